package unnamed;

import engine.base.Input;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.midlet.MIDlet;

/**
 * The game's online service. Requests are HTTP GETs to http://host + url with URL-encoded
 * parameters; replies are UTF-8 lines whose fields are split by '|'.
 */
public final class NetService {
    /** Key codes of the soft keys. */
    static int leftSoftKey, rightSoftKey;
    /** Set by stop(): the upload in progress fails. */
    static boolean stopped;

    private static String merchant, host, url;
    private static int service;
    private static boolean initialized, challenge;
    private static HttpConnection connection;
    private static MIDlet midlet;
    private static String[][] games = new String[0][];

    /** icon names the game's icon resource, which this version of the circle does not show. */
    public static void init(String merchant, int service, String host, String url, String icon) {
        NetService.merchant = merchant;
        NetService.service = service;
        NetService.host = host;
        NetService.url = url;
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setSoftKeys(int left, int right) {
        leftSoftKey = left;
        rightSoftKey = right;
    }

    /** Logs in and opens the circle: on the newest message if there is one, else on the home screen. */
    public static void start(MIDlet midlet) {
        login();
        GameContext.screenManager.open(midlet, MessageScreen.playerData != null ? 16 : 1);
    }

    /** Sets the profile and the newest message from the login reply; neither when unreachable. */
    static void login() {
        GameContext.profile = null;
        MessageScreen.playerData = null;
        try {
            String[][] rows = request("cmd=login&merchant=" + encode(merchant) + "&service=" + service);
            Profile p = new Profile();
            p.name = rows[0][0];
            p.province = rows[0][1];
            p.city = rows[0][2];
            p.signature = rows[0][3];
            GameContext.profile = p;
            for (int i = 1; i < rows.length; i++) {
                MessageData m = new MessageData();
                m.id = rows[i][0];
                m.sender = rows[i][1];
                m.time = Long.parseLong(rows[i][2]);
                m.content = rows[i][3];
                if (MessageScreen.playerData == null || m.time >= MessageScreen.playerData.time) {
                    MessageScreen.playerData = m;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Opens screen 18 with the service's other games; FIRE on one opens its link. */
    public static void showMoreGames(MIDlet midlet) {
        NetService.midlet = midlet;
        try {
            games = request("cmd=games&merchant=" + encode(merchant) + "&service=" + service);
        } catch (IOException e) {
            games = new String[0][];
            e.printStackTrace();
        }
        GameContext.screenManager.open(midlet, 18);
    }

    static Panel moreGames() {
        MenuScreen screen = new MenuScreen() {
            private int selected;

            public void update() {
                super.update();
                if (Input.command == 98) {
                    GameContext.screenManager.nextScreen = 0;
                } else if (Input.command == 99) {
                    GameContext.back();
                } else if (!children.isEmpty()) {
                    if (Input.action == Canvas.UP) {
                        selected = Math.max(0, selected - 1);
                    } else if (Input.action == Canvas.DOWN) {
                        selected = Math.min(children.size() - 1, selected + 1);
                    }
                    for (int i = 0; i < children.size(); i++) {
                        ((Widget) children.elementAt(i)).focused = i == selected;
                    }
                    ((Widget) children.elementAt(selected)).update();
                }
            }

            public void handleEvent(Object source, int action) {
                try {
                    midlet.platformRequest(games[action][1]);
                } catch (ConnectionNotFoundException e) {
                    e.printStackTrace();
                }
            }
        };
        for (int i = 0; i < games.length; i++) {
            screen.addListItem(games[i][0], 25, screen.contentY + i * 25, i);
        }
        return screen;
    }

    public static boolean isChallenge() {
        return challenge;
    }

    /** Stops the upload in progress: it ends as failed. */
    public static void stop() {
        stopped = true;
        HttpConnection c = connection;
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Uploads a score; true when the server recorded it. */
    static boolean upload(int score) throws IOException {
        String[] reply = request("cmd=score&merchant=" + encode(merchant) + "&service=" + service
                + "&score=" + score)[0];
        if (stopped) {
            throw new IOException("upload stopped");
        }
        challenge = reply.length > 1 && "1".equals(reply[1]);
        return "1".equals(reply[0]);
    }

    /** Sends a message from the player to a player. */
    static void send(String to, String text) throws IOException {
        request("cmd=send&from=" + encode(GameContext.profile.name) + "&to=" + encode(to) + "&text="
                + encode(text));
    }

    /** Deletes a message of the player's inbox; false when there was none with that id. */
    static boolean delete(String id) throws IOException {
        return "1".equals(request("cmd=delete&id=" + encode(id))[0][0]);
    }

    private static String[][] request(String query) throws IOException {
        HttpConnection c = (HttpConnection) Connector.open("http://" + host + url + "?" + query);
        connection = c;
        try {
            InputStream in = c.openInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int b;
            while ((b = in.read()) != -1) {
                out.write(b);
            }
            in.close();
            String[] lines = split(new String(out.toByteArray(), "UTF-8"), '\n', 0);
            Vector rows = new Vector();
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].length() > 0) {
                    rows.addElement(split(lines[i], '|', 4));
                }
            }
            String[][] result = new String[rows.size()][];
            rows.copyInto(result);
            if (result.length == 0) {
                throw new IOException("empty reply");
            }
            return result;
        } finally {
            connection = null;
            c.close();
        }
    }

    /** Splits at sep; with max > 0 the last of max fields keeps the rest. */
    private static String[] split(String s, char sep, int max) {
        Vector parts = new Vector();
        int start = 0;
        int end;
        while ((end = s.indexOf(sep, start)) >= 0 && (max == 0 || parts.size() < max - 1)) {
            parts.addElement(s.substring(start, end));
            start = end + 1;
        }
        parts.addElement(s.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /** URL-encodes the UTF-8 bytes of s. */
    private static String encode(String s) throws IOException {
        byte[] bytes = s.getBytes("UTF-8");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int b = bytes[i] & 0xFF;
            if ((b >= 'a' && b <= 'z') || (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9') || "-_.*".indexOf(b) >= 0) {
                sb.append((char) b);
            } else {
                sb.append('%').append("0123456789ABCDEF".charAt(b >> 4)).append("0123456789ABCDEF".charAt(b & 15));
            }
        }
        return sb.toString();
    }
}
