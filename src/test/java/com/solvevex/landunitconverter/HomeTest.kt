/*
 * Drives HomeActivity under Robolectric. Each test starts from a fresh database and from a Home
 * opened through the launcher activity, with its list filled and an interstitial loaded. The
 * helpers act as a user would: choose picks a unit in the selection dialog and convert types a
 * value and presses convert. shown reads a row's text and values reads the view model's numbers.
 */
package com.solvevex.landunitconverter

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.solvevex.landunitconverter.ui.home.HomeActivity
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity
import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HomeTest {
    private lateinit var home: HomeActivity
    private val binding get() = home.binding

    @Before
    fun setUp() {
        freshDatabase()
        home = openHome()
    }

    /**
     * A row click in the dialog must both select the unit and dismiss the dialog; the final assert
     * fails otherwise.
     */
    private fun choose(position: Int) {
        binding.homeLinSelectedUnit.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.findViewById<RecyclerView>(R.id.dialog_recyclerView)!!
        // The dialog's list binds its rows after layout, so the click waits until the row exists.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertFalse(dialog.isShowing)
    }

    private fun convert(input: String) {
        binding.inputLayout.editText!!.setText(input)
        binding.homeTxtConverter.performClick()
        // Convert results reach the views through posted main-thread work.
        idle()
    }

    private fun shown(position: Int): String {
        waitUntil { binding.homeRecyclerView.findViewHolderForAdapterPosition(position) != null }
        return binding.homeRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<TextView>(R.id.rv_txt_value).text.toString()
    }

    /**
     * Fails with a NullPointerException if the view model has published no list yet.
     */
    private fun values() = home.viewModel.units.value!!.map { it.value }

    @Test
    fun choosingAUnitShowsItClearsTheValuesAndSurvivesARestart() {
        choose(0)
        convert("5")
        // Choosing position 2, Hectare, after a conversion must empty the input and zero every
        // value.
        choose(2)
        assertEquals("Hectare", binding.homeTxtSelectedUnit.text.toString())
        assertEquals("ha", binding.homeTxtSelectedUnitSubName.text.toString())
        assertEquals("Enter Hectare", binding.inputLayout.hint.toString())
        assertEquals("", binding.inputLayout.editText!!.text.toString())
        assert(values().all { it == 0.0 })
        // A second Home built without the launcher's intent still shows Hectare, so the choice
        // outlives the activity.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        assertEquals("Hectare", again.binding.homeTxtSelectedUnit.text.toString())
    }

    @Test
    fun convertFillsEveryShownUnitFromTheChosenOne() {
        choose(2)
        convert("2")
        // 2 ha gives 20000.0 at position 0, which is 10000 per hectare; position 6 shows six
        // decimals.
        assertEquals(20000.0, values()[0], 1e-9)
        assertEquals("4.942108", shown(6))
        val locale = Locale.getDefault()
        // Formatting follows the default locale at convert time, so converting again under Germany
        // turns the point into a comma. The finally block restores the locale for later tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            convert("2")
            assertEquals("4,942108", shown(6))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun badInputShowsASnackbarAndConvertsNothing() {
        choose(2)
        for (input in listOf(" ", "0", "abc")) {
            convert(input)
            val message = binding.root.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            assertEquals(home.getString(R.string.msg_invalid_input), message.text.toString())
            assert(values().all { it == 0.0 })
            // The snackbar is removed so the next lookup finds the new message rather than the old
            // one.
            binding.root.removeView(message.parent.parent as View)
        }
    }

    @Test
    fun clearEmptiesTheInputAndEveryValue() {
        choose(0)
        convert("3")
        binding.homeTxtClear.performClick()
        assertEquals("", binding.inputLayout.editText!!.text.toString())
        assert(values().all { it == 0.0 })
        assertEquals("0", shown(0))
    }

    @Test
    fun theNinthConvertOrClearShowsTheInterstitial() {
        choose(0)
        // Eight actions, four converts and four clears, leave the ad loaded; the ninth, a clear,
        // shows it.
        repeat(4) { convert("1") }
        repeat(4) { binding.homeTxtClear.performClick() }
        idle()
        assertNotNull(home.interstitialAd)
        binding.homeTxtClear.performClick()
        idle()
        idle()
        assertNull(home.interstitialAd)
    }

    @Test
    fun theMenuOpensShowHideAndUnitInfo() {
        binding.toolbar.menu.performIdentifierAction(R.id.menu_show_hide, 0)
        assertEquals(ShowHideActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        binding.toolbar.menu.performIdentifierAction(R.id.menu_unit_info, 0)
        assertEquals(UnitInfoActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
