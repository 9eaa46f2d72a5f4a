/*
 * Holds consent state as flows and wires the listeners that update it. Status starts unknown and
 * ad requests start false. ConsentFormListener later stores the loaded form and sets ad requests
 * true. updateConsentStatus raises the status to obtained once consent information allows ad
 * requests. showConsentForm shows either the stored form or the privacy options form, and both
 * report back to ConsentInfoUpdater.
 */
package app.consent

import H5.c_2
import H5.h_2
import android.content.Context
import app.callbacks.ConsentFormLoader
import app.consent.state.CanRequestAdsFalse
import app.consent.state.ConsentStatusObtained
import app.consent.state.ConsentStatusUnknown
import app.consent.state.ResourceSource
import app.logging.LogHolder
import app.reporting.ConsentReporter
import com.google.android.gms.internal.consent_sdk.zza
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("JoinDeclarationAndAssignment")
class ConsentManager(
    context: Context,
    val activityProvider: ResourceSource,
) {

    val consentInformation = zza.zza(context).zzb()

    /**
     * Typed as Any, so it holds the marker objects from app.consent.state, such as
     * ConsentStatusUnknown or ConsentStatusObtained.
     */
    val consentStatus = MutableStateFlow<Any>(ConsentStatusUnknown)
    val consentStatusFlow = consentStatus.asStateFlow()
    /**
     * Another name for the read-only status flow; it returns the same instance each time.
     */
    val consentState get() = consentStatusFlow

    /** The consent form's own status: required until it is skipped (consent not needed) or answered. */
    val consentFormStatus = MutableStateFlow(ConsentStatus.Required)

    /**
     * Stays CanRequestAdsFalse until ConsentFormListener stores a loaded form.
     */
    val canRequestAds = MutableStateFlow<Any>(CanRequestAdsFalse)
    val canRequestAdsFlow = canRequestAds.asStateFlow()

    var consentForm: c_2? = null
    val consentFormLoader = ConsentFormLoader(8, this, context)
    val formListener = ConsentFormListener(this)
    val consentInfoListener = ConsentInfoUpdater(this)
    /**
     * Update success goes to the form loader and update failure goes to ConsentFormListener; the
     * two are different objects.
     */
    val consentUpdateSuccessListener get() = consentFormLoader
    val consentUpdateFailureListener get() = formListener

    // The privacy options (Settings): the loaded form if there is one, else the privacy options form.
    fun showConsentForm() {
        // Nothing is shown while the provider has no activity.
        val activity = activityProvider.provideActivity() ?: return
        consentForm?.show(activity, consentInfoListener)
            ?: com.google.android.ump.UserMessagingPlatform.showPrivacyOptionsForm(activity, consentInfoListener)
    }

    /**
     * Both branches log and report a reset. The status only moves toward obtained and is never set
     * back here. Example: with ads allowed and the status unknown, it becomes obtained; a second
     * call returns early with no change.
     */
    fun updateConsentStatus() {
        if (consentInformation.canRequestAds()) {
            logConsentReset()
            with(consentStatus) {
                if (value == ConsentStatusObtained) {
                    return
                }
                value = ConsentStatusObtained
            }
        } else {
            logConsentReset()
        }
    }

    companion object {
        @JvmStatic
        fun logFormLoadError(error: h_2?) {
            // A null error is dropped without tagging or reporting.
            error ?: return
            LogHolder.tag("IGdpr.ISdk")
            ConsentReporter.reportError()
        }

        @JvmStatic
        fun logConsentReset() {
            // Runs on every call with no condition, and it also runs for failed updates.
            LogHolder.tag("IGdpr.ISdk")
            ConsentReporter.report()
        }
    }
}
