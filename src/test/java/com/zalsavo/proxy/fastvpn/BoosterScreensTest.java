/*
 * Drives the phone-booster screens under Robolectric and checks what each one shows as time
 * passes: the speed booster's timed animation, the battery saver's chain of three screens, the CPU
 * cooler's list of installed apps, and the flag stored by the booster broadcast. Each test starts
 * from TestSupport.resetApp. Delayed steps of a screen run only when a test moves the main
 * looper's clock with idleFor. Because of that, the times used below decide which stage a screen
 * has reached when it is checked.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavo.proxy.fastvpn.Activities.BatterySaverActivity;
import com.zalsavo.proxy.fastvpn.Activities.CPUCoolerActivity;
import com.zalsavo.proxy.fastvpn.Activities.PopSavingPower;
import com.zalsavo.proxy.fastvpn.Activities.SpeedBoosterActivity;
import com.zalsavo.proxy.fastvpn.Activities.Ultra_Battery_Saver;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ads.BoosterReceiver;

@RunWith(RobolectricTestRunner.class)
public class BoosterScreensTest {
    /**
     * Gives the CPU cooler test a fresh folder for its APK file; JUnit deletes the folder after
     * each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() {
        TestSupport.resetApp();
    }

    /**
     * Collects, in order, the text of view id from each row the RecyclerView has laid out, so rows
     * that are not bound on screen are not seen. A row without that id, or with a view that is not
     * a TextView, makes it throw.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void speedBoosterShowsTheResultWhenTheAnimationEnds() {
        // Frames then come only as the clock moves, so the 3 s animation is seen running.
        ShadowChoreographer.setPaused(true);
        SpeedBoosterActivity activity = Robolectric.buildActivity(SpeedBoosterActivity.class).setup().get();
        assertEquals("Optimizing...", activity.statusTextView.getText().toString());
        assertEquals("", activity.foundTextView.getText().toString());
        assertEquals("0%", activity.percentTextView.getText().toString());

        // Forty steps of 100 ms move the clock 4 s, past the end of the 3 s animation. Small steps
        // let the paused choreographer deliver frames along the way instead of jumping to the end.
        for (int i = 0; i < 40; i++) {
            idleFor(100);
        }
        assertEquals("Found", activity.foundTextView.getText().toString());
        assertEquals("Storage", activity.storageTextView.getText().toString());
        String percent = activity.percentTextView.getText().toString();
        // The result figure is only checked to be between 20% and 59%: a first digit of 2 to 5,
        // then any digit.
        assertTrue(percent, percent.matches("[2-5][0-9]%"));
    }

    @Test
    public void batterySaverShowsTheLevelThenSavesAndShowsTheResult() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's BatteryManager reports a capacity of 42, and the screen shows it as "42%".
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42);
        BatterySaverActivity saver = Robolectric.buildActivity(BatterySaverActivity.class).setup().get();
        assertEquals("42%", saver.batteryLevelText.getText().toString());

        saver.optimizeButton.performClick();
        Intent next = shadowOf(saver).getNextStartedActivity();
        assertEquals(Ultra_Battery_Saver.class.getName(), next.getComponent().getClassName());

        // Built from the intent the saver sent, so the screen gets exactly the extras the saver
        // put on it.
        Ultra_Battery_Saver ultra = Robolectric.buildActivity(Ultra_Battery_Saver.class, next).setup().get();
        idleFor(100);
        assertEquals(List.of(app.getResources().getStringArray(R.array.power_items)),
                texts(ultra.powerRecyclerView, R.id.items));
        // Together with the earlier 100 ms, this is 2.1 s of clock. By then the screen has opened
        // PopSavingPower and is finishing itself.
        idleFor(2000);
        next = shadowOf(ultra).getNextStartedActivity();
        assertEquals(PopSavingPower.class.getName(), next.getComponent().getClassName());
        assertTrue(ultra.isFinishing());

        PopSavingPower pop = Robolectric.buildActivity(PopSavingPower.class, next).setup().get();
        pop.okButton.performClick();
        assertTrue(pop.isFinishing());
    }

    @Test
    public void leavingTheSaverEarlyOpensNoResult() {
        Ultra_Battery_Saver ultra = Robolectric.buildActivity(Ultra_Battery_Saver.class).setup().get();
        ultra.backArrow.performClick();
        // 2500 ms is more than the 2.1 s after which a full run opens the result, so a null here
        // shows that leaving through the back arrow before then opens no result screen.
        idleFor(2500);
        assertNull(shadowOf(ultra).getNextStartedActivity());
    }

    /**
     * Registers a package with Robolectric's package manager. Its sourceDir points at apk, and the
     * size the cooler lists for each app follows that file: 2048 bytes is shown as "2.0 kB".
     */
    private void install(String packageName, int flags, File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void cpuCoolerListsTheUserAppsButNotSystemApps() throws Exception {
        File apk = tmp.newFile("base.apk");
        Files.write(apk.toPath(), new byte[2048]);
        install("com.example.notes", 0, apk);
        install("com.example.chess", 0, apk);
        // FLAG_SYSTEM marks this package as a system app, so the cooler leaves it out and only the
        // two user apps remain.
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, apk);

        CPUCoolerActivity activity = Robolectric.buildActivity(CPUCoolerActivity.class).setup().get();
        // After 1000 ms the scanning list is hidden and the cooled apps and their count are shown.
        idleFor(1000);
        assertEquals(View.GONE, activity.scanRecyclerView.getVisibility());
        assertEquals(2, activity.appsRecyclerView.getAdapter().getItemCount());
        assertEquals("2 apps cooled", activity.resultText.getText().toString());
        assertEquals(List.of("2.0 kB", "2.0 kB"), texts(activity.appsRecyclerView, R.id.apptext));
    }

    @Test
    public void boosterBroadcastStoresTheFlag() {
        Application app = RuntimeEnvironment.getApplication();
        // An explicit intent reaches BoosterReceiver directly; the idle lets the delivery run
        // before the preference is read.
        app.sendBroadcast(new Intent(app, BoosterReceiver.class));
        idleFor(100);
        assertEquals("1", app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getString("booster", null));
    }
}
