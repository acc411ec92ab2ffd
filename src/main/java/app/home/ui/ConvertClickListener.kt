/*
 * Handles the convert button by checking the typed text. A usable number hides the keyboard,
 * rewrites every unit's value in the view model and calls the activity's scheduleRetry. Other
 * input shows an invalid-input Snackbar.
 */
package app.home.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import com.solvevex.landunitconverter.R
import com.solvevex.landunitconverter.db.table.UnitModel
import com.solvevex.landunitconverter.ui.home.HomeActivity

class ConvertClickListener(private val activity: HomeActivity) : View.OnClickListener {
    override fun onClick(v: View?) {

        val binding = activity.binding
        val inputBox = binding.inputLayout.editText?.text.toString().trim()
        // Empty text after trimming is an error, and the later checks run only while isErr is
        // still false.
        var isErr = if (inputBox.isNotEmpty()) {
            false
        } else true

        if (!isErr) {
            isErr = TextUtils.isEmpty(inputBox)
                    || inputBox.equals("0", ignoreCase = true)

            if (!isErr) {

                isErr = try {
                    inputBox.toDouble()
                    false
                } catch (ex: Exception) {
                    true
                }
            }
        }

        if (!isErr) {
            val view = activity.currentFocus ?: View(activity)
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
                this.hideSoftInputFromWindow(view.windowToken, 0)
            }

            with(activity.viewModel) {
                // The input is first turned into the base unit and then scaled to each unit: an
                // input of 10 with a selected factor of 2 gives 5, and a unit with factor 4 then
                // shows 20.
                val convertedValAsBaseUnit = inputBox.toDouble() / activity.selectedUnit.factor

                (units.value as List<UnitModel>).onEach {
                    it.value = convertedValAsBaseUnit * it.factor
                }.also {
                    mutableUnits.value = it
                }
            }

            activity.scheduleRetry()


        } else {
            Snackbar.make(binding.root, R.string.msg_invalid_input, Snackbar.LENGTH_SHORT).show()
        }


    }
}
