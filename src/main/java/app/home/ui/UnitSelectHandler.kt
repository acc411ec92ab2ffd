/*
 * Handles a pick from a unit list by storing it as the activity's selected unit and showing a
 * UnitSelectDialog for it. It then clears the input, resets the view model's values, refreshes the
 * views and closes the dialog it was given.
 */
package app.home.ui

import androidx.appcompat.app.AlertDialog
import app.common.UnitSelectDialog
import app.common.UnitSelectListener
import com.solvevex.landunitconverter.db.table.UnitModel
import com.solvevex.landunitconverter.ui.home.HomeActivity

class UnitSelectHandler(private val activity: HomeActivity, private val dialog: AlertDialog): UnitSelectListener {
    override fun <T> onUnitSelected(position: Int, item: T) {
        item.also {
            activity.selectedUnit = it as UnitModel
        }

        val listener = UnitSelectDialog(activity)
        listener.show(activity.selectedUnit)

        val binding = activity.binding
        binding.inputLayout.editText?.setText("")

        with(activity.viewModel) {
            resetUnitValues()
        }

        activity.refreshUnitViews()
        dialog.dismiss()

    }
}
