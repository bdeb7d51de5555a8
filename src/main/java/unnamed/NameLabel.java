/*
 * A text item in the given colour with the default font.
 */
package unnamed;

final class NameLabel extends TextItem {
    NameLabel(String text, int style) {
        super(style, text);
    }
}
