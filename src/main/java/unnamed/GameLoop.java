/*
 * Runs the game's thread: it calls ScoreUploader.startGame once, then about every 100 ms blocks
 * while paused, passes the canvas's pending soft key request to ScoreUploader and repaints. pause
 * and resume share one lock so the flag and the wait and notify hand-off stay in step.
 */
package unnamed;

/**
 * The game's thread: it first opens the circle, then each frame runs what the game canvas asked
 * for and repaints it. It waits while paused.
 */
public final class GameLoop implements Runnable {
    private static final Object lock = new Object();
    private static boolean paused;

    static void pause() {
        synchronized (lock) {
            paused = true;
        }
    }

    public static void resume() {
        synchronized (lock) {
            paused = false;
            // Wakes the loop blocked in run.
            lock.notifyAll();
        }
    }

    public void run() {
        ScoreUploader.startGame();
        MainCanvas canvas = MainCanvas.getInstance();
        while (true) {
            synchronized (lock) {
                // A loop, not an if, so a wakeup without resume waits again.
                while (paused) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // takeRequest clears the request as it reads it, so each press runs once.
            int request = canvas.takeRequest();
            if (request == MainCanvas.OPEN_CIRCLE) {
                ScoreUploader.startGame();
            } else if (request == MainCanvas.MORE_GAMES) {
                ScoreUploader.openMoreGames();
            }
            canvas.repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
