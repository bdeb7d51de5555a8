/*
 * Holds the title colour, the same value as Panel's default item colour.
 */
package unnamed;

/** Text colours. */
public final class Style {
    public static final int titleStyle = 0x262425;
}
