/*
 * Runs the app from its launcher entry under Robolectric and prints what the user would see. The
 * splash screen is started, the clock is moved 3 s, and the screen the splash starts is opened and
 * printed. Then the first Button on that screen is clicked and the screen it starts is printed.
 * The open helper turns each started intent into a built activity. The print and find helpers walk
 * the view tree.
 */
package com.zalsavo.proxy.fastvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start command (README): opens the manifest's MAIN/LAUNCHER activity under Robolectric, lets
 * the splash run its course, prints the screen it reaches and its texts, then presses that
 * screen's Start button and prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // The package manager's launch intent names the activity the manifest marks as MAIN and
        // LAUNCHER.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(intent);
        // Three seconds of main-looper time let the splash finish and start the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Activity reached = open(shadowOf(splash).getNextStartedActivity());
        print(reached);
        // The first Button in depth-first order is taken as the Start button.
        Button start = find(reached.getWindow().getDecorView(), Button.class);
        start.performClick();
        print(open(shadowOf(reached).getNextStartedActivity()));
    }

    private static Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name. asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Running posted work here means the printed texts include anything the screen sets just
        // after setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // Button extends TextView, so button labels are printed as well. Hidden views and empty
        // texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Searches depth-first, the parent before its children and children in index order, and
     * returns the first match or null when none is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
