/*
 * Handles a tap on a country row. It sets MainActivity's static countrySelected flag, then starts
 * MainActivity from the adapter's context with the country code in the extra "c".
 */
package listadapters;

import android.content.Intent;
import android.view.View;

import app.vpn.data.server.model.Country;

import com.zalsavo.proxy.fastvpn.Activities.MainActivity;

public class CountryClickListener implements View.OnClickListener {
    public final CountryListAdapter adapter;
    public final Country country;

    public CountryClickListener(CountryListAdapter countryListAdapter, Country country) {
        this.adapter = countryListAdapter;
        this.country = country;
    }

    @Override
    public void onClick(View view) {
        // A static field, not an intent extra, so the value is shared by the whole process instead
        // of riding in the intent.
        MainActivity.countrySelected = true;
        Intent intent = new Intent(this.adapter.context, MainActivity.class);
        intent.putExtra("c", this.country.getCountryCode());
        // NEW_TASK lets a non-Activity context start it. CLEAR_TOP reuses the existing
        // MainActivity and clears the screens above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.adapter.context.startActivity(intent);
    }
}
