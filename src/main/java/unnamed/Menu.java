package unnamed;

import engine.base.Input;
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A container of widgets laid out in rows. Item positions are absolute; setBounds moves them
 * with the container. Its focus list holds the items that the arrow keys select.
 */
public class Menu extends Widget {
    public Vector items = new Vector();
    public Vector focusItems = new Vector();
    public int selectedIndex;
    public int itemSpacing = 2;
    public boolean bordered = true;

    /** A container of the given width holding text wrapped to that width. */
    public static Menu create(String text, int width, int colour) {
        Menu menu = new Menu();
        menu.width = width;
        menu.addText(text, colour);
        return menu;
    }

    /** Adds text wrapped to the container's width, a row a line; returns the last line. */
    public final TextItem addText(String text, int colour) {
        TextItem line;
        int start = 0;
        do {
            int end = start + 1;
            int cut = -1;
            while (end < text.length() && font.stringWidth(text.substring(start, end + 1)) <= width) {
                if (text.charAt(end) == ' ') {
                    cut = end;
                }
                end++;
            }
            if (end < text.length() && cut > start) {
                end = cut;
            }
            line = new TextItem(colour, text.substring(start, Math.min(end, text.length())), font);
            add(line);
            start = end;
            while (start < text.length() && text.charAt(start) == ' ') {
                start++;
            }
        } while (start < text.length());
        return line;
    }

    /** Starts a new row with the item at the container's left. */
    public final void add(Widget item) {
        item.y = items.isEmpty() ? y : bottom() + itemSpacing;
        item.x = x;
        items.addElement(item);
    }

    public final void addLeft(Widget item) {
        add(item);
    }

    /** Puts the item at the right end of the last row. */
    public final void addRight(TextItem item) {
        if (items.isEmpty()) {
            add(item);
        } else {
            item.y = ((Widget) items.lastElement()).y;
            items.addElement(item);
        }
        item.x = x + width - item.width;
        item.alignRight = true;
    }

    /** Puts the item after the previous one on its row. */
    public final void append(Widget item) {
        Widget last = (Widget) items.lastElement();
        item.x = last.x + last.width;
        item.y = last.y;
        items.addElement(item);
    }

    private int bottom() {
        int bottom = y;
        for (int i = 0; i < items.size(); i++) {
            Widget w = (Widget) items.elementAt(i);
            bottom = Math.max(bottom, w.y + w.height);
        }
        return bottom;
    }

    /** Stacks the rows again from the top with itemSpacing between them; a row keeps its items. */
    public final void layout() {
        Hashtable rows = new Hashtable();
        int next = y;
        for (int i = 0; i < items.size(); i++) {
            Widget w = (Widget) items.elementAt(i);
            Integer row = new Integer(w.y);
            if (!rows.containsKey(row)) {
                rows.put(row, new Integer(next));
                next += w.height + itemSpacing;
            }
            w.y = ((Integer) rows.get(row)).intValue();
        }
    }

    public void setBounds(int x, int y, int width, int height) {
        for (int i = 0; i < items.size(); i++) {
            Widget w = (Widget) items.elementAt(i);
            w.x += x - this.x;
            w.y += y - this.y;
        }
        super.setBounds(x, y, width, height);
    }

    public final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    /** Arrows move the selection through the focus list; FIRE tells the parent. */
    public void update() {
        if (!focused || focusItems.isEmpty()) {
            return;
        }
        int action = Input.action;
        if (action == Canvas.UP || action == Canvas.LEFT) {
            selectedIndex = Math.max(0, selectedIndex - 1);
        } else if (action == Canvas.DOWN || action == Canvas.RIGHT) {
            selectedIndex = Math.min(focusItems.size() - 1, selectedIndex + 1);
        } else if (action == Canvas.FIRE) {
            parent.handleEvent(this, action);
        }
    }

    public void paint(Graphics g) {
        if (bordered) {
            g.setColor(0x3F770A);
            g.drawRect(x, y, width - 1, height - 1);
        }
        for (int i = 0; i < items.size(); i++) {
            Widget w = (Widget) items.elementAt(i);
            w.focused = focused && highlightable && focusItems.indexOf(w) == selectedIndex;
            w.paint(g);
        }
    }
}
