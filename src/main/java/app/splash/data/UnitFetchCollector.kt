/*
 * Acts only on SUCCESS and ERROR; a LOADING value, or any other status, matches no branch and does
 * nothing.
 */
package app.splash.data

import android.util.Log
import app.common.Resource
import app.common.UnitSelectDialog
import com.solvevex.landunitconverter.ui.splash.LoadActivity
import kotlinx.coroutines.flow.FlowCollector
import util.ResourceStatus

/**
 * On a loaded unit table, stores the data version that LoadActivity checks and opens Home.
 */
class UnitFetchCollector(private val activity: LoadActivity) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        when (value.status) {
            ResourceStatus.SUCCESS -> {
                // Writes to the same land_unit_converter file that UnitSelectDialog wraps, before
                // Home is scheduled with a delay of 200.
                UnitSelectDialog(activity).preferences()?.edit()
                    ?.putString("pIsResetDataNew", "version2.0.0")?.apply()
                LoadActivity.postDelayedNavigate(activity, 200)
            }
            // An error is only logged and no navigation follows, so the splash screen stays.
            ResourceStatus.ERROR -> Log.e("TAG", "ERROR ${value.message}")
        }
    }
}
