/*
 * Dispatches on kind. invoke builds a fresh instance of the same kind, whose value comes from
 * first (kind 0), second (kind 1 and others) or this instance's value (kind 2), then runs
 * invokeSuspend on it. A wrongly typed argument throws ClassCastException.
 */
package app.account

import app.domain.SourceType
import java.util.Calendar
import org.cyridex.aisearch.models.billing.PurchaseInfo

class SuspendDispatch(private val kind: Int, private var value: Any?) {

  // Creates a fresh instance holding the value this kind keeps, then runs it
  suspend fun invoke(first: Any?, second: Any?): Any? {
    val dispatch = when (kind) {
      0 -> SuspendDispatch(0, first as String?)
      1 -> SuspendDispatch(1, second as Calendar)
      // Kind 2 passes on this instance's BooleanRef itself, so anyone holding that ref sees the
      // flag set to true.
      2 -> SuspendDispatch(2, value as kotlin.jvm.internal.Ref.BooleanRef)
      else -> SuspendDispatch(3, second as PurchaseInfo)
    }
    return dispatch.invokeSuspend()
  }

  suspend fun invokeSuspend(): Any? {
    when (kind) {
      0 -> {
        if (value as String? != null) {
          SourceType.UNKNOWN
        }
        SourceType.UNKNOWN
        return Unit
      }
      1 -> return value as Calendar
      2 -> {
        (value as kotlin.jvm.internal.Ref.BooleanRef).element = true
        return Unit
      }
      else -> return value as PurchaseInfo
    }
  }
}
