/*
 * A text item in the given colour, placed at a fixed left margin.
 */
package unnamed;

final class LeftLabel extends TextItem {
    LeftLabel(String text, int style, int margin) {
        super(style, text);
        x = margin;
    }
}
