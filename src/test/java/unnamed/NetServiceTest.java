/*
 * Tests NetService and ScoreUploader against one stub server shared by the class, seeded with a
 * profile, two games under merchant M001 and two messages. Each test calls init again, because one
 * test points NetService at a port with nothing listening.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class NetServiceTest {
    private static Process server;
    private static String host;

    @BeforeClass
    public static void startServer() throws Exception {
        Device.start();
        server = Device.server("profile|Nobita|Jiangsu Province|Nanjing|Happy",
                "game|1|M001|Circle Tanks|http://localhost/1", "game|2|M001|Street Racer|http://localhost/2",
                "message|1|Shizuka|1000|Older", "message|2|Suneo|2000|Newest | with a bar");
        host = Device.host;
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    /**
     * uploadScore returns before the answer arrives; this polls isUploadDone, then reads the
     * status text.
     */
    private static String upload(int score) throws InterruptedException {
        ScoreUploader.uploadScore(score);
        assertTrue(Device.await(ScoreUploader::isUploadDone));
        return ScoreUploader.getUploadStatus();
    }

    @Test
    public void uploadsAScoreThenAChallengeScore() throws Exception {
        NetService.init("M001", 1, host, "/circle", "/icon.png");
        // The stub answers 1|0 for the first score, 1|1 for 150 since it beats the held 100, and
        // 1|0 for 120 since the best stays 150.
        assertEquals("Upload scoresSuccess!", upload(100));
        assertEquals("Challenge scores uploadedSuccess!", upload(150));
        assertEquals("Upload scoresSuccess!", upload(120));
    }

    @Test
    public void anUnknownGameFailsAndNoServerIsANetworkAnomaly() throws Exception {
        // Service 9 matches no seeded game, so the stub answers 0|0, shown as failure.
        NetService.init("M001", 9, host, "/circle", "/icon.png");
        assertEquals("Upload scoresFailure!", upload(100));
        int port;
        // A port just freed has no listener, so the connection fails and the status is the anomaly
        // text.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NetService.init("M001", 1, "localhost:" + port, "/circle", "/icon.png");
        assertEquals("Network Anomaly", upload(100));
    }

    @Test
    public void stoppingAnUploadFailsIt() throws Exception {
        NetService.init("M001", 1, host, "/circle", "/icon.png");
        ScoreUploader.uploadScore(100);
        // Stopping at once still ends the upload, marked done with the anomaly status.
        ScoreUploader.stopUpload();
        assertTrue(Device.await(ScoreUploader::isUploadDone));
        assertEquals("Network Anomaly", ScoreUploader.getUploadStatus());
    }

    @Test
    public void loginGivesTheProfileAndTheNewestMessage() throws Exception {
        NetService.init("M001", 1, host, "/circle", "/icon.png");
        NetService.login();
        assertEquals("Nobita", GameContext.profile.name);
        assertEquals("Nanjing", GameContext.profile.city);
        // Message 2, the one with time 2000, is reported rather than 1; its content keeps the bar,
        // so the client takes the rest of the line whole as content.
        assertEquals("2", MessageScreen.playerData.id);
        assertEquals("Suneo", MessageScreen.playerData.sender);
        assertEquals(2000, MessageScreen.playerData.time);
        assertEquals("Newest | with a bar", MessageScreen.playerData.content);
    }

    @Test
    public void moreGamesListsTheOtherGames() throws Exception {
        NetService.init("M001", 1, host, "/circle", "/icon.png");
        ScreenManager manager = GameContext.screenManager;
        // The stub leaves out the game matching service 1 and M001, so only Street Racer is listed
        // on screen 18.
        NetService.showMoreGames(Device.midlet);
        assertTrue(Device.await(() -> manager.current == 18));
        Panel screen = ScreenManager.layers[0];
        assertEquals(1, screen.children.size());
        assertEquals("Street Racer", ((TextItem) screen.children.elementAt(0)).text);
        manager.keyPressed(-6);
        assertTrue(Device.await(() -> manager.current == 0));
    }
}
