/*
 * Shows countries in a RecyclerView and filters them by name. displayedCountries is what the list
 * draws; allCountries is the full source that CountryFilter searches, writing its result back into
 * displayedCountries. Each bound row gets the country's localized name, a flag drawable found by
 * the lowercase code, a fixed signal icon, and a listener that opens MainActivity for that
 * country.
 */
package listadapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.vpn.data.server.model.Country;

import com.zalsavo.proxy.fastvpn.R;

import java.util.ArrayList;
import java.util.Locale;

public class CountryListAdapter extends RecyclerView.Adapter implements Filterable {
    public Context context;
    public int viewType = 1;
    public ArrayList<Country> displayedCountries = new ArrayList<>();
    public ArrayList<Country> allCountries = new ArrayList<>();

    public CountryListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given countries in place of the current list, as the toolbar search does.
     */
    public void updateCountry(ArrayList<Country> countries) {
        // The caller's list is kept by reference, not copied, so the caller's later edits to it
        // show after the next notify.
        this.displayedCountries = countries;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new CountryFilter(this);
    }

    @Override
    public int getItemCount() {
        return this.displayedCountries.size();
    }

    @Override
    public int getItemViewType(int i) {
        // A null entry gets type 0, which onBindViewHolder skips; every type still uses the same
        // CountryViewHolder.
        if (this.displayedCountries.get(i) == null) {
            return 0;
        }
        return this.viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        if (getItemViewType(i) == this.viewType) {
            Country country = this.displayedCountries.get(i);
            // A Locale with an empty language and only a region turns the code into a country name
            // in the device's language, e.g. "DE" gives "Germany" on an English device.
            Locale locale = new Locale("", country.getCountryCode());
            Log.e("kkk...", "..........locale........." + locale);
            Log.e("kkk...", "..........locale....11....." + locale.getDisplayCountry());
            // getIdentifier returns 0 when no drawable matches, e.g. code "DE" looks up
            // drawable/de.
            holder.flagImage.setImageResource(this.context.getResources().getIdentifier("drawable/" + country.getCountryCode().toLowerCase(), null, this.context.getPackageName()));
            holder.regionTitle.setText(locale.getDisplayCountry());
            holder.signalImage.setImageResource(R.drawable.server_signal_3);
            // A new listener is set on every bind, so a recycled row opens the country it now
            // shows.
            holder.flagLayout.setOnClickListener(new CountryClickListener(this, country));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CountryViewHolder(LayoutInflater.from(this.context).inflate(R.layout.country_list_item, viewGroup, false));
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        public TextView regionTitle;

        public ImageView signalImage;

        public ImageView flagImage;

        public RelativeLayout flagLayout;

        public CountryViewHolder(View view) {
            super(view);
            this.flagLayout = view.findViewById(R.id.flag_image_r);
            this.regionTitle = view.findViewById(R.id.region_title);
            this.signalImage = view.findViewById(R.id.region_limit);
            this.flagImage = view.findViewById(R.id.country_flag);
        }
    }
}
