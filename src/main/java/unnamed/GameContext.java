package unnamed;

/** What the circle's screens share. */
public final class GameContext {
    public static Profile profile;
    /** The player's avatar resource; null uses the bundled head image. */
    public static String avatarPath;
    public static ScreenManager screenManager;

    /** Returns to the previous screen, or leaves the circle when there is none. */
    public static void back() {
        screenManager.back();
    }
}
