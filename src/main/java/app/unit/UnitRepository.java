package app.unit;

import android.app.Application;

import app.data.UnitStore;

import com.solvevex.landunitconverter.db.UnitDatabase;

/**
 * Gives access to the unit DAO.
 */
public final class UnitRepository {

    public final Application app;
    public final UnitStore dao;

    public UnitRepository(final Application app) {
        this.app = app;
        // The database is looked up once per repository, and only its DAO is kept.
        final UnitDatabase db = UnitDatabase.companion.getInstance(app);
        this.dao = db.unitDao();
    }

}
