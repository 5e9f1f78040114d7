/*
 * Turns a two-letter country code into a display name and writes it, together with the current
 * server IP, onto the activity reached through the callback's outer field. run() copies
 * MainActivity.ipAddress into serverIp, then walks an if/else chain that picks a string resource
 * for each listed code. It stores the result in countryName and countryFlag and logs both. A code
 * with no branch passes through unchanged, so the fields then hold the raw code.
 */
package app.ads.listeners;

import android.util.Log;

import com.zalsavo.proxy.fastvpn.Activities.BaseActivity;
import com.zalsavo.proxy.fastvpn.Activities.MainActivity;
import com.zalsavo.proxy.fastvpn.R;

public class CountryNameUpdater implements Runnable {

    /**
     * Its outer field gives the BaseActivity that run() updates; the field is read when run()
     * executes, not when this object is built.
     */
    private final BaseActivity.CountryCallback owner;
    /**
     * Matched exactly with equals, so it must be non-null, or the first comparison throws
     * NullPointerException.
     */
    private final String countryCode;

    public CountryNameUpdater(BaseActivity.CountryCallback owner, String countryCode) {
        this.owner = owner;
        this.countryCode = countryCode;
    }

    @Override
    public void run() {
        BaseActivity activity = owner.outer;
        // The value is static and read at run time, so the IP recorded is whatever MainActivity
        // holds when this runnable executes, not when it was created.
        activity.serverIp = MainActivity.ipAddress;

        // Starting from the raw code means an unlisted code such as "pl" falls through every
        // branch and is stored as "pl".
        String result = countryCode;

        // Map the country code to its display name
        if (result.equals("no")) {
            result = activity.getResources().getString(R.string.norway);
        } else if (result.equals("de")) {
            result = activity.getResources().getString(R.string.germany);
        } else if (result.equals("hk")) {
            result = activity.getResources().getString(R.string.hongkong);
        } else if (result.equals("ru")) {
            result = activity.getResources().getString(R.string.russia);
        } else if (result.equals("jp")) {
            result = activity.getResources().getString(R.string.japan);
        } else if (result.equals("dk")) {
            result = activity.getResources().getString(R.string.denmark);
        } else if (result.equals("fr")) {
            result = activity.getResources().getString(R.string.france);
        } else if (result.equals("ua")) {
            result = activity.getResources().getString(R.string.ukraine);
        } else if (result.equals("br")) {
            result = activity.getResources().getString(R.string.brazil);
        } else if (result.equals("se")) {
            result = activity.getResources().getString(R.string.sweden);
        } else if (result.equals("sg")) {
            result = activity.getResources().getString(R.string.singapore);
        } else if (result.equals("gb")) {
            result = activity.getResources().getString(R.string.uk);
        } else if (result.equals("id")) {
            result = activity.getResources().getString(R.string.indonesia);
        } else if (result.equals("ie")) {
            result = activity.getResources().getString(R.string.ireland);
        } else if (result.equals("ca")) {
            result = activity.getResources().getString(R.string.canada);
        } else if (result.equals("us")) {
            result = activity.getResources().getString(R.string.us);
        } else if (result.equals("ch")) {
            result = activity.getResources().getString(R.string.switzerland);
        } else if (result.equals("in")) {
            result = activity.getResources().getString(R.string.india);
        } else if (result.equals("mx")) {
            result = activity.getResources().getString(R.string.mexio);
        } else if (result.equals("it")) {
            result = activity.getResources().getString(R.string.italy);
        } else if (result.equals("es")) {
            result = activity.getResources().getString(R.string.spain);
        } else if (result.equals("ar")) {
            result = activity.getResources().getString(R.string.argentina);
        } else if (result.equals("au")) {
            result = activity.getResources().getString(R.string.australia);
        } else if (result.equals("cz")) {
            result = activity.getResources().getString(R.string.czechia);
        } else if (result.equals("ro")) {
            result = activity.getResources().getString(R.string.romania);
        } else if (result.equals("tr")) {
            result = activity.getResources().getString(R.string.turkey);
        } else if (result.equals("nl")) {
            result = activity.getResources().getString(R.string.netherlands);
        }

        // These shared fields are what DisconnectClickListener later reads for its countryname and
        // contryflag extras.
        activity.countryName = result;
        activity.countryFlag = activity.countryName;

        // The logs read the fields back through owner.outer, which is the same object as the local
        // activity variable.
        Log.e("kkk...", "..............countryName..........." + owner.outer.countryName);
        Log.e("kkk...", "..............con_flg..........." + owner.outer.countryFlag);
    }
}
