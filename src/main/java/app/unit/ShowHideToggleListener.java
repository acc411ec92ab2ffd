/*
 * Flips a unit's show/hide flag in place when a row is selected, then saves the changed model
 * through the view model's repository on UnitDatabase.executor.
 */
package app.unit;

import app.common.UnitSelectListener;
import com.solvevex.landunitconverter.db.table.UnitModel;

import com.solvevex.landunitconverter.db.UnitDatabase;
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity;

public final class ShowHideToggleListener implements UnitSelectListener {

    public final ShowHideActivity activity;

    public ShowHideToggleListener(final ShowHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final <T> void onUnitSelected(final int pos, final T dataModel) {

        // Get Unit Data
        final UnitModel unitData = activity.unitAdapter.units.get(pos);

        // Toggle Unit "Show" "Hide"
        if (unitData.checked == 1) {
            unitData.checked = 0;
        } else {
            // Only 1 counts as shown, so any other value, not just 0, ends up as 1.
            unitData.checked = 1;
        }

        // Update Changes to the Database
        final UnitViewModel viewModel = (UnitViewModel) activity.viewModel.getValue();
        final UnitRepository repository = viewModel.repository;
        // The object written is the same one held in the adapter list, so the in-memory row and
        // the saved row carry the same flag.
        UnitDatabase.executor.execute(new UnitDataUpdateTask(repository, unitData));

    }

}
