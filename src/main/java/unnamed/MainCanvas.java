package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas. The play is not in this code: it shows the score typed with the number keys
 * and the upload status; FIRE uploads, # stops, the soft keys open the circle and more games.
 */
public final class MainCanvas extends Canvas {
    static final int OPEN_CIRCLE = 1;
    static final int MORE_GAMES = 2;

    private static MainCanvas instance;

    private int score;
    /** What GameLoop is asked to run next, 0 for nothing. */
    private int request;

    private MainCanvas() {
        setFullScreenMode(true);
    }

    public static synchronized MainCanvas getInstance() {
        if (instance == null) {
            instance = new MainCanvas();
        }
        return instance;
    }

    synchronized int takeRequest() {
        int r = request;
        request = 0;
        return r;
    }

    protected synchronized void keyPressed(int keyCode) {
        if (keyCode >= KEY_NUM0 && keyCode <= KEY_NUM9) {
            if (score < 100000000) {
                score = score * 10 + keyCode - KEY_NUM0;
            }
        } else if (keyCode == KEY_POUND) {
            ScoreUploader.stopUpload();
        } else if (keyCode == NetService.leftSoftKey) {
            request = OPEN_CIRCLE;
        } else if (keyCode == NetService.rightSoftKey) {
            request = MORE_GAMES;
        } else if (getGameAction(keyCode) == FIRE) {
            ScoreUploader.uploadScore(score);
            score = 0;
        }
        repaint();
    }

    /**
     * Pauses the game loop. Setting the canvas current again while it is shown, as ScoreUploader
     * does, brings a late hideNotify on the emulator while the canvas is still shown: that one
     * does not pause.
     */
    protected void hideNotify() {
        if (!isShown()) {
            GameLoop.pause();
        }
    }

    protected void paint(Graphics g) {
        int w = getWidth();
        Font font = Fonts.normal;
        int line = font.getHeight() + 2;
        g.setColor(0x262425);
        g.fillRect(0, 0, w, getHeight());
        g.setFont(font);
        g.setColor(0xFFFFFF);
        g.drawString("Score: " + score, 4, 4, Graphics.TOP | Graphics.LEFT);
        g.drawString(ScoreUploader.getUploadStatus(), 4, 4 + line, Graphics.TOP | Graphics.LEFT);
        g.setColor(0xB0B0B0);
        String[] keys = {"0-9: type a score", "FIRE: upload  #: stop", "Left: circle", "Right: more games"};
        for (int i = 0; i < keys.length; i++) {
            g.drawString(keys[i], 4, getHeight() - (keys.length - i) * line, Graphics.TOP | Graphics.LEFT);
        }
    }
}
