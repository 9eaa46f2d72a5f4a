package app.conversation.sync

import app.account.ConversationSearchManager
import app.account.ConversationWithMessages2
import app.account.TimeLabels
import app.auth.RemoteConfigRepository
import flows.CollectBlock
import flows.ScopedCancellationException
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.conversation.ConversationWithMessages
import org.cyridex.aisearch.models.conversation.Message

/**
 * Flow collector whose behaviour is selected by [label]; the meaning of the
 * four captured values depends on that label.
 */
class ConversationListCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val label: Int
) : FlowCollector<Any?> {

    /**
     * Dispatches on label: 1 maps conversations to list rows, 3 launches a child collection per
     * value, cancelling the previous one.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            1 -> {
                val listener = first as FlowCollector<Any?>
                val source = second as ConversationSearchManager
                val labels = third as TimeLabels
                val calendar = fourth as Calendar
                var list = value as List<ConversationWithMessages>
                val repository = source.remoteConfigRepository as RemoteConfigRepository
                // When the remote config hides user images, only images not marked as from the
                // user are kept before mapping.
                if (!repository.isShowUsersImageInAnswer()) {
                    list = list.map { item: ConversationWithMessages ->
                        val conv = item.conversation
                        val filtered =
                            item.conversation.images.filter { it.isFromUser.value.not() }
                        item.copy(conversation = conv.copy(images = filtered))
                    }
                }
                val result = list.map { item ->
                    val conv = item.conversation
                    val q = Message.Text(item.conversation.question.value)
                    val a = Message.Text(item.conversation.answer.value)
                    val msgAt = item.lMesCreatedAt
                    val updAt = item.conversation.updatedAt
                    // Age of the last update, bucketed into minutes, hours, days, weeks and months.
                    val diffSecs = (calendar.timeInMillis - updAt.timeInMillis) / 1000
                    // A negative difference, from an update time later than the calendar, gives m
                    // below 1 and shows the "now" label.
                    val m = diffSecs.toInt() / 60
                    val h = m / 60
                    val d = h / 24
                    val w = d / 7
                    val mo = d / 30
                    val timeText = when {
                        m < 1 -> labels.timeNow
                        m < 60 -> ConversationSearchManager.formatPlural(m, labels.timeM, labels.timeMs)
                        h < 24 -> ConversationSearchManager.formatPlural(h, labels.timeH, labels.timeHs)
                        d < 7 -> ConversationSearchManager.formatPlural(d, labels.timeD, labels.timeDs)
                        // Days 7 to 31 show weeks, so 10 days gives 1 week and 31 gives 4; from 32
                        // days months are d / 30, so 45 days gives 1.
                        d in 7..31 -> ConversationSearchManager.formatPlural(w, labels.timeW, labels.timeWs)
                        else -> ConversationSearchManager.formatPlural(mo, labels.timeMonth, labels.timeMonths)
                    }
                    ConversationWithMessages2(conv, q, a, msgAt, timeText)
                }
                listener.emit(result)
            }
            3 -> {
                val jobRef = first as Ref.ObjectRef<Job?>
                val scope = second as CoroutineScope
                val transform = third as CollectBlock
                val c = fourth as FlowCollector<Any?>
                val job = jobRef.element
                // Cancel the previous child and wait for it before starting the next one.
                if (job != null) {
                    val cause = ScopedCancellationException(
                        "Child of the scoped flow was cancelled"
                    )
                    job.cancel(cause)
                    job.join()
                }
                val i = value
                // UNDISPATCHED runs transform on the current thread until its first suspension,
                // before emit returns; the job is stored so the next value can cancel it.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(c, i)
                }
            }
        }
    }
}
