/*
 * Asks the conversation repository to delete entries older than minDate, using the date key fixed
 * at construction.
 */
package app.account

import java.util.Calendar

// Classes: [app.account.DateRangeUpdater]
class DateRangeUpdater(private val repository: ConversationSearchManager, private val dateKey: String) {
    suspend fun update(minDate: Calendar) {
        repository.conversationRepository.deleteOlderThan(this.dateKey, minDate)
    }
}
