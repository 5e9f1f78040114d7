/*
 * Shows the list of VPN countries that have at least one server, lets the user filter it by
 * country code from a toolbar search field, and loads a native ad and an interstitial around it.
 * onCreate checks connectivity first. When online it requests the list through loadCountries; when
 * offline it hides the loading animation and shows a status text and a reload text whose click
 * retries. loadCountries fills the countries field, which feeds the adapter and is also the list
 * the search filter reads, so searching only ever covers the last successful load. The ad
 * listeners receive the activity itself, and because its fields are public they can reach its
 * layouts.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;
import listadapters.CountryListAdapter;
import app.ads.listeners.CountryAdListener;
import app.ads.listeners.CountryInitListener;
import app.ads.listeners.CountryNativeAdListener;
import app.common.CommonCalls;

import app.vpn.data.server.model.Country;
import d.b.g.h6;
import lib.vpn.core.callback.result.ResultCallback;
import lib.vpn.core.error.VpnError;

import java.util.ArrayList;
import java.util.List;

public class CountryActivity extends AppCompatActivity {
   /**
    * Loading animation. It is hidden at an offline start and whenever a load ends, and the reload
    * click shows it again.
    */
   public RelativeLayout animationLayout;
   public RecyclerView regionRecyclerView;
   public CountryListAdapter countryAdapter;
   /**
    * Countries from the last successful load that have servers. The search filter reads this list,
    * not the adapter's own lists.
    */
   public ArrayList<Country> countries;
    public UnifiedNativeAd nativeAd;
    public TextView statusText;
    public TextView reloadText;
    //Ads
    public FrameLayout tempAdLayout;
    public FrameLayout bottomAdLayout;
    public FrameLayout glLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country);
        MyApplication.toggleLightStatusBar(this);

        bottomAdLayout=findViewById(R.id.bottom_ads);

        glLayout=findViewById(R.id.fram_gl_layout);

        //temp layout
        tempAdLayout=findViewById(R.id.ads_lytTemp);

        
        //admob ads

       if (isConnected()){
        // Ads are requested only when the device is online and a native ad unit id has been set;
        // otherwise no ad loading starts here.
        if(AdUnitIds.nativeAdUnitId!=null) {

            // SDK initialization and the native ad request are started one after the other here;
            // the init listener is handed this activity.
            MobileAds.initialize(this, new CountryInitListener(this));

            AdLoader.Builder builder =
                    new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);

            builder.forUnifiedNativeAd(new CountryNativeAdListener(this));

            AdLoader adLoader=builder.withAdListener(new CountryAdListener(this)).build();
            CommonCalls.loadAd(adLoader);
        }
       }
        final Toolbar toolbar = findViewById(R.id.toolbarold);
        animationLayout = findViewById(R.id.animation_layout);
        toolbar.setTitle("Current Location");

        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu take
        // getSupportActionBar's themed context for the search view.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        statusText = findViewById(R.id.txt);
        reloadText = findViewById(R.id.reload);

        regionRecyclerView = findViewById(R.id.region_recycler_view);
        regionRecyclerView.setLayoutManager(new LinearLayoutManager(CountryActivity.this));
        countryAdapter = new CountryListAdapter(this);
        // Stable ids require the adapter to report a fixed id for each item, which lets
        // RecyclerView match rows across notifyDataSetChanged calls.
        countryAdapter.setHasStableIds(true);
        countries = new ArrayList<>();
        regionRecyclerView.setAdapter(countryAdapter);

            Log.e("kkkk...","...........countryArrayList.........."+countries.size());
            // The first load runs only when online. An offline start instead hides the animation
            // and shows the status and reload texts so the user can retry.
            if (isConnected()) {
                reloadText.setVisibility(View.GONE);
                loadCountries();
            } else {
               animationLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.VISIBLE);
                reloadText.setVisibility(View.VISIBLE);
            }

        // When online, the reload click retries the load. When offline, it keeps the status and
        // reload texts visible and shows a toast.
        reloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnected()) {
                    // The animation is shown again because a load, whether it succeeds or fails,
                    // hides it.
                    animationLayout.setVisibility(View.VISIBLE);
                    loadCountries();
                } else {
                    reloadText.setVisibility(View.VISIBLE);
                    statusText.setVisibility(View.VISIBLE);
                    Toast.makeText(CountryActivity.this, "Please Connect Your Internet Connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //show Interstitial
        InterstitialAdManager.showInterstitial(CountryActivity.this);
    }

    @SuppressLint("PrivateResource")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_item, menu);
        Log.e("kkk...","...........onCreateOptionsMenu..............");
        MenuItem menuItem = menu.findItem(R.id.action_search);
        // The search view is built in code with the action bar's themed context and installed as
        // the menu item's collapsible action view.
        SearchView searchView = new SearchView(getSupportActionBar().getThemedContext());
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM|MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        menuItem.setActionView(searchView);

        // search_src_text and search_close_btn are the AppCompat SearchView's own child ids. They
        // are used here to turn its text, hint and close icon white.
        EditText searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.white));
        searchEditText.setHintTextColor(getResources().getColor(R.color.white));
        searchView.setQueryHint("Search here.....");

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.ic_search_close_white);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submit handling to the SearchView; the list is filtered
                // on each text change instead.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // When countries is null, a text change does nothing.
                if (String.valueOf(s.isEmpty())==""||countries==null)
                    return true;

                ArrayList<Country> matches = new ArrayList<>();
                // The match is a case-insensitive substring test on the country code. For the
                // query "U", codes "us" and "ua" match and "de" does not. An empty query matches
                // every code. Inside the loop the adapter is handed the matches collected so far.
                for (Country country : countries) {
                    String countryCode = country.getCountryCode();
                    if (countryCode.toLowerCase().contains(String.valueOf(s).toLowerCase())) {
                        matches.add(country);
                    }
                    countryAdapter.updateCountry(matches);
                }
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }


    @SuppressLint("ResourceType")
    @Nullable
    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        // Returning null from this inflater factory hook leaves view creation to the inflater's
        // default path; the superclass result is not used.
        super.onCreateView(name, context, attrs);
        Log.e("kkk...","...........onCreateView..........");
        return null;
    }

    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected. Any exception while querying leaves the result false.
     */
    public boolean isConnected() {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null
                    && activeNetwork.isAvailable()
                    && activeNetwork.isConnected()) {
                isConnected = true;

            } else {
                isConnected = false;
            }
        } catch (Exception exception) {
            Log.e("Connectivity Exception", exception.getMessage());
        }
        return isConnected;
    }

    /**
     * Requests the country list asynchronously. Results arrive in onResult and failures in
     * onError, which stops the loading animation and shows the reload text.
     */
    public final void loadCountries() {
        // The result object's a() supplies the country list. Both callbacks update this activity's
        // views directly.
        h6.d().b().c(new ResultCallback<d.b.d.c.i.a_2>() {
            @Override
            public void onError(VpnError exception) {
                Log.e("kkk...","......dd.......vpnException........."+exception);
                // statusText keeps its current visibility here, so after an offline start it stays
                // shown next to the reload text.
                animationLayout.setVisibility(View.GONE);
                reloadText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResult(d.b.d.c.i.a_2 availableCountries) {
                Log.e("kkk...",".............availableCountries........."+availableCountries);
                List<Country> countryArrayList = availableCountries.a();
                // Clearing first makes each successful load replace the previous list instead of
                // appending to it.
                countries.clear();
                for (int i = 0; i < countryArrayList.size(); i++) {
                    // Only entries whose server count is above zero are kept. For example, values 3,
                    // 0 and 1 keep the first and third entries.
                    if (availableCountries.a().get(i).getServers() > 0) {
                        countries.add(availableCountries.a().get(i));
                    }
                }
                // The adapter's displayed list and full list are both reset to the same filtered
                // countries, then redrawn with a single notification.
                countryAdapter.displayedCountries.clear();
                countryAdapter.allCountries.clear();
                countryAdapter.displayedCountries.addAll(countries);
                countryAdapter.allCountries.addAll(countries);
                countryAdapter.notifyDataSetChanged();
                // A successful load hides all three indicators, including a reload text left
                // visible by an earlier failure.
                animationLayout.setVisibility(View.GONE);
                statusText.setVisibility(View.GONE);
                reloadText.setVisibility(View.GONE);

            }
        });
    }
}
