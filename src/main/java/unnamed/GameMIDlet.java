package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** The MIDlet: shows the game canvas and starts the game loop, which opens the circle. */
public final class GameMIDlet extends MIDlet {
    protected void startApp() {
        ScoreUploader.setMidlet(this);
        GameContext.screenManager = new ScreenManager();
        Display.getDisplay(this).setCurrent(MainCanvas.getInstance());
        new Thread(new GameLoop()).start();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
