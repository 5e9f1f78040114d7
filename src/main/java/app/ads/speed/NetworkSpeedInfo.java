package app.ads.speed;

import android.content.Context;

import java.util.Locale;

/**
 * One traffic sample: the total, download and upload rates in bytes per second and the texts
 * shown for them.
 */
public class NetworkSpeedInfo {
    public long totalSpeed, downloadSpeed, uploadSpeed;
    public final SpeedText totalText = new SpeedText();
    public final SpeedText downloadText = new SpeedText();
    public final SpeedText uploadText = new SpeedText();

    public NetworkSpeedInfo(Context context) {
    }

    /**
     * A rate as a shown value and its unit, for example "1.5" and "MB/s".
     */
    public static class SpeedText {
        public String value = "0";
        public String unit = "B/s";

        /**
         * Picks the largest unit the rate reaches: B/s in whole bytes, KB/s and MB/s with one
         * decimal (1 KB = 1024 B). For example 1536 gives "1.5" "KB/s".
         */
        public static void update(SpeedText text, long bytesPerSecond) {
            if (bytesPerSecond < 1024L) {
                text.value = String.valueOf(bytesPerSecond);
                text.unit = "B/s";
            } else if (bytesPerSecond < 1024L * 1024L) {
                text.value = String.format(Locale.US, "%.1f", bytesPerSecond / 1024.0);
                text.unit = "KB/s";
            } else {
                text.value = String.format(Locale.US, "%.1f", bytesPerSecond / (1024.0 * 1024.0));
                text.unit = "MB/s";
            }
        }
    }
}
