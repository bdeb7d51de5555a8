/*
 * Checks screen switching on the emulated device: opening home, moving to the message screen by
 * setting nextScreen, going back twice, and leaving with the left soft key. The class setup puts a
 * message into MessageScreen.playerData directly, so neither test logs in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import engine.base.GameState;
import engine.base.Input;
import javax.microedition.lcdui.Canvas;
import org.junit.BeforeClass;
import org.junit.Test;

public class NavigationTest {
    @BeforeClass
    public static void device() throws Exception {
        Device.start();
        MessageData message = new MessageData();
        message.id = "1";
        message.sender = "Shizuka";
        message.content = "Hello";
        MessageScreen.playerData = message;
    }

    @Test
    public void screensSwitchGoBackAndLeave() throws Exception {
        ScreenManager manager = GameContext.screenManager;
        manager.open(Device.midlet, 1);
        assertTrue(Device.await(() -> manager.current == 1 && ScreenManager.layers[0] instanceof HomeScreen));
        // Setting nextScreen only asks for a switch; the await waits until layer 0 holds the new
        // screen.
        manager.nextScreen = 16;
        assertTrue(Device.await(() -> manager.current == 16 && ScreenManager.layers[0] instanceof MessageScreen));
        GameContext.back();
        assertTrue(Device.await(() -> manager.current == 1 && ScreenManager.layers[0] instanceof HomeScreen));
        GameContext.back();
        assertTrue(Device.await(() -> manager.current == 0 && ScreenManager.layers[0] == null));
    }

    @Test
    public void leftSoftKeyOnMessageLeavesTheCircle() throws Exception {
        ScreenManager manager = GameContext.screenManager;
        manager.open(Device.midlet, 16);
        assertTrue(Device.await(() -> manager.current == 16));
        // From screen 16, -6 goes straight to 0 without passing through home.
        manager.keyPressed(-6);
        assertTrue(Device.await(() -> manager.current == 0));
    }
}
