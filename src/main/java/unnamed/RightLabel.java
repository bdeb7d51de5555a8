package unnamed;

/**
 * A text item drawn offsetX from x, leftward once alignRight is set.
 */
final class RightLabel extends TextItem {
    RightLabel(String text, int style, int margin) {
        super(style, text);
        offsetX = margin;
    }
}
