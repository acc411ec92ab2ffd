/*
 * Runnable wrapper that writes one unit's current fields through the repository's dao, on
 * whichever thread runs it.
 */
package app.unit;

import com.solvevex.landunitconverter.db.table.UnitModel;

public final class UnitDataUpdateTask implements Runnable {

    public final UnitRepository repository;
    public final UnitModel unit;

    public UnitDataUpdateTask(final UnitRepository repository, final UnitModel unit) {
        this.repository = repository;
        this.unit = unit;
    }

    @Override
    public void run() {
        // The unit's fields are read when this runs, not when the task is queued.
        repository.dao.update(unit);
    }

}
