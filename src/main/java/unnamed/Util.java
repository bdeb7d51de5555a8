package unnamed;

import java.util.Calendar;
import java.util.Date;
import javax.microedition.lcdui.Image;

public final class Util {
    /** Loads a PNG resource; null when the path is null or the resource is missing. */
    public static Image loadImage(String path) {
        try {
            return Image.createImage(Util.class.getResourceAsStream(path));
        } catch (Exception e) {
            return null;
        }
    }

    /** An immutable copy of the image. */
    public static Image convertImage(Image image) {
        return Image.createImage(image);
    }

    /** The time as MM-dd HH:mm. */
    public static String formatTime(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(ms));
        return twoDigits(c.get(Calendar.MONTH) + 1) + "-"
                + twoDigits(c.get(Calendar.DAY_OF_MONTH)) + " " + twoDigits(c.get(Calendar.HOUR_OF_DAY))
                + ":" + twoDigits(c.get(Calendar.MINUTE));
    }

    private static String twoDigits(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }
}
