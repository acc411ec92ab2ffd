/*
 * Shows a list of unit information cards with a banner ad below them, and shows an interstitial ad
 * on back navigation when one is present. onCreate builds the views and attaches the adapter over
 * an empty list. It then queues the banner load, starts a main-thread coroutine that collects unit
 * info from the view model's repository, and requests an interstitial. onBackPressed reads the
 * stored interstitial field.
 */
package com.solvevex.landunitconverter.ui.unit

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.solvevex.landunitconverter.R
import com.solvevex.landunitconverter.databinding.ActivityUnitInfoBinding
import app.info.UnitInfoCard
import app.unit.UnitInfoAdLoader
import app.unit.UnitInfoBackListener
import app.unit.UnitInfoCardAdapter
import app.unit.UnitInfoCollector
import app.unit.UnitInfoFullScreenCallback
import app.unit.UnitInfoInterstitialCallback
import app.unit.UnitViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnitInfoActivity : AppCompatActivity() {

    private val viewModel: UnitViewModel by viewModels()
    lateinit var binding: ActivityUnitInfoBinding
    /**
     * Left public, as are the ad fields, so the helper objects handed this activity can reach
     * them; null until assigned.
     */
    var adapter: UnitInfoCardAdapter? = null
    @JvmField var adView: AdView? = null
    @JvmField var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adContainer: FrameLayout = binding.adViewContainer
        adView = AdView(this)
        adContainer.addView(adView)

        // Starts empty, so the adapter exists before any unit data is collected.
        val unitCardList: MutableList<UnitInfoCard> = mutableListOf()

        adapter = UnitInfoCardAdapter(this, unitCardList)
        binding.unitInfoRecycleView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener(UnitInfoBackListener(this))
        // Queued with post, so the banner load runs later on the main thread rather than during
        // onCreate.
        adContainer.post(UnitInfoAdLoader(this))
        CoroutineScope(Dispatchers.Main).launch { loadUnitData(this@UnitInfoActivity) }

        // interstitial ad step
        InterstitialAd.load(this, getString(R.string.home_interstitial_ad_unit_id), AdRequest.Builder().build(), UnitInfoInterstitialCallback(this))
    }

    companion object {
        @JvmStatic
        suspend fun loadUnitData(activity: UnitInfoActivity) {
            activity.viewModel.repository.loadUnitInfo("unit_info.do")
                .collect(UnitInfoCollector(activity))
        }
    }

    override fun onBackPressed() {
        // Copied into a local so the null check smart-casts.
        val ad = mInterstitialAd
        if (ad != null) {
            ad.fullScreenContentCallback = UnitInfoFullScreenCallback(this)
            mInterstitialAd?.show(this)
            return
        }
        // Reached when no ad has loaded, so back navigation never waits on one; a shown ad's
        // callback closes the screen once it is dismissed.
        super.onBackPressed()
    }
}
