package app.callbacks

import android.content.Context
import app.consent.ConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Told when the consent information is updated: refreshes the manager's status and, when a form is
 * available, loads it into the manager's form listener. kind is the callback's number and picks
 * nothing here.
 */
class ConsentFormLoader(
    private val kind: Int,
    private val manager: ConsentManager,
    private val context: Context,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        manager.updateConsentStatus()
        if (manager.consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(context, manager.formListener, manager.formListener)
        }
    }
}
