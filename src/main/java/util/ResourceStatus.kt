/*
 * Integer codes for Resource.status, which collectors compare in their when branches.
 */
package util

object ResourceStatus {
    const val LOADING = 1
    const val ERROR = 2
    const val SUCCESS = 3
}
