/*
 * Starts the Qonversion SDK in Analytics launch mode against the production environment as soon as
 * the object is built. It then asks for the user's info. The callback writes the returned
 * Qonversion ID into stateFlow, which other code reads through flowHolder.
 */
package analytics2

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import analytics.ConsentStore
import analytics.ExtraAnalyticsTracker
import appsflyer.data.AdsEventSource
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.QonversionConfig
import com.qonversion.android.sdk.dto.QEnvironment
import com.qonversion.android.sdk.dto.QLaunchMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QonversionInitializer @Throws(PackageManager.NameNotFoundException::class) constructor(
    app: Application,
    keyProvider: AdsEventSource,
    debugModeProvider: ConsentStore,
) : ExtraAnalyticsTracker {
    /**
     * Public so that QonversionUserCallbackImpl can write to it. It stays null until the user-info
     * request succeeds, and an error leaves it unchanged.
     */
    val stateFlow = MutableStateFlow<String?>(null)
    val flowHolder: StateFlow<String?> = stateFlow.asStateFlow()

    init {
        Log.d("AnalyticInit", "Start Qonversion")
        val callback = QonversionUserCallbackImpl(this)
        val mode = QLaunchMode.Analytics
        val builder = QonversionConfig.Builder(
            context = app,
            projectKey = "YOUR_QONVERSION_PROJECT_KEY",
            launchMode = mode,
        )
        builder.setEnvironment(QEnvironment.Production)
        val config = builder.build()
        // User info is requested right after initialize, and the callback keeps a reference to
        // this object.
        Qonversion.initialize(config).userInfo(callback)
    }
}
