package engine.base;

/** The command state of the current frame: 98 left soft key, 99 right soft key, 0 none. */
public final class GameState {
    public static int state;
}
