/*
 * Base screen for menu pages: it draws 25-pixel bars at the top and bottom, writes soft-key labels
 * from options into the bottom bar, and keeps its widgets in children. The constructor places the
 * content area between the bars. paint draws the bars first through drawHeaderBar and then the
 * labels. The add helpers attach each widget with parent set to this screen. titleIcon is loaded
 * once, when the class initialises, and is shared by all instances.
 */
package unnamed;

import engine.base.GameState;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuScreen extends Panel implements ItemListener {
    /**
     * leftSoftKey and rightSoftKey index this array, so both must stay below its length.
     */
    public String[] options = {
        "Return to the game",
        "Return to the previous one"
    };
    private static Image titleIcon;
    static {
        titleIcon = Util.loadImage("/res/title_icon.png");
    }

    public MenuScreen() {
        this.contentX = 0;
        // Content sits between the bars: with a screenHeight of 208 it starts at y 25 and runs for
        // 158 pixels.
        this.contentY = 25;
        this.contentWidth = screenWidth;
        this.contentHeight = screenHeight - this.contentY - 25;
        leftSoftKey = 0;
        rightSoftKey = 1;
    }

    public void paint(Graphics g) {
        // Drawn first because it also selects Fonts.normal, the font whose height centres the
        // labels below.
        drawHeaderBar(g);
        // Soft key labels in the bottom bar
        int barY = screenHeight - 25;
        g.setColor(16777215);
        // (25 - h) >> 1 centres the text in the 25 px bar; a 15 px font gives barY + 5.
        g.drawString(options[leftSoftKey], 9, barY + (25 - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.LEFT);
        // Anchored by its right edge, 9 pixels in from the right side of the screen.
        g.drawString(options[rightSoftKey], screenWidth - 9, barY + (25 - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.RIGHT);
    }

    /**
     * Repeats the left-label step of paint, for screens that draw only the left label.
     */
    protected final void drawLeftLabel(Graphics g) {
        int barY = screenHeight - 25;
        g.setColor(16777215);
        g.drawString(options[leftSoftKey], 9, barY + (25 - g.getFont().getHeight() >> 1), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * The top bands add up to 12 + 11 + 2 = 25 rows, matching contentY. The bottom bands are drawn
     * upward from the bottom edge in reverse order and also add up to 25.
     */
    protected final void drawHeaderBar(Graphics g) {
        g.setClip(screenX, this.screenY, screenWidth, screenHeight);
        g.setColor(16777215);
        g.fillRect(screenX, this.screenY, screenWidth, screenHeight);
        int barY = this.screenY;
        g.setColor(6841958);
        g.fillRect(screenX, barY, screenWidth, 12);
        barY += 12;
        g.setColor(2499621);
        g.fillRect(screenX, barY, screenWidth, 11);
        barY += 11;
        g.setColor(4159242);
        g.fillRect(screenX, barY, screenWidth, 2);
        int textX = 0;
        // The icon and title use absolute coordinates and are not offset by screenX or screenY.
        g.drawImage(titleIcon, 0, 0, Graphics.TOP | Graphics.LEFT);
        // The title starts 7 pixels to the right of the icon and is centred in the top 25 rows,
        // the same way the soft-key labels are centred in the bottom bar.
        textX += titleIcon.getWidth();
        textX += 7;
        g.setColor(16777215);
        g.setFont(Fonts.normal);
        g.drawString("Mobile gaming circle", textX, 25 - g.getFont().getHeight() >> 1, Graphics.TOP | Graphics.LEFT);
        barY = this.screenY + screenHeight - 11;
        g.setColor(2499621);
        g.fillRect(screenX, barY, screenWidth, 11);
        barY -= 12;
        g.setColor(6841958);
        g.fillRect(screenX, barY, screenWidth, 12);
        barY -= 2;
        g.setColor(4159242);
        g.fillRect(screenX, barY, screenWidth, 2);
    }

    /**
     * Does nothing by default; subclasses such as ConfirmDialog override it to react to their
     * widgets.
     */
    public void handleEvent(Object source, int action) {
    }

    public void update() {
        super.update();
        // While GameState.state is 99, refresh runs on every update call.
        if (GameState.state == 99) {
             ScreenManager.refresh();
        }
    }

    /**
     * Sets parent before appending; children keep their widgets in the order they were added.
     */
    public final void addItem(Widget widget) {
        widget.parent = this;
        children.addElement(widget);
    }

    /**
     * The item gets this screen and the action; its height and y are set before it joins children.
     */
    public final TextItem addListItem(String text, int height, int y, int action) {
        ListItem item = new ListItem(this, text, action);
        item.height = height;
        item.y = y;
        addItem(item);
        return item;
    }

    /**
     * Builds a full-width, 25-pixel row at y with highlightable off. The name label sits 10 pixels
     * in on the left, and the value label sits on the right, moved 4 pixels from its default
     * offset.
     */
    public final Menu addRow(String name, String value, int index, int y) {
        Menu row = new Menu();
        row.font = Fonts.normal;
        row.setBounds(0, y, screenWidth, 25);
        row.highlightable = false;
        TextItem label = new NameLabel(name, this.itemStyle);
        label.height = 25;
        label.y = y;
        row.addLeft(label);
        label.offsetX = 10;
        label = new ValueLabel(value, this.itemStyle);
        label.height = 25;
        label.y = y;
        row.addRight(label);
        label.offsetX += 4;
        row.focused = true;
        row.setSelectedIndex(0);
        addItem(row);
        return row;
    }
}
