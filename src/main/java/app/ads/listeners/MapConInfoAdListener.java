/*
 * Ad listener that only logs an error line when the map screen's small native ad fails to load;
 * the activity and the error code are unused.
 */
package app.ads.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zalsavo.proxy.fastvpn.Activities.Map_con_info_Activity;

public class MapConInfoAdListener extends AdListener {
    public MapConInfoAdListener(Map_con_info_Activity activity) {}

    @Override
    public void onAdFailedToLoad(int error) {
        Log.e("kkk...", "Map_con_info_Activity onAdFailedToLoad google small native banner :: ");
    }
}
