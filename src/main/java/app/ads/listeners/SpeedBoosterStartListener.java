/*
 * Implements d_2 for SpeedBoosterActivity with the same a as SpeedBoosterDoneListener, clearing
 * the found and storage labels and showing an optimizing status, while b does nothing.
 */
package app.ads.listeners;

import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;

import d.f.a.c.a_2;
import d.f.a.c.a_2.d_2;

public class SpeedBoosterStartListener implements d_2 {

    private final SpeedBoosterActivity activity;

    public SpeedBoosterStartListener(SpeedBoosterActivity activity) { this.activity = activity; }

    @Override
    public void a(a_2 completeSpeedBooster) {
        activity.foundTextView.setText("");
        activity.storageTextView.setText("");
        activity.statusTextView.setText("Optimizing...");
    }

    @Override
    public void b(a_2 completeSpeedBooster) {}
}
