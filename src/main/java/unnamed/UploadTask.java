package unnamed;

import java.io.IOException;

/** Uploads a score on its own thread and reports the state to ScoreUploader. */
public final class UploadTask implements Runnable {
    private final int score;

    public UploadTask(int score) {
        this.score = score;
        NetService.stopped = false;
    }

    public void run() {
        ScoreUploader.setUploadState(1);
        try {
            ScoreUploader.setUploadSuccess(NetService.upload(score));
            ScoreUploader.setUploadState(3);
        } catch (IOException e) {
            ScoreUploader.setUploadState(2);
        }
    }
}
