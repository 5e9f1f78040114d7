/*
 * Implements the shared main screen of the VPN app as an abstract activity. Subclasses supply the
 * VPN calls: start, stop, status check, status-text observation and traffic update. This class
 * wires the layout, drawer, dialogs, ads and connect button around those calls. The connect
 * button, onStart and the auto-connect preference all go through checkVpnStatus and then either
 * startVpnConnection or the disconnect dialog, and MainActivity.connectAction records the last
 * choice. refreshConnectionState copies the state from StatusRepository into the volatile
 * connectionState field and redraws the button and label from it. A main-looper runnable repeats
 * that refresh every ten seconds between onResume and onPause, and two chained HTTP lookups of the
 * public IP fill in the country name and flag.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.navigation.NavigationView;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.MoreApp_List;

import lib.vpn.core.callback.result.ResultCallback;
import lib.vpn.core.error.VpnError;
import lib.vpn.data.StatusRepository;
import lib.vpn.sdk.callback.StatusListener;
import lib.vpn.sdk.exception.StatusError;
import lib.vpn.sdk.state.ConnectionState;
import app.common.CommonCalls;
import com.pixplicity.easyprefs.library.Prefs;
import app.ads.AdFlags;
import app.ads.AdUnitIds;
import app.ads.InterstitialAdManager;
import app.ads.OscillatingInterpolator;
import app.ads.speed.NetworkSpeedInfo;
import app.ads.listeners.BaseAdInitListener;
import app.ads.listeners.BaseNativeBannerAdListener;
import app.ads.listeners.BaseBannerAdFailListener;
import app.ads.listeners.CountryNameUpdater;
import app.ads.listeners.BaseActivityCloseListener;
import app.ads.listeners.DisconnectClickListener;
import app.ads.listeners.TrafficSpeedUpdater;
import listadapters.MoreAppAdapter;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = MainActivity.class.getSimpleName();
    public long lastCheckTimeA, lastCheckTimeC;
    public String pendingTagA, pendingTagC;
    public DrawerLayout drawerLayout;
    public Handler delayHandler;
    public TextView rateUsButton;
    public TextView exitButton;
    public TextView noButton;
    public Dialog exitDialog, disconnectDialog;
    public NetworkSpeedInfo speedInfo;
    /**
     * Created without a looper argument, so it binds to the thread that constructs the activity,
     * which is the main thread; the connecting ticker posts to it from its background thread.
     */
    public Handler uiHandler = new Handler();
    public int connectingTicks;
    /**
     * One-shot flag: the first CONNECTED pass through updateConnectButton sets the label and
     * clears the flag, so later passes change only the icon.
     */
    public boolean pendingConnectedUi = true;
    /**
     * Bound explicitly to the main looper, so refreshRunnable always touches views on the UI
     * thread, whichever thread posts it.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Periodic refresh of state and traffic. onResume starts it only when checkVpnStatus reports
     * an active connection, and onPause stops it through stopRefresh.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshConnectionState();
            updateTraffic();
            // Reschedules itself, so a single post starts a chain that runs every 10000 ms until
            // removeCallbacks in stopRefresh cuts it; posting it twice would run two interleaved
            // chains.
            mainHandler.postDelayed(refreshRunnable, 10000);
        }
    };
    @BindView(R.id.ip)
    public RelativeLayout ipLayout;
    @BindView(R.id.downloading)
    public TextView textDownloading;
    @BindView(R.id.uploading)
    public TextView textUploading;
    @BindView(R.id.connection_state)
    public TextView connectionStateTextView;
    @BindView(R.id.flag_name)
    public TextView flagName;
    @BindView(R.id.flag_image)
    public ImageView imgFlag;
    @BindView(R.id.batery)
    public LinearLayout batery;
    @BindView(R.id.speed)
    public LinearLayout speed;
    @BindView(R.id.cpu_cooler)
    public LinearLayout cpu_cooler;
    @BindView(R.id.connect_btn)
    public ImageView connectButton;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.vpn_details)
    public ImageView vpn_detail_image;
    /**
     * Volatile because the listener in refreshConnectionState writes it while the ticker thread in
     * startConnectingTicker reads it in its loop condition; without volatile the loop might never
     * see the change and keep spinning.
     */
    public volatile ConnectionState connectionState;
    public LottieAnimationView animationView;
    public FrameLayout bottomAdsLayout, glLayout, adsTempLayout;
    public RecyclerView moreAppsRecycler;
    public String pendingTagB;
    public long lastCheckTimeB;
    public static String sessionTagA, sessionTagB;
    public UnifiedNativeAd nativeAd;
    /** Set by CountryNameUpdater from the session info; DisconnectClickListener passes them on. */
    public String countryName, countryFlag, serverIp;
    /** TrafficSpeedUpdater's previous sample of the byte counters and its time. */
    public long lastRxBytes, lastTxBytes, lastUpdateTime;
    /** The speed texts last shown, kept by updateTraffic for DisconnectDetailsActivity. */
    public static String uploadValue, downloadValue;

    /** The status-text callback of refreshConnectionState; outer is this activity. */
    public abstract class CountryCallback implements ResultCallback<String> {
        /**
         * Inside an anonymous subclass, this is the callback itself, so code that is handed the
         * callback (such as CountryNameUpdater) reaches the activity through outer.
         */
        public final BaseActivity outer = BaseActivity.this;
    }

    /**
     * Reports true only when an active network exists and is both available and connected. A
     * missing network yields false, and any exception while querying the service is logged and
     * also yields false.
     */
    public boolean isNetworkAvailable() {
        try {
            boolean connected = false;
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null &&
                    activeNetworkInfo.isAvailable() &&
                    activeNetworkInfo.isConnected()) {
                connected = true;
            }
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Switches on connectionState, so it must run after that field is set; refreshConnectionState
     * assigns it before each call. Switching on a null enum throws NullPointerException.
     */
    public void updateConnectButton() {

        switch (connectionState) {
            case IDLE:
                break;
            // Falls through on purpose: both connecting phases show the disconnect icon, so the
            // user can stop the attempt.
            case CONNECTING_VPN:

            case CONNECTING_CREDENTIALS:
                connectButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_disconnect));
                break;
            case CONNECTING_PERMISSIONS:
                break;
            case CONNECTED:
                connectButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_connect));
                // Only the first CONNECTED pass sets the label here; refreshConnectionState sets
                // it again on every CONNECTED anyway.
                if (pendingConnectedUi) {
                    connectionStateTextView.setText(R.string.connected);
                    connectionStateTextView.setTextColor(getResources().getColor(R.color.white));
                    pendingConnectedUi = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a background thread that counts connecting time in connectingTicks, one tick about
     * every 300 ms. A 3-second connect gives roughly 10 ticks. Each call starts a new thread, and
     * each state refresh in a connecting phase calls it again.
     */
    public void startConnectingTicker() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop ends only when another thread moves connectionState out of
                // CONNECTING_VPN and CONNECTING_CREDENTIALS, normally the status listener in
                // refreshConnectionState.
                while (connectionState == ConnectionState.CONNECTING_VPN ||
                        connectionState == ConnectionState.CONNECTING_CREDENTIALS) {
                    connectingTicks++;
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    try {
                        // An interrupt only logs and the loop continues, so interrupting the
                        // thread does not stop it; only a state change does.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        Log.e("kkk...", "...........e........." + e.getMessage());
                        e.printStackTrace();
                    }
                }
                Log.e("kkk...", "...........else.........");
            }
        }).start();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Start abstract method
     * -----------------------------------------------------
     */
    public abstract void updateTraffic();

    /**
     * Called by the connect button, auto-connect and onStart once checkVpnStatus reports no active
     * connection, or straight from onStart.
     */
    public abstract void startVpnConnection();

    public abstract void stopVpnConnection();

    /**
     * Feeds status text to refreshConnectionState, whose callback hands each value to
     * CountryNameUpdater on the UI thread.
     */
    public abstract void observeStatusText(ResultCallback<String> callback);

    /**
     * Reports whether a VPN connection is active; the connect button, auto-connect and onResume
     * all branch on its Boolean result.
     */
    public abstract void checkVpnStatus(ResultCallback<Boolean> callback);


    /**
     * Cancels the pending refreshRunnable chain; with refreshNow true it also runs a single
     * refresh at once, without rescheduling.
     */
    public void stopRefresh(boolean refreshNow) {
        mainHandler.removeCallbacks(refreshRunnable);
        if (refreshNow) {
            refreshConnectionState();
        }
    }

    public void refreshConnectionState() {
        // Asks StatusRepository for the current ConnectionState. The listener stores it in
        // connectionState and redraws the button, label and flag to match.
        StatusRepository.observe(new StatusListener() {
            @Override
            public void onStatus(Object result) {
                ConnectionState state = (ConnectionState) result;
                // Stored before the switch because updateConnectButton and the ticker loop both
                // read the field, not the local value.
                connectionState = state;
                switch (state) {
                    // All three connecting phases share one branch through fall-through, so each
                    // one shows "connecting" and keeps the ticker running.
                    case CONNECTING_PERMISSIONS:

                    case CONNECTING_VPN:

                    case CONNECTING_CREDENTIALS:
                        Log.e("kkk...", ".................3.........loadIcon.....");
                        updateConnectButton();
                        connectionStateTextView.setText(R.string.connecting);
                        connectionStateTextView.setTextColor(getResources().getColor(R.color.white));
                        connectButton.setEnabled(true);
                        // Each connecting report starts another ticker thread; each of these ends
                        // when the state leaves the two connecting phases.
                        startConnectingTicker();
                        break;
                    case CONNECTED:
                        // CONNECTED and IDLE both reload the country flag, because the public IP
                        // and its country change as the tunnel comes up or goes down.
                        loadCountryFlag();
                        Log.e("kkk...", ".................2.........loadIcon.....");
                        updateConnectButton();
                        connectButton.setEnabled(true);
                        connectionStateTextView.setText(R.string.connected);
                        connectionStateTextView.setTextColor(getResources().getColor(R.color.white));
                        showConnectionState();
                        break;

                    case IDLE:

                        loadCountryFlag();
                        Log.e("kkk...", ".................1.........loadIcon.....");
                        updateConnectButton();
                        connectButton.setEnabled(true);
                        connectionStateTextView.setText(R.string.disconnected);
                        connectionStateTextView.setTextColor(getResources().getColor(R.color.white));
                        showConnectionState();
                        break;

                    // PAUSED changes only the label and flag, and leaves the button icon and its
                    // enabled state as they were.
                    case PAUSED:
                        loadCountryFlag();
                        connectionStateTextView.setText(R.string.paused);
                        connectionStateTextView.setTextColor(getResources().getColor(R.color.white));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(StatusError error) {
            }
        });

        // Uses CountryCallback rather than a plain ResultCallback, so CountryNameUpdater can reach
        // the activity through outer.
        observeStatusText(new CountryCallback() {
            @Override
            public void onResult(String data) {
                // runOnUiThread is needed because the callback's thread is not known here, and
                // CountryNameUpdater writes to views.
                runOnUiThread(new CountryNameUpdater(this, data));
            }

            @Override
            public void onError(VpnError error) {

            }
        });
    }

    /**
     * Back first closes an open drawer. Otherwise it shows a loaded interstitial and opens the
     * exit dialog 2000 ms later, or opens the exit dialog at once when no interstitial is loaded.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (InterstitialAdManager.interstitialAd != null && InterstitialAdManager.interstitialAd.isLoaded()) {
                InterstitialAdManager.showInterstitial(BaseActivity.this);
                Handler handler = new Handler();
                // The delay lets the interstitial appear first, so the exit dialog opens behind or
                // after it instead of competing with it.
                handler.postDelayed(new Runnable() {


                    @Override
                    public void run() {
                        exitDialog.show();
                    }
                }, 2000);
            } else {
                exitDialog.show();
            }
        }
    }


    /**
     * Start Onclick connect button
     */
    @OnClick(R.id.connect_btn)
    public void onConnectBtnClick(View view) {
        // Plays a bounce animation on the pressed view before any connection logic, whether or not
        // a network is present.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bouncetouch);
        OscillatingInterpolator interpolator = new OscillatingInterpolator(0.1, 0.1);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);
        // With no network the VPN status is never queried, and only a toast is shown.
        if (isNetworkAvailable()) {
            checkVpnStatus(new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean data) {

                    if (data) {
                        MainActivity.connectAction = "Disconnect";
                        // A new disconnect dialog is built only when none exists or the previous
                        // one is closed, so repeated taps do not stack dialogs.
                        if (disconnectDialog == null || !disconnectDialog.isShowing())
                            disconnectAlert();
                    } else {
                        // Swaps the button for the Lottie animation while connecting; nothing in
                        // this branch makes the button visible again.
                        animationView.setVisibility(View.VISIBLE);
                        connectButton.setVisibility(View.INVISIBLE);
                        MainActivity.connectAction = "Connect";
                        // The state refresh is requested before startVpnConnection, and
                        // connectAction is set to "Connect", which onStart reads later.
                        refreshConnectionState();
                        startVpnConnection();
                    }
                }

                @Override
                public void onError(VpnError error) {
                    Toast.makeText(getApplicationContext(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, ("No Internet Connection, Please Connect to the Internet.."), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the @BindView
        // ids in the inflated layout.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        MyApplication.toggleLightStatusBar(BaseActivity.this);
        setSupportActionBar(toolbar);
        animationView = findViewById(R.id.animation_view);
        bottomAdsLayout = findViewById(R.id.bottom_ads);
        glLayout = findViewById(R.id.fram_gl_layout);
        adsTempLayout = findViewById(R.id.ads_lytTemp);
        moreAppsRecycler = findViewById(R.id.recyclerview_more_app_home);

        // Ads and the more-apps row are set up only when a network is present at creation, and ads
        // only when a native ad unit id is set.
        if (isNetworkAvailable()) {
            if (AdUnitIds.nativeAdUnitId != null) {
                MobileAds.initialize(this, new BaseAdInitListener(this));
                AdLoader.Builder builder = new AdLoader.Builder(this, AdUnitIds.nativeAdUnitId);
                builder.forUnifiedNativeAd(new BaseNativeBannerAdListener(BaseActivity.this));
                AdLoader adLoader = builder.withAdListener(new BaseBannerAdFailListener(BaseActivity.this))
                        .build();
                CommonCalls.loadAd(adLoader);
            }
            // The list comes from a static field on SplashScreenActivity; when it is null or empty
            // the recycler gets no adapter and stays empty.
            List<MoreApp_List.Data_app> dataApp = SplashScreenActivity.moreAppList;
            if (dataApp != null && !dataApp.isEmpty()) {
                moreAppsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                moreAppsRecycler.setAdapter(new MoreAppAdapter(this, SplashScreenActivity.moreAppList, 2));
            }

        }
        // The exit dialog is built once here and reused by onBackPressed. Its transparent window
        // background lets the inflated layout supply the visible shape.
        exitDialog = new Dialog(this);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater layoutInflater = getLayoutInflater();
        View mView = layoutInflater.inflate(R.layout.exit_dialog, null);
        exitDialog.setContentView(mView);
        exitButton = exitDialog.findViewById(R.id.btnexit);
        noButton = exitDialog.findViewById(R.id.btnno);
        rateUsButton = exitDialog.findViewById(R.id.rateus);
        rateUsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                String package_name = getPackageName();
                try {
                    // Tries the store app's market URI first; when no activity can handle it, the
                    // same package id opens as a web page instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + package_name)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + package_name)));
                }
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                // Sets the shared ad flag before finishAffinity, which finishes this activity and
                // every activity below it in the same task.
                AdFlags.adShowing = true;
                finishAffinity();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });


        // Initial country lookup at creation; later state changes and onStart/onResume trigger it
        // again.
        loadCountryFlag();

        ipLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, Map_con_info_Activity.class));
            }
        });
        drawerLayout = findViewById(R.id.drawer_layout);
        // The two strings are accessibility descriptions for opening and closing the drawer, and
        // the toggle draws the toolbar drawer indicator.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // register the toggle as a drawer listener
        drawerLayout.addDrawerListener(toggle);
        // sync the toggle's indicator with the current drawer state
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Menu items only close the drawer through onNavigationItemSelected; the real actions hang
        // on the custom layouts found below.
        navigationView.setNavigationItemSelectedListener(this);

        //speed buster
        LinearLayout speed_buster_nav = navigationView.findViewById(R.id.speed_buster_nav);
        speed_buster_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(BaseActivity.this, SpeedBoosterActivity.class));
            }
        });

        //battery
        LinearLayout battery_saver_nav = navigationView.findViewById(R.id.battery_saver_nav);
        battery_saver_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(BaseActivity.this, BatterySaverActivity.class));
            }
        });


        // CPU Cooler

        LinearLayout cpu_cooler_nav = navigationView.findViewById(R.id.cpu_cooler_nav);
        cpu_cooler_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(BaseActivity.this, CPUCoolerActivity.class));
            }
        });

        // Looks up the same ids that ButterKnife already bound, so these fields point to the same
        // views as before.
        speed = findViewById(R.id.speed);
        batery = findViewById(R.id.batery);
        cpu_cooler = findViewById(R.id.cpu_cooler);

        //speed
        speed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(BaseActivity.this, SpeedBoosterActivity.class));
            }
        });

        //battery

        batery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(BaseActivity.this, BatterySaverActivity.class));
            }
        });

        //cpu cooler
        cpu_cooler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, CPUCoolerActivity.class));
            }
        });

        // share
        LinearLayout share_nav = navigationView.findViewById(R.id.share_nav);
        // Any failure while building or launching the share chooser is swallowed, so the tap then
        // does nothing.
        share_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    drawerLayout.closeDrawer(GravityCompat.START);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    share.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " " + getResources().getString(R.string.share_app) + "\n \nhttps://play.google.com/store/apps/details?id=" + (getPackageName()));
                    startActivity(Intent.createChooser(share, "choose one"));

                } catch (Exception e) {
                }
            }
        });

        //rate us
        LinearLayout rate_us_nav = navigationView.findViewById(R.id.rate_us_nav);
        rate_us_nav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                // NO_HISTORY keeps the store page out of the back stack, while NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task each time.
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        // More App
        LinearLayout more_app = navigationView.findViewById(R.id.more_app);
        more_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(BaseActivity.this, MoreAppActivity.class));
            }
        });

        //policyPrivacy
        LinearLayout policyicone = navigationView.findViewById(R.id.policyicone);
        policyicone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(GravityCompat.START);
                Intent intntPrivacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/policy.html"));
                startActivity(intntPrivacyPolicy);
            }
        });
        vpn_detail_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BaseActivity.this, CountryActivity.class));
            }
        });

        /*
         * Auto_Connect
         * */
        if (Prefs.contains("connectStart")) {
            // Auto-connect: only the exact value "on" triggers it, and even then a connection
            // starts only when checkVpnStatus reports none active.
            String pref = Prefs.getString("connectStart", "");
            if (pref.equals("on")) {

                checkVpnStatus(new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean data) {
                        if (!data) {
                            MainActivity.connectAction = "Connect";
                            refreshConnectionState();
                            startVpnConnection();
                        }
                    }

                    @Override
                    public void onError(VpnError error) {
                        Toast.makeText(getApplicationContext(), "" + error.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
            }
        }

        if (Prefs.contains("noti")) {
            String pref = Prefs.getString("noti", "off");
            if (pref.equals("off")) {

            } else if (Prefs.contains("noti")) {

                String pref2 = Prefs.getString("noti", "off");
                if (pref2.equals("on")) {
                }
            }
        }

        delayHandler = new Handler();
        // TrafficSpeedUpdater starts after 1000 ms on delayHandler; it samples the byte counters
        // into lastRxBytes, lastTxBytes and lastUpdateTime.
        delayHandler.postDelayed(new TrafficSpeedUpdater(this), 1000);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Closes the drawer and returns true, which marks the item as handled so the selection is
     * shown.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passing false only cancels the periodic refresh, so nothing redraws while the activity
        // is not in the foreground.
        stopRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the ten-second refresh only when a VPN connection is active; with none active,
        // or on error, no refresh chain runs.
        checkVpnStatus(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    // Removing the pending chain before posting again makes sure exactly one
                    // refresh chain runs, even after repeated resumes.
                    stopRefresh(true);
                    mainHandler.post(refreshRunnable);
                    loadCountryFlag();
                }
            }

            @Override
            public void onError(VpnError error) {

            }
        });
    }


    @Override
    public void onStart() {
        // Acts on the last recorded user choice. "Connect" starts a connection again on every
        // start, "Disconnect" only reloads the flag, and null does nothing.
        super.onStart();
        if (MainActivity.connectAction != null) {
            if (MainActivity.connectAction.equals("Connect")) {

                loadCountryFlag();
                refreshConnectionState();
                startVpnConnection();

            } else if (MainActivity.connectAction.equals("Disconnect")) {
                loadCountryFlag();
            }
        }
    }

    /**
     * Builds a fresh disconnect dialog on each call; the connect button checks isShowing first so
     * that only one is open.
     */
    protected void disconnectAlert() {

        Log.e("kkkk....", "..........disconnectAlert.............");
        disconnectDialog = new Dialog(this);
        disconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        LayoutInflater layoutInflater = getLayoutInflater();
        View mView = layoutInflater.inflate(R.layout.disconnect, null);
        disconnectDialog.setContentView(mView);
        // Not cancelable, so back and outside taps cannot close it; only the disconnect and cancel
        // buttons can.
        disconnectDialog.setCancelable(false);
        TextView disconnect = disconnectDialog.findViewById(R.id.disconnect);
        TextView cancel = disconnectDialog.findViewById(R.id.cancel);

        // Both listeners receive the activity, which lets them reach disconnectDialog, the country
        // fields and the stop logic.
        disconnect.setOnClickListener(new DisconnectClickListener(this));

        cancel.setOnClickListener(new BaseActivityCloseListener(this));

        disconnectDialog.show();
    }

    public void showConnectionState() {
        connectionStateTextView.setVisibility(View.VISIBLE);
    }


    /**
     * Chains two low-priority GET requests. The first returns the public IP under the key ip, and
     * the second looks that IP up and returns country and countryCode for the label and flag.
     */
    public void loadCountryFlag() {
        AndroidNetworking.get("https://api.ipify.org/?format=json")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
            public void onResponse(JSONObject jSONObject) {
                Log.e("kkk....", "..............jSONObject............." + jSONObject);

                try {
                    // A missing ip key throws JSONException, which is logged, and the second
                    // request is then never sent.
                    String ip = jSONObject.getString("ip");
                    Log.e("kkk....", "..............string............." + ip);
                    String url = "http://ip-api.com/json/" + ip;
                    AndroidNetworking.get(url)
                            .setPriority(Priority.LOW)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                        public void onResponse(JSONObject jSONObject) {


                            try {
                                flagName.setText(jSONObject.getString("country"));
                                Log.e("kkk....", "..............jSONObject.getStringaa.............." + jSONObject.getString("country"));
                                // The flag comes from a drawable named after the lowercased
                                // country code; countryCode "DE" looks up "drawable/de" in this
                                // package. getIdentifier returns 0 when no such drawable exists.
                                imgFlag.setImageResource(getResources().getIdentifier("drawable/" + jSONObject.getString("countryCode").toLowerCase(),
                                        null,
                                        getPackageName()));
                            } catch (JSONException e) {
                                Log.e("kkk....", "..............string.......e......" + e.getMessage());
                                e.printStackTrace();
                            }
                        }

                        // A failure of either request is only logged, so the last shown country
                        // name and flag stay on screen.
                        public void onError(ANError androidNetworkError) {
                            Log.e("kkk....", "..............jSONObject............aNError............." + androidNetworkError.getMessage());

                        }
                    });
                } catch (JSONException e2) {
                    Log.e("kkk....", "..............jSONObject............e............." + e2.getMessage());
                    e2.printStackTrace();
                }
            }

            public void onError(ANError androidNetworkError) {
                Log.e("kkk....", "..............aNError........ss....." + androidNetworkError.getMessage());
            }
        });
    }



}
