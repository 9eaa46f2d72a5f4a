/*
 * Adapts one text callback to different inputs: modes 2 and 3 take an edit value and pass only its
 * text, and every other mode expects a String and passes it on.
 */
package app.actions
import X.*

// === Text Value Callback (Function1) ===
class TextValueCallback(@JvmField val callback: Function1<Any?, Any?>, @JvmField val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (mode) {
    0 ->  {
      callback.invoke(p1 as String)
      Unit
    }
    1 ->  {
      callback.invoke(p1 as String)
      Unit
    }
    2 ->  {
      // Only the text is forwarded; the rest of the edit value is dropped.
      val text = (p1 as X0.v_2).a_3.b
      callback.invoke(text)
      Unit
    }
    3 ->  {
      val text = (p1 as X0.v_2).a_3.b
      callback.invoke(text)
      Unit
    }
    else ->  {
      callback.invoke(p1 as String)
      Unit
    }
  }
}
