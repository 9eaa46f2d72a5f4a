/*
 * Decides whether hints need reloading: always when the language differs from the last stored one,
 * otherwise only when date checking is asked for and the last update is missing or at least a day
 * old.
 */
package app.account

import org.cyridex.aisearch.models.Lang

class LangDateChecker(private val owner: HintsPresenter) {
    suspend operator fun invoke(
        shouldCheckDate: Boolean,
        currentLang: Lang,
    ): Boolean {
        val lastLang = owner.hintsRepository.hintsLocalDataSource.lastUpdateStore.readLastUpdateLanguage()
        if (currentLang != lastLang) {
            return true
        }
        if (!shouldCheckDate) {
            return false
        }
        val now = owner.dateRepository.getCurrentCalendar()
        val nowTimestamp = now.timeInMillis
        val lastUpdated = owner.hintsRepository.hintsLocalDataSource.lastUpdateStore.readLastUpdateDate()
        val timestamp = lastUpdated?.timeInMillis
        // One day is 86,400,000 ms; an update exactly that old already counts as due.
        return timestamp == null || nowTimestamp - timestamp >= 24 * 60 * 60 * 1000
    }
}
