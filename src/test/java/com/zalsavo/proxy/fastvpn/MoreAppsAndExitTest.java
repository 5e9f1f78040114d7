/*
 * Robolectric tests of the more-apps screen and the exit screen, run against a cleared app state.
 * Each test fills the shared SplashScreenActivity.moreAppList before it builds the activity, so
 * the list is already there when the screen sets up. The tests then click views and read the next
 * started intent from the activity's shadow to check which store link was opened.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.zalsavo.proxy.fastvpn.Activities.ExitActivity;
import com.zalsavo.proxy.fastvpn.Activities.MoreAppActivity;
import com.zalsavo.proxy.fastvpn.Activities.SplashScreenActivity;
import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsAndExitTest {
    /**
     * Web store address without a package name; the rate test appends the app's package to it for
     * the web-page fallback.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    @Before
    public void setUp() {
        // The app state is static, so without this the apps and flags from one test would carry
        // into the next.
        TestSupport.resetApp();
    }

    private static void addApp(String name, String packageName) {
        MoreApp_List.Data_app app = new MoreApp_List.Data_app();
        app.setName(name);
        app.setPackageName(packageName);
        SplashScreenActivity.moreAppList.add(app);
    }

    @Test
    public void moreAppsListsTheAppsAndATapOpensTheStorePage() {
        addApp("Notes", "com.example.notes");
        addApp("Chess", "com.example.chess");
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        // Runs the main looper's pending work for 100 ms of looper time, so the two rows exist
        // before the test counts them.
        idleFor(100);
        assertEquals(View.GONE, activity.messageText.getVisibility());
        assertEquals(2, activity.recyclerView.getChildCount());
        // Rows follow the order in which apps were added, so index 1 is "Chess".
        View row = activity.recyclerView.getChildAt(1);
        assertEquals("Chess", ((TextView) row.findViewById(R.id.rv_textView)).getText().toString());

        // A tap opens the market: link built from the package name, not the web page.
        row.findViewById(R.id.rel_main).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.chess", store.getDataString());
    }

    @Test
    public void moreAppsOfflineShowsTheMessage() {
        addApp("Notes", "com.example.notes");
        // Going offline before the build means setup sees no active network, so the message shows
        // and no adapter is set.
        TestSupport.goOffline();
        MoreAppActivity activity = Robolectric.buildActivity(MoreAppActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.messageText.getVisibility());
        assertNull(activity.recyclerView.getAdapter());
    }

    @Test
    public void exitYesClosesTheAppNoOnlyTheScreenAndBackIsIgnored() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // A full back press is a key down followed by a key up; after both, the screen must still
        // be open.
        exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        exit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(exit.isFinishing());
        exit.noText.performClick();
        assertTrue(exit.isFinishing());

        // A new activity is needed because the first one is already finishing after "No".
        exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        exit.yesText.performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitRateOpensTheStoreAppOrElseTheWebPage() {
        Application app = RuntimeEnvironment.getApplication();
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // The shadow does not check by default whether an intent resolves, so the market: link is
        // recorded as started.
        exit.rateUsText.performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(exit).getNextStartedActivity().getDataString());

        // No store app: only a browser handles the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + app.getPackageName()));
        // Resolution matches the browser by its activityInfo, so package and name must be filled
        // in.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // From now on an intent that no activity resolves throws. The market: link fails, the code
        // falls back to the web page, and the registered browser takes it.
        shadowOf(app).checkActivities(true);
        exit.rateUsText.performClick();
        Intent opened = shadowOf(exit).getNextStartedActivity();
        assertEquals(STORE_PAGE + app.getPackageName(), opened.getDataString());
    }
}
