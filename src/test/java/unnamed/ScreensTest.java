/*
 * Checks panels without a server: ConfirmDialog's select, cancel and dropped cases, the reply
 * action on MessageScreen, row and list placement in MenuScreen, and text wrapping in Menu and
 * HomeScreen. Input, game state, the dialog layer and nextScreen are static, so @After resets them
 * after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import engine.base.GameState;
import engine.base.Input;
import javax.microedition.lcdui.Canvas;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScreensTest {
    @BeforeClass
    public static void device() throws Exception {
        Device.start();
    }

    @After
    public void clearFrame() {
        Input.action = Input.command = GameState.state = 0;
        ScreenManager.layers[1] = null;
        GameContext.screenManager.nextScreen = -1;
    }

    /**
     * An anonymous subclass records onDismiss in a one-element array the caller reads; the dialog
     * goes on layer 1, where an open dialog stands.
     */
    private static ConfirmDialog dialog(boolean[] dismissed) {
        ConfirmDialog dialog = new ConfirmDialog() {
            public void onDismiss() {
                dismissed[0] = true;
            }
        };
        dialog.showMessage("Confirm Delete?");
        ScreenManager.layers[1] = dialog;
        return dialog;
    }

    private static void frame(Panel screen, int action) {
        Input.action = action;
        screen.update();
    }

    @Test
    public void confirmDialogSelectCancelAndSoftKey() {
        boolean[] dismissed = {false};
        ConfirmDialog select = dialog(dismissed);
        // FIRE on the starting focus selects: result 1, onDismiss runs and layer 1 is cleared.
        frame(select, Canvas.FIRE);
        assertEquals(1, select.result);
        assertTrue(dismissed[0]);
        assertNull(ScreenManager.layers[1]);

        ConfirmDialog cancel = dialog(dismissed);
        // RIGHT moves to cancel, so FIRE gives result 2.
        frame(cancel, Canvas.RIGHT);
        frame(cancel, Canvas.FIRE);
        assertEquals(2, cancel.result);
        assertNull(ScreenManager.layers[1]);

        dismissed[0] = false;
        ConfirmDialog dropped = dialog(dismissed);
        // With GameState.state at 98 and no key, the dialog leaves layer 1 with result 0 and
        // without calling onDismiss.
        GameState.state = 98;
        frame(dropped, 0);
        assertNull(ScreenManager.layers[1]);
        assertEquals(0, dropped.result);
        assertFalse(dismissed[0]);
    }

    @Test
    public void replyOnMessageOpensTheReplyScreen() {
        MessageScreen.playerData = new MessageData();
        MessageScreen.playerData.sender = "Shizuka";
        MessageScreen.playerData.content = "Hello there, this text is long enough to be wrapped on two lines";
        MessageScreen screen = new MessageScreen();
        // FIRE with the starting focus replies: screen 16 is kept to return to, and 17 is asked
        // for next.
        frame(screen, Canvas.FIRE);
        assertEquals(16, ReplyScreen.returnScreen);
        assertEquals(17, GameContext.screenManager.nextScreen);
    }

    @Test
    public void rowsAndListItemsStandWhereAsked() {
        MenuScreen screen = new MenuScreen();
        // A row at y 60 puts both texts at that y, the value flush with the right screen edge and
        // the name ending at or before the value's start.
        Menu row = screen.addRow("Name", "Nobita", 0, 60);
        TextItem name = (TextItem) row.items.elementAt(0);
        TextItem value = (TextItem) row.items.elementAt(1);
        assertEquals(60, name.y);
        assertEquals(60, value.y);
        assertEquals(screen.screenWidth, value.x + value.width);
        assertTrue(name.x + name.width <= value.x);
        // A list item takes y 90 and height 25 as given, and the screen becomes its parent.
        TextItem item = screen.addListItem("Street Racer", 25, 90, 3);
        assertEquals(90, item.y);
        assertEquals(25, item.height);
        assertSame(screen, item.parent);
        assertTrue(screen.children.contains(row) && screen.children.contains(item));
    }

    @Test
    public void textWrapsToTheWidthAndLayoutKeepsTheEditEntryOnItsRow() {
        // At width 60 the words need several lines, none wider than 60, and joining them with
        // single spaces gives the sentence back, so wrapping drops only the spaces it breaks at.
        Menu menu = Menu.create("one two three four five six seven eight nine ten", 60, 0);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < menu.items.size(); i++) {
            TextItem line = (TextItem) menu.items.elementAt(i);
            assertTrue(line.width <= 60);
            text.append(i == 0 ? "" : " ").append(line.text);
        }
        assertTrue(menu.items.size() > 1);
        assertEquals("one two three four five six seven eight nine ten", text.toString());

        // On a 176 by 220 home screen the (Modification) entry sits on the nickname's row and
        // starts where the nickname ends.
        HomeScreen home = new HomeScreen(176, 220);
        Menu homeMenu = (Menu) home.children.elementAt(0);
        TextItem nickname = (TextItem) homeMenu.items.elementAt(0);
        TextItem edit = (TextItem) homeMenu.items.lastElement();
        assertEquals("(Modification)", edit.text);
        assertEquals(nickname.y, edit.y);
        assertEquals(nickname.x + nickname.width, edit.x);
    }
}
