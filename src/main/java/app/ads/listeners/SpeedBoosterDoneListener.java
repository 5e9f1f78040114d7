/*
 * Implements d_2 for SpeedBoosterActivity. Its a clears the found and storage labels and shows an
 * optimizing status, while its b restores those labels and writes a random percentage.
 */
package app.ads.listeners;

import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;

import java.util.Random;

import d.f.a.c.a_2;
import d.f.a.c.a_2.d_2;

public class SpeedBoosterDoneListener implements d_2 {

    private final SpeedBoosterActivity activity;

    public SpeedBoosterDoneListener(SpeedBoosterActivity activity) { this.activity = activity; }

    @Override
    public void a(a_2 completeSpeedBooster) {
        activity.foundTextView.setText("");
        activity.storageTextView.setText("");
        activity.statusTextView.setText("Optimizing...");
    }

    @Override
    public void b(a_2 completeSpeedBooster) {
        activity.foundTextView.setText("Found");
        activity.storageTextView.setText("Storage");
        Random random = new Random();
        // nextInt(40) yields 0 to 39, so the text runs from 20% to 59%. The two ints are summed
        // before "%" is appended, e.g. 17 gives "37%".
        activity.percentTextView.setText(random.nextInt(40) + 20 + "%");
    }
}
