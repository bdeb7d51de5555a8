package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * A screen of the circle. The screen rectangle is where the panel stands on the canvas; its
 * children are painted inside the content rectangle.
 */
public abstract class Panel {
    public int screenX, screenY, screenWidth, screenHeight;
    public int contentX, contentY, contentWidth, contentHeight;
    public Vector children = new Vector();
    /** Indices of the soft key labels. */
    public int leftSoftKey, rightSoftKey;
    /** Colour of the screen's item text. */
    public int itemStyle = 0x262425;

    protected Panel() {
        this(GameContext.screenManager.getWidth(), GameContext.screenManager.getHeight());
    }

    protected Panel(int width, int height) {
        screenWidth = width;
        screenHeight = height;
        contentWidth = width;
        contentHeight = height;
    }

    /** Places the panel on the canvas as a box across it, centred, taller for a higher mode (1 to 4). */
    public final void setLayoutMode(byte mode) {
        int canvasHeight = GameContext.screenManager.getHeight();
        screenX = 0;
        screenWidth = GameContext.screenManager.getWidth();
        screenHeight = canvasHeight * (mode + 3) / 12;
        screenY = (canvasHeight - screenHeight) / 2;
    }

    /** The chrome takes no input; each screen updates its own focused widget. */
    public void update() {
    }

    public abstract void paint(Graphics g);

    public void paintContent(Graphics g) {
        g.setClip(contentX, contentY, contentWidth, contentHeight);
        for (int i = 0; i < children.size(); i++) {
            ((Widget) children.elementAt(i)).paint(g);
        }
    }
}
