package unnamed;

import engine.base.Input;
import javax.microedition.lcdui.Canvas;

/** A line of a list screen; FIRE on it tells the screen its action. */
final class ListItem extends TextItem {
    private final int action;

    ListItem(ItemListener listener, String text, int action) {
        super(0, text);
        parent = listener;
        this.action = action;
        x = 10;
    }

    public void update() {
        if (focused && Input.action == Canvas.FIRE) {
            parent.handleEvent(this, action);
        }
    }
}
