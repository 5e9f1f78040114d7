package listadapters;

import android.util.Log;
import android.widget.Filter;

import app.vpn.data.server.model.Country;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Matches countries by their localized display name, ignoring case.
 */
public class CountryFilter extends Filter {
    public final CountryListAdapter adapter;

    public CountryFilter(CountryListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        String query = charSequence.toString();
        String lowerQuery = query.toLowerCase();

        // This runs on a worker thread, so the adapter's lists are only read here; publishResults
        // swaps them in. An empty query gives the allCountries list itself, not a copy.
        ArrayList<Country> results;
        if (query.isEmpty()) {
            results = this.adapter.allCountries;
        } else {
            ArrayList<Country> matches = new ArrayList<>();
            for (Country country : this.adapter.allCountries) {
                Locale locale = new Locale("", country.getCountryCode());
                Log.e("kkk...", ".............locale......." + locale);
                Log.e("kkk...", ".............locale....11..." + locale.getDisplayCountry());
                // Substring match in the default locale: "ger" matches "Germany" for code "DE".
                if (locale.getDisplayCountry().toLowerCase().contains(lowerQuery)) {
                    matches.add(country);
                }
            }
            results = matches;
        }
        FilterResults filterResults = new FilterResults();
        filterResults.values = results;
        Log.e("kkk...", "............filterResults.values............." + filterResults);
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        // Sets the list on the UI thread before notifying, which redraws every row.
        this.adapter.displayedCountries = (ArrayList) filterResults.values;
        this.adapter.notifyDataSetChanged();
    }
}
