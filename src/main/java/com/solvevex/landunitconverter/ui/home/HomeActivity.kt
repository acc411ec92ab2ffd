/*
 * Hosts the home screen of a land unit converter: it inflates the layout, restores the last chosen
 * unit from preferences, wires toolbar, click and ad listeners, and observes the view model's unit
 * list and events. Helper classes receive this activity and reach back through its public fields,
 * such as `binding`, `selectedUnit`, `interstitialAd` and `resumed`. `refreshUnitViews` should run
 * after `selectedUnit` changes so the label, sub-name and input hint match it. `onResume` checks
 * for app updates, and `scheduleRetry` counts calls before posting a delayed interstitial task.
 */
package com.solvevex.landunitconverter.ui.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.home.ui.ShowInterstitialRunnable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import callbacks.EventObserver
import callbacks.UpdateInfoListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solvevex.landunitconverter.R
import databinding.ActivityBinding
import app.home.ui.AdLoadListener
import app.home.ui.ClearInputClickListener
import app.home.ui.ConvertClickListener
import app.home.ui.ShowUnitListClickListener
import app.home.ui.ToolbarMenuListener
import app.home.ui.UnitListAdapter
import app.home.ui.UnitListObserver
import app.common.UnitSelectDialog
import com.solvevex.landunitconverter.db.table.UnitModel
import app.home.ui.HomeAdLoader
import app.unit.UnitViewModel
import java.lang.reflect.Type

class HomeActivity : AppCompatActivity() {

    lateinit var binding: ActivityBinding
    var adView: AdView? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    private var retryCount = 0
    val viewModel: UnitViewModel by viewModels()
    /**
     * True only between `onResume` and `onPause`, so other code can tell whether the screen is in
     * the foreground.
     */
    @JvmField var resumed = false
    lateinit var calculateUnitAdapter: UnitListAdapter
    @JvmField var unitList: ArrayList<UnitModel> = arrayListOf()
    var selectedUnit: UnitModel = UnitModel()

    companion object {
        const val defaultFlag = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adView = AdView(this)
        binding.adViewContainer.addView(adView)

        // Restore the last selected unit stored as JSON in the preferences
        val json = UnitSelectDialog(this).preferences()?.getString("pSelectedUnits", "") ?: ""
        val gson = Gson()
        val type: Type = object : TypeToken<UnitModel>() {}.type
        // An empty string from missing or blank preferences yields a fresh `UnitModel()` instead
        // of parsing.
        selectedUnit = if (json.isEmpty()) UnitModel() else gson.fromJson<Any>(json, type) as UnitModel

        refreshUnitViews()
        binding.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))
        binding.homeLinSelectedUnit.setOnClickListener(ShowUnitListClickListener(this))
        binding.homeTxtClear.setOnClickListener(ClearInputClickListener(this))
        binding.homeTxtConverter.setOnClickListener(ConvertClickListener(this))

        calculateUnitAdapter = UnitListAdapter(this, ArrayList())

        binding.homeRecyclerView.apply {
            addItemDecoration(DividerItemDecoration(this@HomeActivity, DividerItemDecoration.VERTICAL).apply {
                // The `!!` throws if the divider drawable cannot be resolved.
                setDrawable(ContextCompat.getDrawable(baseContext, R.drawable.line_divider)!!)
            })
            adapter = calculateUnitAdapter
        }

        // Posting queues the loader on the view's UI thread instead of running it inside
        // `onCreate`.
        binding.adViewContainer.post(HomeAdLoader(this))

        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // after it is destroyed.
        viewModel.units.observe(this, UnitListObserver(this))
        viewModel.events.observe(this, EventObserver(this))



        val interstitialAdRequest: AdRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,
            getString(R.string.home_interstitial_ad_unit_id), interstitialAdRequest, AdLoadListener(this)
        )
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // A new update manager is created on every resume, so the update check repeats each time
        // the screen returns to the foreground.
        val appUpdateManager = AppUpdateManagerFactory.create(this@HomeActivity)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(UpdateInfoListener(this))
    }

    fun refreshUnitViews() {
        // When the id equals `defaultFlag` (0), nothing is changed and the views keep their
        // current text.
        if (selectedUnit.id == defaultFlag) return
        binding.homeTxtSelectedUnit.text = selectedUnit.name
        binding.homeTxtSelectedUnitSubName.text = if (selectedUnit.subName.isNotEmpty()) selectedUnit.subName else ""
        // For example, a unit named "Acre" gives the hint "Enter Acre".
        binding.inputLayout.hint = "Enter ${selectedUnit.name}"
    }

    override fun onPause() {
        resumed = false
        super.onPause()
    }

    // Counts calls; once the counter is past 7, posts the delayed task on the main thread instead
    fun scheduleRetry() {
        // `retryCount` starts at 0, so calls one through eight raise it to 8, and each call from
        // the ninth on posts the task after 100 ms without changing the counter.
        if (retryCount > 7) {
            Handler(Looper.getMainLooper()).postDelayed( ShowInterstitialRunnable(this), 100)
        } else retryCount++
    }
}
