package appinit

import android.app.Application
import com.google.firebase.FirebaseApp
import timber.log.Timber

/**
 * Work that runs in every process, the light one included, before the Koin container exists:
 * plants the log tree that logging.LogHolder writes through and starts the default FirebaseApp
 * (messaging and the other Firebase services need it), once per process.
 */
object AppInitializer {
    fun initialize(application: Application) {
        if (Timber.treeCount == 0) {
            Timber.plant(Timber.DebugTree())
        }
        FirebaseApp.initializeApp(application)
    }
}
