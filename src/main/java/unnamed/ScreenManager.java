package unnamed;

import engine.base.GameState;
import engine.base.Input;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The circle's canvas. Screen ids: 0 leaves the circle, 1 home, 16 message, 17 reply, 18 more
 * games. While shown, a frame thread switches to nextScreen, updates the top layer and repaints.
 */
public final class ScreenManager extends Canvas implements Runnable {
    /** [0] the screen, [1] a dialog over it, which takes the input while it is there. */
    public static Panel[] layers = new Panel[2];

    public int nextScreen = -1;
    /** The screen shown now, 0 when the circle is left. */
    public int current;
    private final Vector history = new Vector();
    private boolean goingBack;
    /** The frame thread; a thread that is no longer this one ends. */
    private volatile Thread thread;
    private int command, action;
    private MIDlet midlet;

    public ScreenManager() {
        setFullScreenMode(true);
    }

    public static void refresh() {
        GameContext.screenManager.repaint();
    }

    /** Shows the circle on the screen id; a message opens over the home screen. */
    public void open(MIDlet midlet, int id) {
        this.midlet = midlet;
        history.removeAllElements();
        if (id == 16) {
            history.addElement(new Integer(1));
        }
        current = 0;
        nextScreen = id;
        Display.getDisplay(midlet).setCurrent(this);
    }

    void back() {
        goingBack = true;
        nextScreen = history.isEmpty() ? 0 : ((Integer) history.lastElement()).intValue();
        if (!history.isEmpty()) {
            history.removeElementAt(history.size() - 1);
        }
    }

    /** Makes screen id the current one; the reply screen is not kept in the history. */
    private void show(int id) {
        if (!goingBack && current > 0 && current != 17 && id != 17) {
            history.addElement(new Integer(current));
        }
        goingBack = false;
        layers[1] = null;
        if (id == 0) {
            layers[0] = null;
            Display.getDisplay(midlet).setCurrent(MainCanvas.getInstance());
        } else if (id == 17) {
            Display.getDisplay(midlet).setCurrent(new ReplyScreen(midlet));
        } else {
            layers[0] = id == 1 ? new HomeScreen(getWidth(), getHeight())
                    : id == 16 ? (Panel) new MessageScreen() : NetService.moreGames();
        }
        current = id;
    }

    /** One frame: switch if asked, update the top layer with this frame's keys, repaint. */
    void frame() {
        if (nextScreen >= 0) {
            int id = nextScreen;
            nextScreen = -1;
            show(id);
        }
        Input.command = GameState.state = command;
        Input.action = action;
        command = action = 0;
        Panel top = layers[1] != null ? layers[1] : layers[0];
        if (top != null) {
            top.update();
        }
        Input.command = GameState.state = Input.action = 0;
        repaint();
    }

    public void run() {
        while (thread == Thread.currentThread()) {
            frame();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    protected void showNotify() {
        thread = new Thread(this);
        thread.start();
    }

    protected void hideNotify() {
        thread = null;
    }

    protected void keyPressed(int keyCode) {
        if (keyCode == NetService.leftSoftKey) {
            command = 98;
        } else if (keyCode == NetService.rightSoftKey) {
            command = 99;
        } else {
            action = getGameAction(keyCode);
        }
    }

    protected void paint(Graphics g) {
        for (int i = 0; i < layers.length; i++) {
            Panel layer = layers[i];
            if (layer != null) {
                layer.paint(g);
                layer.paintContent(g);
            }
        }
    }
}
