/*
 * Tests the country list screen, which loads the countries that have servers, filters them from
 * the toolbar search and opens the main screen for a tapped row. Every test runs against the
 * TestSupport lookup server, started in setUp and shut down in tearDown. The loaded helper waits
 * for rows. The shown helper reads both the adapter's data and the rows on screen, so that
 * filtering is checked in the data as well as in the layout. Failure and offline cases check which
 * of the animation, status and reload views are visible, and that reload retries.
 */
package com.zalsavo.proxy.fastvpn;

import static com.zalsavo.proxy.fastvpn.TestSupport.idleFor;
import static com.zalsavo.proxy.fastvpn.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavo.proxy.fastvpn.Activities.CountryActivity;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.vpn.data.server.model.Country;
import d.b.g.h6;
import listadapters.CountryFilter;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class CountryListTest {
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

    /**
     * Creates the screen and waits until the adapter has rows. The extra 100 ms lets those rows be
     * laid out before they are read.
     */
    private static CountryActivity loaded() throws Exception {
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        idleUntil(() -> activity.regionRecyclerView.getAdapter().getItemCount() > 0);
        idleFor(100);
        return activity;
    }

    /** Codes of the adapter's rows and the names in the rows laid out on screen. */
    private static String shown(CountryActivity activity) {
        List<String> codes = new ArrayList<>();
        for (Country c : activity.countryAdapter.displayedCountries) {
            codes.add(c.getCountryCode());
        }
        List<String> titles = new ArrayList<>();
        RecyclerView list = activity.regionRecyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.region_title)).getText().toString());
        }
        return codes + " " + titles;
    }

    @Test
    public void listsOnlyCountriesWithServers() throws Exception {
        CountryActivity activity = loaded();
        // br and ru have no servers; the rows on screen (the first six) show the names.
        assertEquals("[us, gb, de, fr, nl, in, ca, jp, sg] [United States, United Kingdom, Germany, France,"
                + " Netherlands, India]", shown(activity));
        // India's flag is found by its code "in", like every other.
        ImageView indiaFlag = activity.regionRecyclerView.getChildAt(5).findViewById(R.id.country_flag);
        // The resource name carries a trailing underscore because in is a Java keyword and cannot
        // name a field of R.
        assertEquals(R.drawable.in_, shadowOf(indiaFlag.getDrawable()).getCreatedFromResId());
        // Once loaded, both the loading animation and the status text are hidden.
        assertEquals(View.GONE, activity.animationLayout.getVisibility());
        assertEquals(View.GONE, activity.statusText.getVisibility());
        Toolbar toolbar = activity.findViewById(R.id.toolbarold);
        assertEquals("Current Location", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void searchFiltersByCodeIgnoringCaseAndClearingRestoresAll() throws Exception {
        CountryActivity activity = loaded();
        Toolbar toolbar = activity.findViewById(R.id.toolbarold);
        // The search box is the action view of the action_search menu item on the toolbar.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        search.setQuery("G", false);
        idleFor(100);
        // "G" leaves gb and sg, whose codes both hold a g; the rest of the nine drop out.
        assertEquals("[gb, sg] [United Kingdom, Singapore]", shown(activity));

        search.setQuery("zz", false);
        idleFor(100);
        assertEquals("[] []", shown(activity));

        search.setQuery("", false);
        idleFor(100);
        // An empty query brings back all nine countries.
        assertEquals(9, activity.countryAdapter.getItemCount());
    }

    @Test
    public void filteringLeavesTheShownListToPublishResults() throws Exception {
        CountryActivity activity = loaded();
        // Android runs performFiltering on a worker thread and publishResults on the main thread.
        CountryFilter filter = (CountryFilter) activity.countryAdapter.getFilter();
        var results = filter.performFiltering("germ");
        // performFiltering alone changes nothing shown; the adapter still has nine rows until
        // publishResults applies the result.
        assertEquals(9, activity.countryAdapter.getItemCount());
        filter.publishResults("germ", results);
        idleFor(100);
        assertEquals("[de] [Germany]", shown(activity));
    }

    @Test
    public void failedLoadStopsTheAnimationAndReloadRetries() throws Exception {
        // With reachable cleared on h6.d().b(), the first load fails.
        h6.d().b().reachable = false;
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        // 500 ms later the animation is hidden and the reload text offers a retry.
        idleFor(500);
        assertEquals(View.GONE, activity.animationLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.reloadText.getVisibility());

        // Setting reachable back before the click makes the retry succeed with all nine rows.
        h6.d().b().reachable = true;
        activity.reloadText.performClick();
        idleUntil(() -> activity.countryAdapter.getItemCount() == 9);
        assertEquals(View.GONE, activity.animationLayout.getVisibility());
        assertEquals(View.GONE, activity.reloadText.getVisibility());
    }

    @Test
    public void offlineShowsMessageAndReloadLoadsOnceOnline() throws Exception {
        // Offline before the screen is created, so the first load already sees no connection.
        TestSupport.goOffline();
        CountryActivity activity = Robolectric.buildActivity(CountryActivity.class).setup().get();
        idleFor(500);
        assertEquals(View.VISIBLE, activity.statusText.getVisibility());
        assertEquals(View.VISIBLE, activity.reloadText.getVisibility());
        assertEquals(View.GONE, activity.animationLayout.getVisibility());
        assertEquals(0, activity.countryAdapter.getItemCount());

        // Reloading while still offline only shows a toast and loads no rows.
        activity.reloadText.performClick();
        idleFor(500);
        assertEquals("Please Connect Your Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.countryAdapter.getItemCount());

        TestSupport.goOnline();
        activity.reloadText.performClick();
        idleUntil(() -> activity.countryAdapter.getItemCount() == 9);
        assertEquals(View.GONE, activity.statusText.getVisibility());
        assertEquals(View.GONE, activity.reloadText.getVisibility());
    }

    @Test
    public void tapOnRowOpensMainActivityThatConnectsToThatCountry() throws Exception {
        CountryActivity activity = loaded();
        // Position 2 holds de, the third code in the order us, gb, de.
        RecyclerView.ViewHolder row = activity.regionRecyclerView.findViewHolderForAdapterPosition(2);
        row.itemView.findViewById(R.id.flag_image_r).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("de", intent.getStringExtra("c"));
        // The tap sets the static countrySelected; the main screen clears it once it has connected
        // to that country.
        assertTrue(MainActivity.countrySelected);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idleUntil(() -> "Germany".equals(main.countryName));
        assertEquals("Connected", main.connectionStateTextView.getText().toString());
        assertEquals("198.51.100.30", main.serverIp);
        assertFalse(MainActivity.countrySelected);
    }
}
