/*
 * Reads a named JSON file, parses it with Gson into a list of UnitModel, saves the list to the
 * repository's unitStore and emits it as SUCCESS. Empty file text emits ERROR and saves nothing.
 */
package app.splash.data

import app.common.Resource
import app.files.JsonFileReader
import com.google.gson.Gson
import com.solvevex.landunitconverter.db.table.UnitModel
import kotlinx.coroutines.flow.FlowCollector
import util.ResourceStatus

suspend fun FlowCollector<Resource<*>>.readJsonFileData(repository: LoadRepository, fileName: String) {
    val reader = JsonFileReader()
    val json = reader.read(repository.app.applicationContext, fileName)

    if(json.isNotEmpty()) {
        val result = Gson().fromJson<List<UnitModel>>(json, UnitListTypeToken().type)
        repository.unitStore.saveAll(result)
        emit(Resource(ResourceStatus.SUCCESS, result, null, null))
    } else {
        emit(Resource(ResourceStatus.ERROR, null, null, "Error while parsing data"))
    }

}
