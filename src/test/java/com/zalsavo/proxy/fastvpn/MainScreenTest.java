package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static com.zalsavo.proxy.fastvpn.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalsavo.proxy.fastvpn.Activities.DisconnectDetailsActivity;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MockWebServer lookup;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        lookup = TestSupport.startLookupServer();
    }

    @After
    public void tearDown() throws Exception {
        lookup.shutdown();
    }

    private MainActivity connected() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.connectBtnTextView.performClick();
        assertEquals("Connecting...", activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.animationView.getVisibility());
        idleUntil(() -> "United States".equals(activity.countryName));
        return activity;
    }

    @Test
    public void connectGoesThroughConnectingToConnected() throws Exception {
        MainActivity activity = connected();
        assertEquals("Connected", activity.connectionStateTextView.getText().toString());
        assertEquals(View.VISIBLE, activity.connectBtnTextView.getVisibility());
        assertEquals("198.51.100.10", activity.serverIp);
        idleUntil(() -> "Germany".equals(activity.flagName.getText().toString()));
        assertEquals(R.drawable.de, shadowOf(activity.imgFlag.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void disconnectAsksThenOpensTheDetails() throws Exception {
        MainActivity activity = connected();
        activity.connectBtnTextView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Connected", activity.connectionStateTextView.getText().toString());

        idleFor(1000);
        activity.connectBtnTextView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.disconnect).performClick();
        assertEquals("Disconnected", activity.connectionStateTextView.getText().toString());
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisconnectDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("United States", details.getStringExtra("countryname"));
        assertEquals("198.51.100.10", details.getStringExtra("ip"));
        assertNotNull(details.getStringExtra("download"));
    }
}
