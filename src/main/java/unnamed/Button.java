/*
 * A plain text item in colour 0 with the given font, made only through create.
 */
package unnamed;

import javax.microedition.lcdui.Font;

final class Button extends TextItem {
    private Button(String text, Font font) {
        super(0, text, font);
    }

    static Button create(String text, Font font) {
        return new Button(text, font);
    }
}
