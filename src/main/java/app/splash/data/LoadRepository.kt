/*
 * Gives the splash screen two cold flows of Resource values: one checks the unit table, the other
 * reads a JSON asset. Nothing runs until a collector starts. flowOn moves both the producer and
 * its catch handler onto the IO dispatcher, and catch turns an upstream failure into a call to the
 * matching error handler.
 */
package app.splash.data

import android.app.Application
import app.common.Resource
import app.data.UnitStore
import com.solvevex.landunitconverter.db.UnitDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LoadRepository(val app: Application) {
    /**
     * Built eagerly from the shared database singleton.
     */
    val unitStore: UnitStore = UnitDatabase.companion.getInstance(app).unitDao()

    fun checkUnitData(): Flow<Resource<*>> =
        flow { checkUnitData(this@LoadRepository) }
            .catch { checkUnitDataError(it) }
            .flowOn(Dispatchers.IO)

    fun readJsonFile(fileName: String): Flow<Resource<*>> =
        flow { readJsonFileData(this@LoadRepository, fileName) }
            .catch { readJsonFileError(it) }
            .flowOn(Dispatchers.IO)
}
