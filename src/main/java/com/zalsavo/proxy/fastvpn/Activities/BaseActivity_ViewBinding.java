/*
 * Binds a BaseActivity to its layout. The constructor looks up each required view in the source
 * view, stores it in the activity's fields, and puts debounced click listeners on three views;
 * unbind undoes that work. The layout holding these IDs must already be in place when the
 * constructor runs, because each lookup requires its view to exist. The three clickable views are
 * also kept in this object's own fields, so unbind can detach their listeners after the activity's
 * fields are cleared.
 */
package com.zalsavo.proxy.fastvpn.Activities;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalsavo.proxy.fastvpn.R;

public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity target;
    public View connectBtnView;
    public View vpnLocationView;
    public View categoryView;

    /**
     * Each required lookup throws, using the field or method named in its description string, if
     * the ID is missing or the view has the wrong type, so a layout missing any of these IDs
     * cannot be bound.
     */
    public BaseActivity_ViewBinding(final BaseActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.textDownloading = Utils.findRequiredViewAsType(source, R.id.downloading, "field 'textDownloading'", TextView.class);
        target.textUploading = Utils.findRequiredViewAsType(source, R.id.uploading, "field 'textUploading'", TextView.class);
        target.vpn_detail_image = Utils.findRequiredViewAsType(source, R.id.vpn_details, "field 'vpn_detail_image'", ImageView.class);
        target.ipLayout = Utils.findRequiredViewAsType(source, R.id.ip, "field 'ip'",
                RelativeLayout.class);
        // The connect button is fetched once as a plain View, so one reference serves as the typed
        // activity field and as the click target that unbind needs later.
        view = Utils.findRequiredView(source, R.id.connect_btn, "field 'connectButton' and method 'onConnectBtnClick'");
        target.connectButton = Utils.castView(view, R.id.connect_btn, "field 'connectButton'", ImageView.class);
        connectBtnView = view;
        // A debouncing listener ignores clicks that arrive before the main thread has handled the
        // previous one, so a quick double tap reaches onConnectBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Log.e("kkk...","..........doClick..........");
                target.onConnectBtnClick(v);
            }
        });
        target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
        target.imgFlag= Utils.findRequiredViewAsType(source, R.id.flag_image,"field 'imgFlag'",ImageView.class);
        target.flagName = Utils.findRequiredViewAsType(source, R.id.flag_name,"field 'flagName'", TextView.class);

        // The location view is bound only for its click and sets no activity field; the click
        // opens CountryActivity with the activity as context.
        view = Utils.findRequiredView(source, R.id.vpn_location, "method 'showServerList'");
        vpnLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startActivity(new Intent(target, CountryActivity.class));
            }
        });


        view = Utils.findRequiredView(source, R.id.category, "method 'openSideNavigation'");
        categoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This binding never assigns drawerLayout, so the activity must set it before this
                // view is tapped; the drawer opens from the start edge with animation.
                target.drawerLayout.openDrawer(Gravity.START, true);
            }
        });

    }

    @Override
    public void unbind() {
        BaseActivity target = this.target;
        // target doubles as the bound flag: clearing it first makes a second unbind fail fast
        // instead of touching released views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.textDownloading = null;
        target.textUploading = null;
        target.vpn_detail_image = null;
        target.ipLayout = null;
        target.connectButton = null;
        target.connectionStateTextView = null;
        target.imgFlag = null;
        target.flagName = null;

        // Removing the listeners drops the anonymous listeners that capture target, so these views
        // no longer hold on to the activity.
        connectBtnView.setOnClickListener(null);
        connectBtnView = null;
        vpnLocationView.setOnClickListener(null);
        vpnLocationView = null;
        categoryView.setOnClickListener(null);
        categoryView = null;
    }
}
