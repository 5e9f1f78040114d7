/*
 * Collects the installed apps that are neither system apps nor this app, each with its apk size
 * and icon. A Handler then plays them into a horizontal scan row one at a time, before swapping
 * that row for a vertical list of all of them with a count. The apps list is filled once in
 * onCreate and only read afterwards. scannedApps grows from it by index, so its size is also the
 * position of the next app to show. The runnable reschedules itself until both lists are the same
 * size, and onDestroy clears the handler's queue.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.Formatter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsavo.proxy.fastvpn.MyApplication;
import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.AppsModel;

import listadapters.CpuAppsAdapter;
import listadapters.ScanAppsAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Scans the installed user apps, showing their icons one by one, then lists them all with their
 * sizes and the number of apps cooled.
 */
public class CPUCoolerActivity extends AppCompatActivity {

    public ImageView backArrow;
    public TextView resultText;
    public RecyclerView scanRecyclerView, appsRecyclerView;
    public ScanAppsAdapter scanAdapter;
    public ArrayList<AppsModel> apps;
    /**
     * Always a prefix of apps in the same order, because each step appends
     * apps.get(scannedApps.size()).
     */
    public ArrayList<AppsModel> scannedApps;
    /**
     * Created when the activity is constructed on the main thread, so the scan steps run on the UI
     * thread, where the adapters may be changed.
     */
    public Handler scanHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_cooler);
        MyApplication.toggleLightStatusBar(this);

        backArrow = findViewById(R.id.back_arrow);
        resultText = findViewById(R.id.result_text);
        scanRecyclerView = findViewById(R.id.scan_apps_list);
        appsRecyclerView = findViewById(R.id.cpu_apps_list);

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // System apps and this app itself are left out. The size is that of the app's apk.
        PackageManager packageManager = getPackageManager();
        apps = new ArrayList<>();
        // Flags 0 asks for no extra metadata; the loop reads only flags, packageName, sourceDir
        // and the icon.
        for (ApplicationInfo info : packageManager.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName.equals(getPackageName())) {
                continue;
            }
            // File.length() returns 0 when the path can't be read, so such an app is listed with a
            // zero size instead of failing.
            String size = Formatter.formatShortFileSize(this, new File(info.sourceDir).length());
            apps.add(new AppsModel(size, info.loadIcon(packageManager)));
        }

        scannedApps = new ArrayList<>();
        // The adapter holds this same list object, so appending to scannedApps and notifying the
        // inserted position is enough to show a new icon.
        scanAdapter = new ScanAppsAdapter(scannedApps);
        scanRecyclerView.setLayoutManager(new LinearLayoutManager(CPUCoolerActivity.this, LinearLayoutManager.HORIZONTAL, false));
        scanRecyclerView.setAdapter(scanAdapter);

        // The first step runs 150 ms after onCreate. With no apps found it goes straight to the
        // result branch and shows a count of 0.
        scanHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // One icon every 150 ms; once all are shown the result list replaces the scan row.
                if (scannedApps.size() < apps.size()) {
                    // Example: with 3 apps, the runs at about 150, 300 and 450 ms add indices 0, 1
                    // and 2, and the run at about 600 ms shows the result.
                    scannedApps.add(apps.get(scannedApps.size()));
                    scanAdapter.notifyItemInserted(scannedApps.size() - 1);
                    // Keeps the newest icon in view once the row is wider than the screen.
                    scanRecyclerView.scrollToPosition(scannedApps.size() - 1);
                    scanHandler.postDelayed(this, 150);
                } else {
                    scanRecyclerView.setVisibility(View.GONE);
                    appsRecyclerView.setVisibility(View.VISIBLE);
                    appsRecyclerView.setLayoutManager(new LinearLayoutManager(CPUCoolerActivity.this));
                    // The result list gets the full apps list rather than scannedApps, though both
                    // hold the same items by this point.
                    appsRecyclerView.setAdapter(new CpuAppsAdapter(apps));
                    resultText.setText(getString(R.string.cpu_apps_cooled, apps.size()));
                }
            }
        }, 150);
    }

    @Override
    protected void onDestroy() {
        // Stops the scan when the screen is closed before it ends.
        scanHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
