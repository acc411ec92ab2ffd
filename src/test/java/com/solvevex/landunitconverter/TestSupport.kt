/*
 * Shared helpers for the Robolectric tests. idle and waitUntil advance the main looper until a
 * condition holds. freshDatabase and onDatabase reach the database singleton. start, openHome and
 * allUnits wrap the common setup and reads in those waits.
 */
package com.solvevex.landunitconverter

import android.content.Intent
import android.os.Looper
import com.solvevex.landunitconverter.db.UnitDatabase
import com.solvevex.landunitconverter.db.table.UnitModel
import com.solvevex.landunitconverter.ui.home.HomeActivity
import com.solvevex.landunitconverter.ui.splash.LoadActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs main-thread work (and 50 ms of its clock) while background threads get on. */
fun idle() {
    Thread.sleep(10)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

fun waitUntil(done: () -> Boolean) {
    // A ten-second wall-clock limit; past it, check throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        idle()
    }
}

/** Each test's app gets a database of its own. */
fun freshDatabase() = UnitDatabase::class.java.getDeclaredField("instance").run {
    // The static field is reached by reflection, then closed and cleared, so no earlier instance
    // carries over.
    isAccessible = true
    (get(null) as UnitDatabase?)?.close()
    set(null, null)
}

fun dao() = UnitDatabase.companion.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).unitDao()

/**
 * Blocks for the result; a failure comes back wrapped in ExecutionException.
 */
fun <T> onDatabase(work: () -> T): T = UnitDatabase.executor.submit(work).get()

/** Starts the launcher activity and returns the intent it opens Home with. */
fun start(): Intent {
    val splash = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
    var next: Intent? = null
    waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
    return next!!
}

fun openHome(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, start()).setup().get()
    .also { home -> waitUntil { home.calculateUnitAdapter.itemCount > 0 && home.interstitialAd != null } }

fun allUnits(): List<UnitModel> = dao().units().let { live ->
    var units: List<UnitModel>? = null
    // The observer runs on the main looper, so the value arrives during waitUntil's idle rounds.
    live.observeForever { units = it }
    waitUntil { units != null }
    units!!
}
