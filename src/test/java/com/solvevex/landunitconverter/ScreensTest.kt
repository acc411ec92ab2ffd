/*
 * Covers ShowHideActivity, UnitInfoActivity and the banners of all three screens. Each test runs
 * after a fresh database and one run of the launcher activity, which loads the 12-unit table. row
 * waits until a position is bound, and tick reads which drawable resource a row's check box was
 * made from. The ad stubs answer loads on the main looper, so the waits for loaded ads and visible
 * banners end after idle rounds.
 */
package com.solvevex.landunitconverter

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.LoadAdError
import com.solvevex.landunitconverter.ui.home.HomeActivity
import com.solvevex.landunitconverter.ui.unit.ShowHideActivity
import com.solvevex.landunitconverter.ui.unit.UnitInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ScreensTest {
    @Before
    fun setUp() {
        freshDatabase()
        start()
    }

    private fun row(list: RecyclerView, position: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tick(list: RecyclerView, position: Int) =
        shadowOf((row(list, position).findViewById<ImageView>(R.id.lv_img_checkBox)).drawable).createdFromResId

    @Test
    fun showHideFlipsASavedTickAndHomeFollows() {
        val screen = Robolectric.buildActivity(ShowHideActivity::class.java).setup().get()
        val list = screen.binding.infoList
        // 12 rows, one for each unit in the loaded table.
        waitUntil { list.adapter!!.itemCount == 12 }
        assertEquals(R.drawable.ic_check_circle_24, tick(list, 0))
        // A click flips the tick and saves checked 0 to the first unit in the database.
        row(list, 0).performClick()
        waitUntil { tick(list, 0) == R.drawable.ic_unchecked_24 }
        assertEquals(0, allUnits()[0].checked)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home then lists 11 units, without the hidden Square Meter.
        waitUntil { home.calculateUnitAdapter.itemCount == 11 }
        assertTrue(home.viewModel.units.value!!.none { it.name == "Square Meter" })
    }

    @Test
    fun unitInfoListsTheCardsAndHidesEmptyParts() {
        val list = Robolectric.buildActivity(UnitInfoActivity::class.java).setup().get().binding.unitInfoRecycleView
        waitUntil { list.adapter!!.itemCount == 8 }
        // Card 2 is Are, with its sub-name hidden and its note shown; card 1 has no note, so that
        // part is hidden.
        val are = row(list, 2)
        assertEquals("Are", are.findViewById<TextView>(R.id.card_txt_name).text.toString())
        assertEquals(View.GONE, are.findViewById<View>(R.id.card_txt_subName).visibility)
        assertEquals(View.VISIBLE, are.findViewById<View>(R.id.card_txt_note).visibility)
        assertEquals(View.GONE, row(list, 1).findViewById<View>(R.id.card_txt_note).visibility)
    }

    @Test
    fun backShowsTheInterstitialThenCloses() {
        val showHide = Robolectric.buildActivity(ShowHideActivity::class.java).setup().get()
        // Waits for the interstitial, then presses the toolbar's first ImageButton. The stub's
        // show reports dismissal at once, so the ad is cleared and the screen finishes.
        waitUntil { showHide.mInterstitialAd != null }
        (0 until showHide.binding.toolbar.childCount).map { showHide.binding.toolbar.getChildAt(it) }
            .first { it is ImageButton }.performClick()
        assertNull(showHide.mInterstitialAd)
        assertTrue(showHide.isFinishing)
        val unitInfo = Robolectric.buildActivity(UnitInfoActivity::class.java).setup().get()
        waitUntil { unitInfo.mInterstitialAd != null }
        // The system back press takes the same path on UnitInfoActivity.
        unitInfo.onBackPressed()
        assertNull(unitInfo.mInterstitialAd)
        assertTrue(unitInfo.isFinishing)
    }

    @Test
    fun bannersShowWhenLoadedAndHideWhenTheyFail() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val showHide = Robolectric.buildActivity(ShowHideActivity::class.java).setup().get()
        val unitInfo = Robolectric.buildActivity(UnitInfoActivity::class.java).setup().get()
        val areas = listOf(home.binding.progress, showHide.binding.adContainer, unitInfo.binding.adViewContainer)
        val banners = listOf(home.adView!!, showHide.adView, unitInfo.adView!!)
        waitUntil { areas.all { it.visibility == View.VISIBLE } }
        // Screen width in dp, truncated; each banner's size must be exactly that.
        val widthDp = (home.resources.displayMetrics.widthPixels / home.resources.displayMetrics.density).toInt()
        banners.forEach { assertEquals(widthDp, it.adSize.width) }
        // Failing each banner through its listener hides every ad area at once, with no idle
        // needed.
        banners.forEach { it.adListener.onAdFailedToLoad(LoadAdError(3, "no fill", "test")) }
        assertTrue(areas.all { it.visibility == View.GONE })
    }
}
