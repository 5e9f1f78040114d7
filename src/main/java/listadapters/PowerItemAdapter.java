/*
 * Shows a list of PowerItem texts in a RecyclerView, one powe_itemlist row per item, with the
 * row's single TextView set to the item's text. The list is held by reference, so changes to it
 * need a notify call before they appear.
 */
package listadapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsavo.proxy.fastvpn.R;
import com.zalsavo.proxy.fastvpn.model.PowerItem;

import java.util.List;

public class PowerItemAdapter extends RecyclerView.Adapter {

    public List<PowerItem> items;

    public PowerItemAdapter(List<PowerItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((PowerItemViewHolder) viewHolder).itemText.setText(this.items.get(i).getText());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PowerItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.powe_itemlist, viewGroup, false));
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the adapter that created it.
     */
    public class PowerItemViewHolder extends RecyclerView.ViewHolder {

        public TextView itemText;

        public PowerItemViewHolder(View view) {
            super(view);
            this.itemText = view.findViewById(R.id.items);
        }
    }
}
