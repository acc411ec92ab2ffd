package app.splash.data

import app.common.Resource
import kotlinx.coroutines.flow.FlowCollector
import util.ResourceStatus

suspend fun FlowCollector<Resource<*>>.checkUnitData(repository: LoadRepository) {
    // status 1 is emitted before the work, 3 with the result
    emit(Resource(ResourceStatus.LOADING, null, null, null))
    // Status 3 carries the store's count as its data.
    val count = repository.unitStore.count()
    emit(Resource(ResourceStatus.SUCCESS, count, null, null))
}
