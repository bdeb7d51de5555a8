/*
 * Draws one line of text in one colour and font, sized to the text when built; a focused item gets
 * a light band 2 px wider on each side.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A line of text in one colour. */
public class TextItem extends Widget {
    public String text;
    public int colour;
    /** Set by addRight: the inset is then taken from the right. */
    public boolean alignRight;

    public TextItem(int colour, String text) {
        this(colour, text, Fonts.normal);
    }

    public TextItem(int colour, String text, Font font) {
        this.colour = colour;
        this.text = text;
        this.font = font;
        // Size is fixed here, so later changes to text do not resize the item.
        width = font.stringWidth(text);
        height = font.getHeight();
    }

    public void paint(Graphics g) {
        // For example, with x 100 and offsetX 5, alignRight draws at 95, else at 105.
        int left = alignRight ? x - offsetX : x + offsetX;
        if (focused) {
            g.setColor(0xC8E6B4);
            g.fillRect(left - 2, y, width + 4, height);
        }
        g.setFont(font);
        g.setColor(colour);
        // Centres the text vertically within height.
        g.drawString(text, left, y + (height - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }
}
