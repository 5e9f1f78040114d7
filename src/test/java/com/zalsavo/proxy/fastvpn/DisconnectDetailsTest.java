/*
 * Checks the screen shown after a session ends and the rating dialog that can be raised over it.
 * The screen is given its country, speeds and IP as intent extras, and the test checks that each
 * lands in its view. The rating test builds RateDialog directly on the activity. It checks the
 * star drawables and the button label for the chosen count, the rating preference, and the store
 * intent opened on OK.
 */
package com.zalsavo.proxy.fastvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ads.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class DisconnectDetailsTest {

    @Before
    public void setUp() {
        TestSupport.resetApp();
        // Keeps the random rating prompt of the screen out of these tests.
        SplashScreenActivity.rateDialogShown = true;
    }

    @Test
    public void showsTheSessionThatEnded() {
        // Extras use the keys the screen reads, contryflag included. A flag named "Germany" is
        // shown with R.drawable.de, and upload and download go to their own speed texts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisconnectDetailsActivity.class)
                .putExtra("countryname", "Germany").putExtra("contryflag", "Germany")
                .putExtra("upload", "2.0 MB/s").putExtra("download", "1.5 KB/s").putExtra("ip", "198.51.100.30");
        DisconnectDetailsActivity activity = Robolectric.buildActivity(DisconnectDetailsActivity.class, intent).setup().get();
        assertEquals("Germany", activity.connectionName.getText().toString());
        assertEquals("1.5 KB/s", activity.downSpeedText.getText().toString());
        assertEquals("2.0 MB/s", activity.uploadSpeedText.getText().toString());
        assertEquals("198.51.100.30", activity.ipAddressText.getText().toString());
        assertEquals(R.drawable.de, shadowOf(activity.flagImage.getDrawable()).getCreatedFromResId());
        activity.backArrow.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ratingFillsStarsCountsOkAndOpensTheStore() {
        DisconnectDetailsActivity activity = Robolectric.buildActivity(DisconnectDetailsActivity.class,
                new Intent().putExtra("countryname", "Japan")).setup().get();
        // The dialog is made on the activity directly, since setUp keeps the screen from raising
        // one itself.
        RateDialog dialog = new RateDialog(activity);
        dialog.show();
        // Choosing two stars fills the second star, leaves the third empty and keeps the button at
        // "OK"; four stars turn it into "Rate".
        dialog.star2.performClick();
        assertEquals(R.drawable.favorite2, shadowOf(dialog.star2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.favorite, shadowOf(dialog.star3.getDrawable()).getCreatedFromResId());
        assertEquals("OK", dialog.okButton.getText().toString());
        dialog.star4.performClick();
        assertEquals(R.drawable.favorite2, shadowOf(dialog.star4.getDrawable()).getCreatedFromResId());
        assertEquals("Rate", dialog.okButton.getText().toString());

        // With four stars chosen, the button closes the dialog, shows the thanks toast, stores 1
        // under rating and opens the app's store page.
        dialog.okButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Thank you For Good Rating", ShadowToast.getTextOfLatestToast());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("rating", 0));
        assertEquals(Uri.parse("market://details?id=com.zalsavo.proxy.fastvpn"), shadowOf(activity).getNextStartedActivity().getData());

        RateDialog again = new RateDialog(activity);
        again.show();
        // "Not now" only closes the dialog and leaves the stored rating at 1.
        again.notNowButton.performClick();
        assertFalse(again.isShowing());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("rating", 0));
    }
}
