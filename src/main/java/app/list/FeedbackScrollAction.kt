/*
 * Suspend action that passes pendingIndex to F.D_2.j with scroller, doing nothing when it is null.
 */
package app.list
import X.*

class FeedbackScrollAction(
    val pendingIndex: Int?,
    val scroller: F.D_2,
) : suspend (app.di6.E_2) -> Unit {
    override suspend fun invoke(scope: app.di6.E_2) {
        pendingIndex?.let { index ->
            F.D_2.j(scroller, index)
        }
    }
}
