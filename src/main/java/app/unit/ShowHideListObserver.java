/*
 * Pushes each new unit list from an observed source into ShowHideActivity's adapter and redraws
 * every row.
 */
package app.unit;

import androidx.lifecycle.Observer;

import com.solvevex.landunitconverter.db.table.UnitModel;

import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

import java.util.List;

public final class ShowHideListObserver implements Observer {

    public final ShowHideActivity activity;

    public ShowHideListObserver(final ShowHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object data) {
        final ShowHideUnitAdapter adapter = activity.unitAdapter;
        @SuppressWarnings("unchecked")
        final List<UnitModel> list = (List<UnitModel>) data;
        // Replaces the reference, so getItemCount and binding read the new list from here on.
        adapter.units = list;
        // A whole-set refresh, because the list is swapped outright rather than edited item by
        // item.
        adapter.notifyDataSetChanged();

    }

}
