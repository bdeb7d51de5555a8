/*
 * Brings up MicroEmulator's headless device once per JVM, and starts the stub circle server as a
 * child Java process for each call to server. server seeds a temp data file, waits for the
 * server's startup line and points NetService at the new port. await lets tests wait for changes
 * that do not happen at once.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import javax.microedition.midlet.MIDlet;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.app.util.DeviceEntry;
import org.microemu.device.j2se.J2SEDevice;

/** Test helper: MicroEmulator's headless device, a MIDlet on it, and the stand-in server. */
final class Device {
    static MIDlet midlet;
    /** host:port of the last server started. */
    static String host;

    /** Starts the device as Headless.main does, once, and the circle's canvas on it. */
    static synchronized void start() throws Exception {
        // midlet doubles as the started flag, so every test class may call this from its setup and
        // only the first call does the work.
        if (midlet != null) {
            return;
        }
        // Headless keeps its Common instance in a private field, read here by reflection to
        // configure it without running Headless.main.
        Field field = Headless.class.getDeclaredField("emulator");
        field.setAccessible(true);
        Common emulator = (Common) field.get(new Headless());
        emulator.initParams(new ArrayList<>(Arrays.asList("--rms", "memory")), new DeviceEntry("Default device",
                null, "org/microemu/device/default/device.xml", true, false), J2SEDevice.class);
        // Its lifecycle methods do nothing; the MIDlet only serves as the handle passed to Display
        // and ScreenManager.open.
        midlet = new MIDlet() {
            protected void startApp() {
            }

            protected void pauseApp() {
            }

            protected void destroyApp(boolean unconditional) {
            }
        };
        GameContext.screenManager = new ScreenManager();
        NetService.setSoftKeys(-6, -7);
    }

    /** Starts stubs/CircleServer.java seeded with the data lines, and points NetService at it. */
    static Process server(String... data) throws Exception {
        File file = File.createTempFile("circle", ".dat");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(data));
        int port;
        // Binding port 0 picks a free port; the socket is closed so the child server can bind that
        // port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/CircleServer.java", String.valueOf(port), file.getPath()).redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
        // Blocks until the child prints its listening line, so no request goes out before the
        // server has bound the port.
        for (String line = out.readLine(); !line.contains("listening"); line = out.readLine()) {
        }
        host = "localhost:" + port;
        NetService.init("M001", 1, host, "/circle", "/icon.png");
        return server;
    }

    /** Waits up to 5 s for the condition. */
    static boolean await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // 100 tries at 50 ms make the 5 s; the final check decides the result, so a condition that
        // turns true during the last sleep still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
