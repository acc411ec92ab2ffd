/*
 * Room generates the implementation. units is observed as LiveData and emits again after each
 * change to the table, while count, update and saveAll block and belong off the main thread.
 */
package app.data;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.solvevex.landunitconverter.db.table.UnitModel;

import java.util.List;

/**
 * Room DAO of the unit table.
 */
@Dao
public interface UnitStore {

    @Query("SELECT * FROM UnitModel ORDER BY id")
    LiveData<List<UnitModel>> units();

    @Query("SELECT COUNT(*) FROM UnitModel")
    int count();

    @Update
    void update(UnitModel unit);

    /**
     * REPLACE overwrites rows whose id already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<UnitModel> units);
}
