package app.consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Told when a consent form is closed: logs its error, if any, and refreshes the consent status. */
class ConsentInfoUpdater(private val manager: ConsentManager) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        ConsentManager.logFormLoadError(formError)
        manager.updateConsentStatus()
    }
}
