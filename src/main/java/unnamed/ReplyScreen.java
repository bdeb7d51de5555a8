/*
 * Lets the player type a reply of up to 200 characters to the sender of MessageScreen.playerData.
 * On Send it first posts the text through NetService, printing any failure and going on. Both
 * commands then set nextScreen to returnScreen and make the circle's canvas current, whose
 * showNotify restarts the frame thread that shows that screen.
 */
package unnamed;

import java.io.IOException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/** Screen 17: a reply to the message's sender; Send and Back return to returnScreen. */
public final class ReplyScreen extends TextBox implements CommandListener {
    public static int returnScreen;

    final Command send = new Command("Send", Command.OK, 1);
    private final MIDlet midlet;

    public ReplyScreen(MIDlet midlet) {
        // playerData must be set before construction, as the title reads it.
        super("To: " + MessageScreen.playerData.sender, "", 200, TextField.ANY);
        this.midlet = midlet;
        addCommand(send);
        addCommand(new Command("Back", Command.BACK, 2));
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == send) {
            try {
                NetService.send(MessageScreen.playerData.sender, getString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        GameContext.screenManager.nextScreen = returnScreen;
        Display.getDisplay(midlet).setCurrent(GameContext.screenManager);
    }
}
