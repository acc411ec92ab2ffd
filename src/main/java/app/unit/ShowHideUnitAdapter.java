/*
 * Lists units as rows of name, optional sub-name and a checked or unchecked icon, and wires each
 * row's tap to a UnitSelectListener with that row's position. units is public and swapped from
 * outside, so getItemCount and binding always read whichever list is current.
 */
package app.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.UnitSelectListener;
import com.solvevex.landunitconverter.db.table.UnitModel;

import com.solvevex.landunitconverter.R;

import java.util.List;

public final class ShowHideUnitAdapter extends RecyclerView.Adapter<ShowHideUnitAdapter.ShowHideViewHolder> {

    public final Context context;
    /**
     * Replaced wholesale by callers, who must call notifyDataSetChanged after swapping.
     */
    public List<UnitModel> units;
    public UnitSelectListener listener;

    public ShowHideUnitAdapter(final Context context, final List<UnitModel> units, final UnitSelectListener listener) {
        this.context = context;
        this.units = units;
        this.listener = listener;
    }

    @Override
    public ShowHideViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself.
        final View itemView = inflater.inflate(R.layout.lv_lhideshow_item, parent, false);
        return new ShowHideViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ShowHideViewHolder holder, final int position) {

        // Get the data model based on position
        final UnitModel unit = units.get(position);

        // Set Unit Name
        holder.nameText.setText(unit.name);

        // Check Sub Name
        if (unit.subName.isEmpty()) {
            // Visibility is set in both branches because holders are recycled and may still carry
            // the other state.
            holder.subNameText.setVisibility(View.GONE);
        } else {
            holder.subNameText.setVisibility(View.VISIBLE);
            holder.subNameText.setText(unit.subName);
        }

        // Set checked property to check button
        if (unit.checked == 0) {
            // 0 means hidden; any other value shows the check icon.
            holder.checkBox.setImageResource(R.drawable.ic_unchecked_24);
        } else {
            holder.checkBox.setImageResource(R.drawable.ic_check_circle_24);
        }

        // A new listener on each bind, so the captured position follows the holder's current row.
        holder.itemView.setOnClickListener(new ShowHideItemClickListener(this ,position));

    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    public static final class ShowHideViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding avoids repeated findViewById calls.
         */
        public TextView nameText, subNameText;
        public ImageView checkBox;

        public ShowHideViewHolder(final View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.lv_txt_name);
            subNameText = itemView.findViewById(R.id.lv_txt_subName);
            checkBox = itemView.findViewById(R.id.lv_img_checkBox);
        }

    }

}
