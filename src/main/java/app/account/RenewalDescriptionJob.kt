/*
 * Reads the stored tokens' renewal time, formats it as a date-time and inserts it into the
 * LIMIT_DIALOG_DESC template. It then emits a ShowLimitDialogState that carries both the message
 * and the formatted date as its single argument.
 */
package app.account

import org.cyridex.aisearch.models.resources.ResTextName

internal class RenewalDescriptionJob(
    private val premiumTracker: PremiumLimitTracker,
) {
    suspend fun run() {
        val renewPremium = premiumTracker.tokensRepository.tokensPrefs.readTokens()
        val date = renewPremium.renewedAt
        val dateFormat = premiumTracker.dateRepository.formatDateTime(date.time)
        val message = String.format(
            premiumTracker.resourcesRepository.getText(ResTextName.LIMIT_DIALOG_DESC),
            dateFormat,
        )
        val state = ShowLimitDialogState(
            description = message,
            arguments = listOf(dateFormat),
        )
        premiumTracker.limitStateFlow.emit(state)
    }
}
