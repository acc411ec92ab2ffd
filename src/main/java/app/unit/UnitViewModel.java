/*
 * Exposes the unit table two ways: events comes straight from Room, and units is a filtered list
 * that the mediator rebuilds each time events changes. Both live as long as the view model, so
 * they survive configuration changes.
 */
package app.unit;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.solvevex.landunitconverter.db.table.UnitModel;

import java.util.ArrayList;
import java.util.List;

/**
 * events holds every unit; units (set through mutableUnits) the shown ones, with their values.
 */
public final class UnitViewModel extends AndroidViewModel {

    public final UnitRepository repository;
    public final LiveData<List<UnitModel>> events;
    public final MediatorLiveData<List<UnitModel>> mutableUnits = new MediatorLiveData<>();
    public final LiveData<List<UnitModel>> units = mutableUnits;

    public UnitViewModel(final Application app) {
        super(app);
        repository = new UnitRepository(app);
        events = repository.dao.units();
        // Each database emission yields a new list of only the units whose checked is 1, kept in
        // the DAO's id order.
        mutableUnits.addSource(events, all -> {
            final List<UnitModel> shown = new ArrayList<>();
            for (final UnitModel unit : all) {
                if (unit.checked == 1) {
                    shown.add(unit);
                }
            }
            mutableUnits.setValue(shown);
        });
    }

    public void clearInput() {
        resetUnitValues();
    }

    public void resetUnitValues() {
        // units has no value before the first database emission, so there is nothing to reset.
        final List<UnitModel> shown = units.getValue();
        if (shown == null) {
            return;
        }
        for (final UnitModel unit : shown) {
            unit.value = 0;
        }
        // Setting the same list again is what notifies observers of the zeroed values; nothing
        // here writes them to the database.
        mutableUnits.setValue(shown);
    }
}
