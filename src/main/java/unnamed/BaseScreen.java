package unnamed;

import engine.base.Input;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A screen with a head image at its top and its menu under it. */
public abstract class BaseScreen extends Panel {
    private Image head;

    protected BaseScreen(int width, int height) {
        super(width, height);
    }

    public final void setHead(Image image) {
        head = image;
    }

    /** Puts the menu under the head image, across the screen. */
    public final void placeMenu(Menu menu) {
        int top = head == null ? 8 : head.getHeight() + 16;
        menu.setBounds(contentX + 8, contentY + top, contentWidth - 16, contentHeight - top - 8);
        if (!children.contains(menu)) {
            children.addElement(menu);
        }
    }

    public final void fillBackground(Graphics g, int colour) {
        g.setClip(screenX, screenY, screenWidth, screenHeight);
        g.setColor(colour);
        g.fillRect(screenX, screenY, screenWidth, screenHeight);
    }

    public void paint(Graphics g) {
        if (head != null) {
            g.drawImage(head, contentX + 8, contentY + 8, Graphics.TOP | Graphics.LEFT);
        }
    }

    /** Left soft key leaves the circle, right one goes back. */
    public void update() {
        if (Input.command == 98) {
            GameContext.screenManager.nextScreen = 0;
        } else if (Input.command == 99) {
            GameContext.back();
        }
    }
}
