/*
 * Logs the failure message and emits an ERROR Resource carrying only a fixed message.
 */
package app.splash.data

import android.util.Log
import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import util.ResourceStatus

suspend fun FlowCollector<Resource<*>>.checkUnitDataError(e: Throwable) {
    Log.e("TAG", "LoadRepository : ${e.message.toString()}")
    emit(Resource(ResourceStatus.ERROR, null, null, "Error while check data"))
}
