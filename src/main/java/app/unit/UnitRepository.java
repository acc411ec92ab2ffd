/*
 * Gives access to unit data: the DAO from UnitDatabase's shared instance, and the parsing of a
 * named file read through JsonFileReader into info cards, wrapped in a one-item Flow of Resource.
 */
package app.unit;

import android.app.Application;

import app.common.Resource;
import app.data.UnitStore;
import app.files.JsonFileReader;
import app.info.UnitInfoCard;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvevex.landunitconverter.db.UnitDatabase;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import util.ResourceStatus;

public final class UnitRepository {

    public final Application app;
    public final UnitStore dao;

    public UnitRepository(final Application app) {
        this.app = app;
        final UnitDatabase db = UnitDatabase.companion.getInstance(app);
        this.dao = db.unitDao();
    }

    /**
     * The cards of the asset fileName, or an error when it can't be read.
     */
    public Flow<Resource<List<UnitInfoCard>>> loadUnitInfo(final String fileName) {
        final String json = new JsonFileReader().read(app, fileName);
        // The anonymous TypeToken subclass keeps the List<UnitInfoCard> type that erasure would
        // lose, so Gson builds UnitInfoCard elements.
        final List<UnitInfoCard> cards = new Gson().fromJson(json, new TypeToken<List<UnitInfoCard>>() { }.getType());
        // A null parse result becomes a one-item flow that holds an ERROR resource with no data.
        if (cards == null) {
            return FlowKt.flowOf(new Resource<List<UnitInfoCard>>(ResourceStatus.ERROR, null, null, "Error while parsing data"));
        }
        return FlowKt.flowOf(new Resource<>(ResourceStatus.SUCCESS, cards, null, null));
    }

}
