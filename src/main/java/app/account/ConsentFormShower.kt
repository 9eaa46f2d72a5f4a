/*
 * Shows the consent SDK's form only when consent status is REQUIRED, an activity can be provided
 * and a form is loaded, then calls onShow.
 */
package app.account

import com.google.android.ump.ConsentInformation

class ConsentFormShower(
    private val deps: StartupStateHolder,
    private val onShow: () -> Unit,
) {
    operator fun invoke() {
        val g = deps.gdprSdk
        if (g.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            g.activityProvider.provideActivity()?.let { activity ->
                val form = g.consentForm
                // With no activity or no loaded form nothing happens, and onShow is not called.
                if (form != null) {
                    form.show(activity, g.consentInfoListener)
                    onShow()
                }
            }
        }
    }
}
