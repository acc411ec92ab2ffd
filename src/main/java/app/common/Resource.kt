package app.common

/**
 * One step of a loading flow: status is a util.ResourceStatus value.
 */
data class Resource<out T>(val status: Int, val data: T?, val error: Throwable?, val message: String?)
