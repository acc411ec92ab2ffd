package app.splash.data

import android.util.Log
import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Resource<*>>.checkUnitDataError(e: Throwable) {
    Log.e("TAG", "LoadRepository : ${e.message.toString()}")
    // Status 2 marks failure; the exception message is only logged.
    emit(Resource(2, null, null, "Error while check data"))
}
