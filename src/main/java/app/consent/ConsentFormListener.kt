/*
 * Handles consent callbacks for a ConsentManager and writes the results into its state flows. A
 * failed consent-info update is logged and reported and can move the status to required. A loaded
 * form is stored on the manager and opens ad requests.
 */
package app.consent

import H5.c_2
import H5.d_2
import H5.h_2
import H5.i_2
import H5.j
import app.consent.state.CanRequestAdsTrue
import app.consent.state.ConsentStatusRequired
import app.consent.state.ConsentStatusUnknown

class ConsentFormListener(val manager: ConsentManager) : d_2, j, i_2 {
    override fun onConsentInfoUpdateFailure(error: h_2?) {
        ConsentManager.logConsentReset()
        ConsentManager.logFormLoadError(error)
        with(manager.consentStatus) {
            // Only an unknown status becomes required, so a status that was already obtained is
            // not lowered by a failed update.
            if (value == ConsentStatusUnknown) {
                value = ConsentStatusRequired
            }
        }
    }

    override fun onConsentFormLoadFailure(error: h_2?) {
        ConsentManager.logFormLoadError(error)
    }

    override fun onConsentFormLoadSuccess(form: c_2?) {
        manager.consentForm = form
        manager.canRequestAds.value = CanRequestAdsTrue
    }

}
