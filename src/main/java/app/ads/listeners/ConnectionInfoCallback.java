/*
 * Result callback for a VPN query that turns the reply into two strings, each built by a fallback
 * chain that yields "" for any missing piece. On error the target receives
 * outer.mainActivity.fallbackValue, and ipAddress keeps its old value.
 */
package app.ads.listeners;

import android.text.TextUtils;

import com.zalsavo.proxy.fastvpn.Activities.MainActivity;

import d.b.g.b6;
import lib.vpn.core.callback.result.ResultCallback;
import lib.vpn.core.error.VpnError;

/**
 * Passes text from the result to outer.target and stores a second value in
 * MainActivity.ipAddress.
 */
public class ConnectionInfoCallback implements ResultCallback<b6> {
    public final MainActivity.InfoCallback outer;

    public ConnectionInfoCallback(MainActivity.InfoCallback callback){
        this.outer = callback;
    }

    @Override
    public void onError(VpnError exception) {
        outer.target.onResult(outer.mainActivity.fallbackValue);
    }

    @Override
    public void onResult(b6 result) {
        String text;
        // Prefers d_5.b(); if that is empty, uses b() of the first entry of d_5.h(). A null d_5,
        // an empty or null list, or null text gives "". Example: d_5.b() is "" and h() holds one
        // entry whose b() is null, so "" is passed.
        outer.target.onResult((result.d_5 == null) ? "" : TextUtils.isEmpty(result.d_5.b()) ? (result.d_5.h() == null || result.d_5.h().size() <= 0) ? "" : (text = result.d_5.h().get(0).b()) == null ? "" : text : (text = result.d_5.b()) == null ? "" : text);
        // Same chain with e() on d_5 and a() on the first h() entry; the shared local text is
        // reused for both.
        MainActivity.ipAddress = (result.d_5 == null) ? "" : TextUtils.isEmpty(result.d_5.e()) ? (result.d_5.h() == null || result.d_5.h().size() <= 0) ? "" : (text = result.d_5.h().get(0).a()) == null ? "" : text : (text = result.d_5.e()) == null ? "" : text;
    }
}
