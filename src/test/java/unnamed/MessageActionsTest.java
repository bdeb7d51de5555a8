/*
 * Runs message actions on the emulated device against a stub server that each test seeds anew:
 * deleting through the confirm dialog and replying through ReplyScreen. After each action the test
 * logs in again to read what the server now holds. @After kills that server and clears
 * Input.action so a key from one test does not carry into the next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import engine.base.Input;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class MessageActionsTest {
    private Process server;

    @BeforeClass
    public static void device() throws Exception {
        Device.start();
    }

    @After
    public void stopServer() {
        server.destroy();
        Input.action = 0;
    }

    /**
     * One simulated frame: set this frame's key, then let the panel run its update.
     */
    private static void frame(Panel screen, int action) {
        Input.action = action;
        screen.update();
    }

    @Test
    public void deleteAsksFirstAndSelectDeletesTheMessage() throws Exception {
        server = Device.server("profile|Nobita|Jiangsu Province|Nanjing|Happy", "message|7|Shizuka|1000|Hi");
        NetService.login();
        MessageScreen screen = new MessageScreen();
        frame(screen, Canvas.RIGHT);
        frame(screen, Canvas.FIRE);
        // The dialog opens on layer 1; RIGHT then FIRE picks cancel, so message 7 survives.
        ConfirmDialog dialog = (ConfirmDialog) ScreenManager.layers[1];
        frame(dialog, Canvas.RIGHT);
        frame(dialog, Canvas.FIRE);
        assertNull(ScreenManager.layers[1]);
        NetService.login();
        assertEquals("7", MessageScreen.playerData.id);

        // Focus is still where RIGHT moved it, so FIRE opens the dialog again, and FIRE there
        // confirms the delete.
        frame(screen, Canvas.FIRE);
        frame((ConfirmDialog) ScreenManager.layers[1], Canvas.FIRE);
        assertNull(ScreenManager.layers[1]);
        NetService.login();
        assertNull(MessageScreen.playerData);
    }

    @Test
    public void sendReachesTheSendersInboxAndReturnsToTheMessage() throws Exception {
        server = Device.server("profile|Nobita|Jiangsu Province|Nanjing|Happy", "message|1|Nobita|1000|Note to self");
        NetService.login();
        ScreenManager manager = GameContext.screenManager;
        // Screen 16 shows the message; open does not switch at once, hence the await.
        manager.open(Device.midlet, 16);
        assertTrue(Device.await(() -> manager.current == 16));
        manager.keyPressed(manager.getKeyCode(Canvas.FIRE));
        assertTrue(Device.await(() -> Display.getDisplay(Device.midlet).getCurrent() instanceof ReplyScreen));
        ReplyScreen reply = (ReplyScreen) Display.getDisplay(Device.midlet).getCurrent();
        reply.setString("Pong");
        // Sends as if the command were chosen; the stub stores the reply in Nobita's inbox under a
        // new id, which login then reports.
        reply.commandAction(reply.send, reply);
        assertTrue(Device.await(() -> manager.current == 16));
        NetService.login();
        assertEquals("Pong", MessageScreen.playerData.content);
        assertEquals("Nobita", MessageScreen.playerData.sender);
        // -7 goes back to screen 1, then -6 leaves the circle to screen 0.
        manager.keyPressed(-7);
        assertTrue(Device.await(() -> manager.current == 1));
        manager.keyPressed(-6);
        assertTrue(Device.await(() -> manager.current == 0));
    }
}
