/*
 * Lists other apps in a vertical RecyclerView when the device is online, using the list that
 * SplashScreenActivity holds in a static field. When offline, a message view is shown instead. The
 * back arrow finishes the activity.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;

import listadapters.MoreAppAdapter;

public class MoreAppActivity extends AppCompatActivity {

    public ImageView backArrow;
    public RecyclerView recyclerView;
    public TextView messageText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        MyApplication.toggleLightStatusBar(this);
        backArrow = findViewById(R.id.back_arrow);
        recyclerView = findViewById(R.id.recyclerview_more_app);
        messageText = findViewById(R.id.text);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MoreAppActivity.this.finish();
            }
        });
        // Stays false if the connectivity lookup throws, which leads to the offline message.
        boolean connection = false;
        try {
            ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
            connection =  (netInfo != null && netInfo.isAvailable() && netInfo.isConnected());

        }catch (Exception e){
            Log.e("Connectivity Exception", e.getMessage());
        }

        if(connection){
            messageText.setVisibility(View.GONE);
            // A null or empty list leaves the RecyclerView with no adapter, while the message view
            // stays hidden because the device is online.
            if (!(SplashScreenActivity.moreAppList == null || SplashScreenActivity.moreAppList.isEmpty())) {
                recyclerView.setLayoutManager(new LinearLayoutManager(MoreAppActivity.this, LinearLayoutManager.VERTICAL,false));
                recyclerView.setAdapter(new MoreAppAdapter( MoreAppActivity.this, SplashScreenActivity.moreAppList,1));
            }
        }
        else {
            messageText.setVisibility(View.VISIBLE);
        }
    }
}
