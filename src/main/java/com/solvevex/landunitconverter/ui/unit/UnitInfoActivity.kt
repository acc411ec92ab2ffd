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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UnitInfoActivity : AppCompatActivity() {

    private val viewModel: UnitViewModel by viewModels()
    lateinit var binding: ActivityUnitInfoBinding
    var adapter: UnitInfoCardAdapter? = null
    var adView: AdView? = null
    var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUnitInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adContainer: FrameLayout = binding.adViewContainer
        adView = AdView(this)
        adContainer.addView(adView)

        val unitCardList: MutableList<UnitCard> = mutableListOf()

        adapter = UnitInfoCardAdapter(this, unitCardList)
        binding.unitInfoRecycleView.adapter = adapter

        binding.toolbar.setNavigationOnClickListener(UnitInfoBackListener(this))
        // Posted so the loader runs on a later turn of the main loop, after the container is
        // attached and laid out, rather than inside onCreate.
        adContainer.post(UnitInfoAdLoader(this))
        // Collection runs on the main thread, where view and adapter updates are allowed.
        CoroutineScope(Dispatchers.Main).launch { loadUnitInfo() }

        // interstitial ad step
        InterstitialAd.load(this, getString(R.string.home_interstitial_ad_unit_id), AdRequest.Builder().build(), UnitInfoInterstitialCallback(this))
    }

    private suspend fun loadUnitInfo() {
        viewModel.repository.loadUnitInfo("unit_info.do")
            .collect(UnitInfoCollector(this))
    }

    override fun onBackPressed() {
        // Copied to a local so the null check and the callback assignment act on the same ad even
        // though the field is mutable.
        val ad = interstitialAd
        if (ad != null) {
            ad.fullScreenContentCallback = UnitInfoFullScreenCallback(this)
            interstitialAd?.show(this)
        }
        // Reached whether or not an ad was shown, so back navigation never waits on an ad having
        // loaded.
        super.onBackPressed()
    }
}
