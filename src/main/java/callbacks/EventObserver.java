/*
 * Refills the activity's unitList in place rather than replacing it, so anything holding that list
 * sees the new units.
 */
package callbacks;

import androidx.lifecycle.Observer;

import com.solvevex.landunitconverter.db.table.UnitModel;
import com.solvevex.landunitconverter.ui.home.HomeActivity;

import java.util.List;

/**
 * Keeps Home's unitList, the list the unit dialog offers, equal to every unit in the database.
 */
public final class EventObserver implements Observer<List<UnitModel>> {

    public final HomeActivity activity;

    public EventObserver(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<UnitModel> units) {
        activity.unitList.clear();
        activity.unitList.addAll(units);
    }
}
