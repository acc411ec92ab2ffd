/*
 * Logs the failure message under the JsonFile prefix and emits an ERROR Resource with a fixed
 * message.
 */
package app.splash.data

import android.util.Log
import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import util.ResourceStatus

suspend fun FlowCollector<Resource<*>>.readJsonFileError(e:Throwable) {
    Log.e("TAG", "JsonFile : ${e.message.toString()}")
    emit(Resource(ResourceStatus.ERROR, null, null, "Error while parsing data"))
}
