/*
 * Self-rescheduling task that samples device-wide byte counters and turns the change since the
 * last sample into speeds. It then writes those speeds into the activity's download and upload
 * text views. The activity's lastRxBytes, lastTxBytes and lastUpdateTime fields carry the previous
 * sample between runs. Each run posts a fresh instance to delayHandler one second later, so the
 * loop ends once delayHandler is null.
 */
package app.ads.listeners;

import android.net.TrafficStats;

import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;

import app.ads.speed.NetworkSpeedInfo;
import lib.vpn.sdk.state.ConnectionState;

public class TrafficSpeedUpdater implements Runnable {
    public final BaseActivity activity;

    public TrafficSpeedUpdater(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Call function & get current speed and assign it in your TextView
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        long totalTxBytes = TrafficStats.getTotalTxBytes();
        // Differences against the previous sample; on a first run they are measured from whatever
        // values those fields start with.
        long rxDiff = totalRxBytes - activity.lastRxBytes;
        long txDiff = totalTxBytes - activity.lastTxBytes;
        long now = System.currentTimeMillis();
        long elapsed = now - activity.lastUpdateTime;
        // The new sample is stored at once so the next run measures from this moment.
        activity.lastRxBytes = totalRxBytes;
        activity.lastTxBytes = totalTxBytes;
        activity.lastUpdateTime = now;
        // Each run builds a fresh NetworkSpeedInfo and replaces activity.speedInfo with it.
        NetworkSpeedInfo speedInfo = new NetworkSpeedInfo(activity);
        activity.speedInfo = speedInfo;
        long totalSpeed = 0L;
        long downloadSpeed;
        long uploadSpeed;
        // Bytes per second since the previous run
        if (elapsed > 0L) {
            // Multiplied by 1000 before dividing because elapsed is in milliseconds; e.g. rxDiff
            // 50000 bytes over 500 ms gives 50000 × 1000 / 500 = 100000 bytes per second.
            totalSpeed = (rxDiff + txDiff) * 1000L / elapsed;
            downloadSpeed = rxDiff * 1000L / elapsed;
            uploadSpeed = txDiff * 1000L / elapsed;
        } else {
            // Zero or negative elapsed (two runs in the same millisecond or a clock moved back)
            // reports no speed and avoids dividing by zero; totalSpeed stays 0.
            downloadSpeed = 0L;
            uploadSpeed = 0L;
        }
        speedInfo.totalSpeed = totalSpeed;
        speedInfo.downloadSpeed = downloadSpeed;
        speedInfo.uploadSpeed = uploadSpeed;
        NetworkSpeedInfo.SpeedText.update(speedInfo.totalText, totalSpeed);
        NetworkSpeedInfo.SpeedText.update(speedInfo.downloadText, speedInfo.downloadSpeed);
        NetworkSpeedInfo.SpeedText.update(speedInfo.uploadText, speedInfo.uploadSpeed);
        // Live figures appear only when connectionState equals CONNECTED. Otherwise zero is
        // shown with the current unit.
        if (activity.connectionState != null && activity.speedInfo != null && activity.speedInfo.uploadText != null
                && activity.speedInfo.downloadText != null && activity.connectionState.equals(ConnectionState.CONNECTED)) {
            activity.textDownloading.setText(activity.speedInfo.downloadText.value + " " + activity.speedInfo.downloadText.unit);
            activity.textUploading.setText(activity.speedInfo.uploadText.value + " " + activity.speedInfo.uploadText.unit);
        } else {
            // The value is shown as zero, but the unit still comes from the freshly computed
            // sample.
            activity.textDownloading.setText("0  " + activity.speedInfo.downloadText.unit);
            activity.textUploading.setText("0   " + activity.speedInfo.uploadText.unit);
        }
        // Scheduling a new instance keeps the loop running; setting delayHandler to null stops it
        // after the current run.
        if (activity.delayHandler != null)
            activity.delayHandler.postDelayed(new TrafficSpeedUpdater(activity), 1000);
    }
}
