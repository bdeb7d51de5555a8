/*
 * Stand-in for the game's online service, the "Mobile gaming circle" server, which can't be had
 * here. Run as: java stubs/CircleServer.java PORT DATAFILE. It is seeded from the data file (the
 * player's profile, the games it knows, messages to the player), keeps scores and messages in
 * memory, answers the protocol NetService speaks and prints each request it serves.
 *
 * Data file lines, fields split by '|':
 *   profile|name|province|city|signature
 *   game|service|merchant|name|link
 *   message|id|sender|time in ms|content
 */
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CircleServer {
    static String[] profile;
    static final List<String[]> games = new ArrayList<>();
    static final Map<String, Integer> best = new HashMap<>();
    static final Map<String, List<String[]>> inboxes = new HashMap<>();
    static int lastId;

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|", 5);
            if (f[0].equals("profile")) {
                profile = new String[] {f[1], f[2], f[3], f[4]};
            } else if (f[0].equals("game")) {
                games.add(new String[] {f[1], f[2], f[3], f[4]});
            } else if (f[0].equals("message")) {
                inbox(profile[0]).add(new String[] {f[1], f[2], f[3], f[4]});
                lastId = Math.max(lastId, Integer.parseInt(f[1]));
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            System.out.println("request: " + URLDecoder.decode(String.valueOf(query), StandardCharsets.UTF_8));
            byte[] body = answer(parse(query)).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.out.println("CircleServer listening on port " + args[0]);
    }

    static Map<String, String> parse(String query) {
        Map<String, String> q = new HashMap<>();
        for (String pair : String.valueOf(query).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static List<String[]> inbox(String name) {
        return inboxes.computeIfAbsent(name, n -> new ArrayList<>());
    }

    static synchronized String answer(Map<String, String> q) {
        String cmd = q.getOrDefault("cmd", "");
        StringBuilder reply = new StringBuilder();
        if (cmd.equals("login")) {
            reply.append(String.join("|", profile)).append('\n');
            for (String[] m : inbox(profile[0])) {
                reply.append(String.join("|", m)).append('\n');
            }
        } else if (cmd.equals("score")) {
            String game = q.get("service") + "|" + q.get("merchant");
            if (games.stream().noneMatch(g -> (g[0] + "|" + g[1]).equals(game))) {
                return "0|0\n";
            }
            int score = Integer.parseInt(q.get("score"));
            Integer held = best.get(game);
            best.put(game, held == null ? score : Math.max(held, score));
            reply.append("1|").append(held != null && score > held ? 1 : 0).append('\n');
        } else if (cmd.equals("games")) {
            for (String[] g : games) {
                if (!g[0].equals(q.get("service")) || !g[1].equals(q.get("merchant"))) {
                    reply.append(g[2]).append('|').append(g[3]).append('\n');
                }
            }
        } else if (cmd.equals("send")) {
            String time = String.valueOf(System.currentTimeMillis());
            inbox(q.get("to")).add(new String[] {String.valueOf(++lastId), q.get("from"), time, q.get("text")});
            reply.append("1\n");
        } else if (cmd.equals("delete")) {
            boolean found = false;
            for (List<String[]> box : inboxes.values()) {
                found |= box.removeIf(m -> m[0].equals(q.get("id")));
            }
            reply.append(found ? "1\n" : "0\n");
        }
        return reply.toString();
    }
}
