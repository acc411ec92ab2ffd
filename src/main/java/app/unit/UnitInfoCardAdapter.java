/*
 * Renders UnitInfoCard items as cards showing name and value, plus sub-name and note only when
 * they are non-empty. cards is public and may be replaced, and rows carry no click handling.
 */
package app.unit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.info.UnitInfoCard;

import com.solvevex.landunitconverter.R;

import java.util.List;

public final class UnitInfoCardAdapter extends RecyclerView.Adapter<UnitInfoCardAdapter.UnitInfoCardHolder> {

    public final Context context;
    /**
     * Callers that replace this list must notify the adapter so it redraws.
     */
    public List<UnitInfoCard> cards;

    public UnitInfoCardAdapter(final Context context, final List<UnitInfoCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    @Override
    public UnitInfoCardHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView attaches the card itself.
        final View itemView = inflater.inflate(R.layout.card_unit_info, parent, false);
        return new UnitInfoCardHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final UnitInfoCardHolder holder, final int position) {

        // Get the data model based on position
        final UnitInfoCard card = cards.get(position);

        // Set Card Name
        holder.nameText.setText(card.name);

        // Check Sub Name
        if (card.subName.isEmpty()) {
            // subName must not be null, since isEmpty is called on it; both branches set
            // visibility because recycled holders keep the previous card's state.
            holder.subNameText.setVisibility(View.GONE);
        } else {
            holder.subNameText.setVisibility(View.VISIBLE);
            holder.subNameText.setText(card.subName);
        }

        // Check Note
        if (card.note.isEmpty()) {
            // Same rule for note: a card with an empty note hides that line and shows at most
            // name, sub-name and value.
            holder.noteText.setVisibility(View.GONE);
        } else {
            holder.noteText.setVisibility(View.VISIBLE);
            holder.noteText.setText(card.note);
        }

        // Set Card Value Text
        holder.valueText.setText(card.value);

    }

    @Override
    public int getItemCount() {
        // Counts from the current cards list.
        return cards.size();
    }

    public static final class UnitInfoCardHolder extends RecyclerView.ViewHolder {

        /**
         * Found once per holder and reused on every bind.
         */
        public TextView nameText, subNameText, valueText, noteText;

        public UnitInfoCardHolder(final View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.card_txt_name);
            subNameText = itemView.findViewById(R.id.card_txt_subName);
            valueText = itemView.findViewById(R.id.card_txt_value);
            noteText = itemView.findViewById(R.id.card_txt_note);
        }

    }

}
