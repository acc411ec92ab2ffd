/*
 * Keeps one LoadRepository alive across configuration changes for the splash screen.
 */
package splash

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.splash.data.LoadRepository

class LoadViewModel(app: Application) : AndroidViewModel(app) {
    val repository = LoadRepository(app)
}
