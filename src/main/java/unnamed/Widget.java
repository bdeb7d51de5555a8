package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Something drawn in a rectangle of a screen. */
public abstract class Widget {
    public int x, y, width, height;
    /** Inset from the edge of the slot the widget stands in. */
    public int offsetX;
    public ItemListener parent;
    public Font font = Fonts.normal;
    public boolean focused;
    public boolean highlightable = true;

    public void setBounds(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Takes the frame's input; a widget that takes none keeps this. */
    public void update() {
    }

    public abstract void paint(Graphics g);
}
