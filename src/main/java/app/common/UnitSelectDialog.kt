/*
 * Wraps the private land_unit_converter preferences file, which UnitFetchCollector also writes
 * through preferences().
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.solvevex.landunitconverter.db.table.UnitModel

/**
 * The app's preferences: the selected unit (as JSON under pSelectedUnits) and the data version.
 */
class UnitSelectDialog(private val context: Context) {

    fun preferences(): SharedPreferences? =
        context.getSharedPreferences("land_unit_converter", Context.MODE_PRIVATE)

    fun show(unit: UnitModel) {
        // apply updates memory at once and writes to disk in the background; Gson serialises every
        // non-transient field of the model.
        preferences()?.edit()?.putString("pSelectedUnits", Gson().toJson(unit))?.apply()
    }
}
