/*
 * Shows where the device's public IP address appears to be located. onCreate asks one web service
 * for the IP, then sends that IP to a second service that returns country, region, city and
 * coordinates. The response fills the text views and, on the map, adds a marker, a circular ground
 * overlay and an endless animator driving that overlay. A native ad is requested alongside when
 * the network is up and an ad unit id is set. onMapReady only stores the map for the location
 * response to use, and onDestroy stops the animator that response started.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;

import app.ads.listeners.MapConInfoInitListener;
import app.ads.listeners.MapConInfoNativeAdListener;
import app.ads.listeners.MapConInfoAdListener;
import app.ads.listeners.MapAnimationUpdateListener;
import app.ads.listeners.MapActivityListener;
import app.ads.AdUnitIds;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class Map_con_info_Activity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Like the other fields these are public, so the listener objects that receive this activity
     * can reach them.
     */
    public FrameLayout adsTempLayout, glLayout, bottomAdsLayout;
    public TextView countryText, regionText, cityText, ipText, latitudeText, longitudeText;
    public ImageView backArrow;
    public UnifiedNativeAd nativeAd;
    /**
     * Null until onMapReady stores the map.
     */
    public GoogleMap googleMap;
    /**
     * Boxed values filled from the location response's lat and lon keys; they stay null if parsing
     * stops before those keys.
     */
    public Double latitude, longitude;
    /** The overlay's endless animation, cancelled in onDestroy. */
    public ValueAnimator animator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_con_info_activity);
        MyApplication.toggleLightStatusBar(this);

        countryText = findViewById(R.id.txt_country);
        regionText = findViewById(R.id.txt_region);
        cityText = findViewById(R.id.txt_city);
        ipText = findViewById(R.id.txt_ip);
        latitudeText = findViewById(R.id.txt_latitude);
        longitudeText = findViewById(R.id.txt_longitude);

        backArrow = findViewById(R.id.back_arrow);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        bottomAdsLayout = findViewById(R.id.bottom_ads);
        glLayout = findViewById(R.id.fram_gl_layout);
        adsTempLayout = findViewById(R.id.ads_lytTemp);

        // Stays false if the connectivity lookup throws, which skips the ad request below.
        boolean is_net_connected = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager)
                    getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            // True only for a current network that is both available and connected; having no
            // active network gives false.
            is_net_connected = (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected());
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }


        if (is_net_connected) {
            // Without an ad unit id, no ad SDK call is made at all.
            if (AdUnitIds.nativeAdUnitId != null) {
                // SDK setup and the native ad load both start here; the load is not made to wait
                // for the init listener.
                MobileAds.initialize(this, new MapConInfoInitListener(this) );

                AdLoader.Builder adBuilder = new AdLoader.Builder(Map_con_info_Activity.this, AdUnitIds.nativeAdUnitId);
                adBuilder.forUnifiedNativeAd(new MapConInfoNativeAdListener(this));

                // The ad listener is attached before build(), so it is in place for this single
                // load request.
                adBuilder.withAdListener(new MapConInfoAdListener(this)).build().loadAd(new AdRequest.Builder().build());

            }
        }


        // Shown before the requests start; dismissed by the location response or by an error in
        // either request.
        Dialog progressDialog = new Dialog(Map_con_info_Activity.this);
        // A transparent window background lets only the inflated progress layout show.
        Objects.requireNonNull(progressDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(getLayoutInflater().inflate(R.layout.progrssdialog, null));
        progressDialog.show();

        // Created in onCreate, which runs on the main thread, so the delayed toast is posted
        // there.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The hint appears only if the lookup is still running after 3500 ms, because a
                // finished or failed lookup has already dismissed the dialog.
                if (progressDialog.isShowing()) {
                    Toast.makeText(Map_con_info_Activity.this, "It's may take Some Time To Find Details", Toast.LENGTH_LONG).show();
                }
            }
        }, 3500);

        // First request: the response's "ip" key holds the device's public IP address.
        AndroidNetworking.get("https://api.ipify.org/?format=json")
                .setPriority(Priority.LOW)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject ipResponse) {
                        try {
                            // A missing "ip" key jumps to the catch below, so the second request
                            // is never sent.
                            final String ip = ipResponse.getString("ip");
                            Log.e("ipaddress", ip);

                            // The IP becomes the last path segment of the geolocation lookup URL.
                            String url = "http://ip-api.com/json/" + ip;
                            AndroidNetworking.get(url)
                                    .setPriority(Priority.LOW)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            progressDialog.dismiss();
                                            // Set before parsing, so the IP is shown even when the
                                            // location fields are missing.
                                            ipText.setText(ip);
                                            // A missing key skips every field after it; lat and
                                            // lon are read last, so without them the map is left
                                            // as it is.
                                            try {
                                                countryText.setText(response.getString("country"));
                                                cityText.setText(response.getString("city"));
                                                regionText.setText(response.getString("regionName"));
                                                latitude = response.getDouble("lat");
                                                latitudeText.setText(latitude.toString());
                                                longitude = response.getDouble("lon");
                                                longitudeText.setText(longitude.toString());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                return;
                                            }


                                            // googleMap is assigned only in onMapReady(), so that
                                            // callback must have run before this response arrives.
                                            LatLng latLng = new LatLng(latitude, longitude);
                                            Log.e("kkk...", "................latLng........." + latLng);
                                            googleMap.addMarker(new MarkerOptions().position(latLng));
                                            // Zoom 12, tilt 20 degrees and bearing 90 degrees
                                            // around the marker.
                                            CameraPosition cameraPosition = new CameraPosition(latLng, 12.0f, 20.0f, 90.0f);
                                            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


                                            GradientDrawable drawable = new GradientDrawable();
                                            drawable.setShape(GradientDrawable.OVAL);
                                            // A 1000 by 1000 px intrinsic size, which the bitmap
                                            // below takes as its dimensions.
                                            drawable.setSize(1000, 1000);
                                            drawable.setColor(getResources().getColor(R.color.background_color111));
                                            drawable.setStroke(5, Color.TRANSPARENT);
                                            // ARGB_8888 keeps an alpha channel, so the corners
                                            // outside the oval stay transparent.
                                            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                                            Canvas canvas = new Canvas(bitmap);
                                            // The bounds must cover the canvas; otherwise the
                                            // drawable would paint nothing into the bitmap.
                                            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                            drawable.draw(canvas);

                                            // overlay of 2000 m width centred on the location, drawn with the circle bitmap
                                            GroundOverlay circle = googleMap.addGroundOverlay(new GroundOverlayOptions()
                                                    .position(latLng, 2000.0f)
                                                    .image(BitmapDescriptorFactory.fromBitmap(bitmap)));
                                            // Integer values run from 0 to 1000 over 3000 ms and
                                            // restart at 0 until onDestroy cancels it; each frame
                                            // goes to the listener with the overlay.
                                            animator = new ValueAnimator();
                                            animator.setRepeatCount(ValueAnimator.INFINITE);
                                            animator.setRepeatMode(ValueAnimator.RESTART);
                                            animator.setIntValues(0, 1000);
                                            animator.setDuration(3000);
                                            animator.setEvaluator(new IntEvaluator());
                                            // The pacing is slow near 0 and 1000 and fastest in
                                            // the middle of each cycle.
                                            animator.setInterpolator(new AccelerateDecelerateInterpolator());
                                            animator.addUpdateListener(new MapAnimationUpdateListener(Map_con_info_Activity.this,circle));
                                            animator.start();
                                            // Registered only after the marker and overlay have
                                            // been added.
                                            googleMap.setOnMapLoadedCallback(new MapActivityListener(Map_con_info_Activity.this));


                                        }

                                        @Override
                                        public void onError(ANError error) {
                                            // An error from either request ends the same way: the
                                            // dialog is dismissed and the same long toast is
                                            // shown.
                                            progressDialog.dismiss();
                                            Toast.makeText(Map_con_info_Activity.this, "Unable To Find Details, Please Check Your Internet Connection!", Toast.LENGTH_LONG).show();
                                        }
                                    });

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        progressDialog.dismiss();
                        Toast.makeText(Map_con_info_Activity.this, "Unable To Find Details, Please Check Your Internet Connection!", Toast.LENGTH_LONG).show();
                    }
                });

        // findFragmentById gives null if the layout has no fragment with this id, and then the map
        // is never requested.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // request the map; the callback is queued if the map view is not created yet
            mapFragment.getMapAsync(this);
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Only stores the map; all marker, camera and overlay work happens in the location
        // response.
        this.googleMap = googleMap;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the response never reached the overlay step, for example after a request error
        // or a missing lat or lon key.
        if (animator != null) {
            animator.cancel();
        }
    }
}
