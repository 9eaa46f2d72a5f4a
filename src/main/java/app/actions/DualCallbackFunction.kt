/*
 * Calls one or both of two optional callbacks: mode 0 gives the same text to both in order, and
 * other modes route an event to the callback matching its subtype.
 */
package app.actions
import X.*

// === Dual Callback (Function1) ===
class DualCallbackFunction(@JvmField val first: Function1<Any?, Any?>?, @JvmField val second: Function1<Any?, Any?>?, @JvmField val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (mode) {
    0 ->  {
      val text = p1 as String
      // Both callbacks must be non-null in mode 0; a null second callback throws only after the
      // first has already run.
      first!!.invoke(text)
      second!!.invoke(text)
      Unit
    }
    else ->  {
      val event = p1 as y3.g_2
      // Two event subtypes are ignored, and a missing callback for the matched subtype is skipped
      // without error.
      when (event) {
        is y3.e_2 ->  first?.invoke(event)
        is y3.f_2 ->  second?.invoke(event)
        is y3.d_2, is y3.c_2 ->  Unit
      }
      Unit
    }
  }
}
