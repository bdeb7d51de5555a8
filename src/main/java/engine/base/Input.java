package engine.base;

/** The input of the current frame: the soft key command (98, 99) and the game action of a key. */
public final class Input {
    public static int command;
    public static int action;
}
