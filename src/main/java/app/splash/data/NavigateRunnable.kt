/*
 * Opens Home, then finishes the splash activity so that Back from Home does not return to it.
 */
package app.splash.data

import android.content.Intent
import com.solvevex.landunitconverter.ui.home.HomeActivity
import com.solvevex.landunitconverter.ui.splash.LoadActivity

class NavigateRunnable(private val activity: LoadActivity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
