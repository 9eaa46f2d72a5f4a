/*
 * Handles the Qonversion user-info result: success stores the user's Qonversion ID in the owner's
 * stateFlow, while an error only logs a warning.
 */
package analytics2

import com.qonversion.android.sdk.dto.QUser
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.listeners.QonversionUserCallback
import logging.LogHolder

class QonversionUserCallbackImpl(
    private val owner: QonversionInitializer,
) : QonversionUserCallback {
    override fun onError(error: QonversionError) {
        LogHolder.logger.logWarning()
    }

    override fun onSuccess(user: QUser) {
        LogHolder.logger.logInfo()
        owner.stateFlow.value = user.qonversionId
    }
}
