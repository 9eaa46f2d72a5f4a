/*
 * Dispatches each emitted value on the integer label to one of five behaviours, casting the four
 * untyped captured values to the types that branch expects. Label 0 saves or releases a
 * conversation lock for each boolean. Label 1 turns conversation lists into display items with
 * relative-time text and forwards them. Label 2 collects each emitted inner flow in a new
 * coroutine. Label 3 runs a transform per value and cancels the previous run first. Any other
 * label tallies view events and re-renders the state when a derived flag changes.
 */
package app.conversation.sync

import app.account.ConversationSearchManager
import app.account.ConversationWithMessages2
import app.account.TimeLabels
import app.auth.RemoteConfigRepository
import concurrency.Gate
import event.CancelEvent
import event.ContentEvent
import event.DismissEvent
import event.ItemAddedEvent
import event.ItemMarkerEvent
import event.ItemRemovedEvent
import event.SelectionEvent
import event.ViewEvent
import flows.CollectBlock
import flows.ScopedCancellationException
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.conversation.ConversationWithMessages
import org.cyridex.aisearch.models.conversation.Message
import record.ConversationOptions
import record.ConversationRecord
import render.ViewStateRenderer
import store.ConversationStore
import viewstate.ViewState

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
     * The casts run anew on every call, so a label paired with the wrong captured types fails with
     * ClassCastException on the first emission, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (label) {
            0 -> {
                val shouldSave = value as Boolean
                val lock = first as ConversationLock
                // Each emission ends in exactly one outcome: a save when the value is true and the
                // lock is still valid, otherwise a release.
                if (shouldSave && lock.isValid()) {
                    val store = third as ConversationStore
                    val buffer = store.snapshot()
                    val meta = store.meta
                    ConversationHelper.saveRecord(
                        second as ConversationRecord,
                        lock, buffer, fourth as ConversationOptions, meta
                    )
                } else {
                    ConversationHelper.release(lock)
                }
            }
            1 -> {
                val listener = first as FlowCollector<Any?>
                val source = second as ConversationSearchManager
                val labels = third as TimeLabels
                val calendar = fourth as Calendar
                var list = value as List<ConversationWithMessages>
                val repository = source.remoteConfigRepository as RemoteConfigRepository
                // When the remote setting hides user images, each item is rebuilt with copy and
                // keeps only the images not flagged as from the user.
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
                    // Integer division truncates at each step: an update 90,000 s old gives
                    // m=1500, h=25, d=1, so the result is the day form with 1.
                    val m = diffSecs.toInt() / 60
                    val h = m / 60
                    val d = h / 24
                    val w = d / 7
                    val mo = d / 30
                    val timeText = when {
                        // A future updatedAt gives a negative difference, which also lands here
                        // and reads as now.
                        m < 1 -> labels.timeNow
                        m < 60 -> ConversationSearchManager.formatPlural(m, labels.timeM, labels.timeMs)
                        h < 24 -> ConversationSearchManager.formatPlural(h, labels.timeH, labels.timeHs)
                        d < 7 -> ConversationSearchManager.formatPlural(d, labels.timeD, labels.timeDs)
                        // Days 7 through 31 use weeks, so 31 days gives w=4; from 32 days months
                        // apply, with mo=32/30=1.
                        d in 7..31 -> ConversationSearchManager.formatPlural(w, labels.timeW, labels.timeWs)
                        else -> ConversationSearchManager.formatPlural(mo, labels.timeMonth, labels.timeMonths)
                    }
                    ConversationWithMessages2(conv, q, a, msgAt, timeText)
                }
                // The whole mapped list goes downstream once for each upstream list.
                listener.emit(result)
            }
            2 -> launchCollect(value as Flow<Any?>)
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
                // UNDISPATCHED runs the transform on the caller's thread until its first
                // suspension. The new job is stored in the shared Ref so the next emission can
                // cancel it, and with the join above, at most one transform runs at a time.
                jobRef.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(c, i)
                }
            }
            else -> {
                val event = value as ViewEvent
                val counter = first as Ref.IntRef
                val counter2 = second as Ref.IntRef
                val counter3 = third as Ref.IntRef
                val state = fourth as ViewState
                // Each counter is a net total of paired events. Any other ViewEvent subtype
                // changes no counter but still reaches the comparison below.
                when (event) {
                    is ContentEvent -> counter.element++
                    is DismissEvent,
                    is CancelEvent -> counter.element--
                    is ItemMarkerEvent -> counter2.element++
                    is SelectionEvent -> counter2.element--
                    is ItemAddedEvent -> counter3.element++
                    is ItemRemovedEvent -> counter3.element--
                }
                // A flag is true only while its counter is positive. An extra dismiss that leaves
                // the counter at -1 reads as false, and a later content event only brings it back
                // to 0, still false.
                val hasContent = counter.element > 0
                val hasMarkers = counter2.element > 0
                val hasItems = counter3.element > 0
                var changed = false
                if (state.hasContent != hasContent) {
                    state.hasContent = hasContent
                    changed = true
                }
                if (state.hasMarkers != hasMarkers) {
                    state.hasMarkers = hasMarkers
                    changed = true
                }
                if (state.hasItems != hasItems) {
                    state.hasItems = hasItems
                    changed = true
                }
                // Rendering happens at most once per event, and only when at least one flag
                // flipped.
                if (changed) {
                    ViewStateRenderer.render(state)
                }
            }
        }
    }

    // Waits on the gate, then collects the inner flow in a new coroutine.
    @OptIn(InternalCoroutinesApi::class)
    suspend fun launchCollect(flow: Flow<Any?>) {
        // A null job skips the check. An inactive job aborts this emission with its cancellation
        // exception before the gate is awaited.
        val job = first as Job?
        if (job != null) {
            if (job.isActive.not()) {
                throw job.getCancellationException()
            }
        }
        (second as Gate).await()
        (third as CoroutineScope).launch {
            // The launched coroutine is not awaited, so emit returns once the gate opens, and
            // inner flows emitted in turn are collected concurrently into the same downstream
            // collector.
            flow.collect(fourth as FlowCollector<Any?>)
        }
    }
}
