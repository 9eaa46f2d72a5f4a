/*
 * Holds one banner's placement, stores and listener, and sends scripts to the listener tagged with
 * that placement. It also exposes a flag for whether the background is shown. Constructing it
 * launches the delayed reveal in the given scope.
 */
package app.banner3

import app.banner3.PageEventListener as AppDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.LogHolder
import app.promo.events.EventNames
import assetloader.ProfileStore as MapStore

class BannerPage(
    val placement: EventNames,
    val webViewEventInteractor: MapStore,
    val pageEventListener: AppDelegate,
    val autoStart: Boolean,
    val scope: CoroutineScope,
) {

    /**
     * Starts true unless autoStart is set; the delayed reveal sets it to true once its steps
     * finish.
     */
    val backgroundOpacityChangeInterpolator = MutableStateFlow(!autoStart)
    val backgroundOpacityChangeInterpolatorWrapper: StateFlow<Boolean> =
        backgroundOpacityChangeInterpolator.asStateFlow()

    val debugInfo = MutableStateFlow(PageDebugInfo(""))

    var bannerId = ""

    init {
        scope.launch { DelayedPageRevealStarter(this@BannerPage).start() }
    }

    fun runScript(script: String) {
        pageEventListener.visitEnd(placement, script)
    }

    fun notifyReady() {
        LogHolder.instance.logInfo()
        pageEventListener.cancelCallbacks(placement)
    }

}
