/*
 * Broadcast receiver that, for any intent it receives, stores "booster" = "1" in the private
 * "app_prefs" preferences, ignoring the intent's action and extras.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class BoosterReceiver extends BroadcastReceiver {

    public SharedPreferences.Editor editor;

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences prefs = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
        editor.putString("booster", "1");
        // commit writes synchronously, so the flag is stored before onReceive returns.
        editor.commit();
    }
}
