/*
 * Builds the subscription-history screen. It reads the billing repository's records, sorts them
 * with the earliest purchase first, and turns each into a text line of product id and formatted
 * date. It then publishes a HistoryScreenState into stateWrapper, which historyFlow exposes.
 */
package app.debug

import app.account.SubsHistoryItem
import app.content.ContentFactory
import java.util.Date
import org.cyridex.aisearch.models.billing.SubsHistoryRecord
import subscriptions.subsHistory

internal suspend fun DebugViewModel.loadSubscriptionsHistory() {
    val stateFlow = this@loadSubscriptionsHistory.stateWrapper
    val interactor = this@loadSubscriptionsHistory.debugScreenInteractor
    val sorted: List<SubsHistoryRecord> = interactor.billingRepository.subsHistory.toList()
        .sortedWith(compareBy { it.purchaseTime })
    val uiModel: List<SubsHistoryItem> = sorted.map { record ->
        val date = interactor.dateRepository.format(Date(record.purchaseTime))
        // Each row has two lines: the product id on the first line and the formatted purchase date
        // on the second.
        SubsHistoryItem("${record.productId}\n$date")
    }
    val episodes: ArrayList<HistoryRecord> = ArrayList(uiModel.map { item ->
        HistoryRecord(value = ContentFactory.createTextContent(item.text))
    })
    // An empty history still publishes a state; only the title changes.
    val title: String = if (episodes.isEmpty()) {
        "No Subscriptions History"
    } else {
        "Subscriptions History"
    }
    stateFlow.value = HistoryScreenState(
        title = ContentFactory.createTextContent(title),
        history = episodes,
    )
}
