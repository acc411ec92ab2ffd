/*
 * Startup screen that decides whether to reload the bundled unit JSON or move straight on. It
 * collects the repository's unit-data check on the main thread: an error, a stored version at or
 * below DEFAULT_VALUE, or a missing or different reset marker in the preferences all lead to
 * loadUnitMainJson. Only a matching marker schedules NavigateRunnable after a short delay.
 */
package com.solvevex.landunitconverter.ui.splash

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import splash.LoadViewModel
import app.splash.data.NavigateRunnable
import app.splash.data.UnitFetchCollector
import util.ResourceStatus
import app.common.UnitSelectDialog

class LoadActivity : AppCompatActivity() {
    private val viewModel: LoadViewModel by viewModels()


    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = com.solvevex.landunitconverter.databinding.ActivitySplashBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        // Collection runs on the main dispatcher, so each branch below acts on the activity from
        // the UI thread.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.repository.checkUnitData().collect { res ->
                when (res.status) {
                    ResourceStatus.ERROR -> {
                        Log.e("TAG", "ERROR ${res.message}")
                        CoroutineScope(Dispatchers.Main).launch {
                            loadUnitMainJson(this@LoadActivity)
                        }
                    }

                    ResourceStatus.SUCCESS -> {
                        val databaseVersion = res.data as Int
                        // For example, a stored version of 0 forces a reload, while 1 goes on to
                        // the preference check.
                        if (databaseVersion <= DEFAULT_VALUE) {
                            CoroutineScope(Dispatchers.Main).launch {
                                loadUnitMainJson(this@LoadActivity)
                            }
                        } else {
                            val preference = UnitSelectDialog(this@LoadActivity).preferences()
                            // If the preferences object or the key is absent, the value falls back
                            // to "", which never matches the marker, so the JSON is reloaded.
                            val pVersion = preference?.getString("pIsResetDataNew", "") ?: ""
                            // Data is already at the current version: skip reloading the JSON
                            if("version2.0.0" == pVersion){
                                postDelayedNavigate(this@LoadActivity, 200)
                            }else{
                                CoroutineScope(Dispatchers.Main).launch {
                                    loadUnitMainJson(this@LoadActivity)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Suspends until the readJsonFile flow finishes, with each emission handled by a
         * UnitFetchCollector bound to this activity.
         */
        suspend fun loadUnitMainJson(activity: LoadActivity){
            activity.viewModel.repository.readJsonFile("unit_main_json.do")
                .collect(UnitFetchCollector(activity))
        }

        /**
         * The delay is in milliseconds, and posting to the main looper runs the navigation on the
         * UI thread.
         */
        fun postDelayedNavigate(activity: LoadActivity, delay: Int) {
            Handler(Looper.getMainLooper()).postDelayed(NavigateRunnable(activity), delay.toLong())
        }
    }
}
