/*
 * Packs several unrelated UI callbacks into one Function1, where each mode reads the three stored
 * slots (state, callback, extra) in its own way. The secondary constructors only reorder their
 * arguments into those slots. Two modes commit text and then drop focus and hide the keyboard. Two
 * modes enforce a length limit on an edited value before reporting it. One mode registers a lazy
 * list's items, and the rest forward to other handlers.
 */
package app.actions
import X.*

import app.settings.account.InputScreenState
import app.search.SearchState
import app.lists.ItemTypeFunction
import app.listitems.ItemContentFunction
import android.net.Uri
import org.koin.compose.KoinApplication_androidKt
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import android.content.Context

// === Composable Action Dispatcher (Function1) ===
class ComposeActionFunction(@JvmField val state: Any?, @JvmField val callback: Any?, @JvmField val extra: Any?, @JvmField val mode: Int) : Function1<Any?, Any?> {
  /**
   * Stores onChange as state and the text holder as callback. In modes 2 and 3 the holder is
   * written first, and onChange then receives what was stored.
   */
  constructor(textState: X.Y_2<Any?>, value: Any?, onChange: Function1<*, *>, mode: Int) : this(onChange as Any?, textState as Any?, value, mode)

  /**
   * Always selects mode 1, keeping the list in callback and the two item handlers in state and
   * extra for the item content builder.
   */
  constructor(items: List<*>, onFirst: Function1<*, *>, onSecond: Function1<*, *>) : this(onFirst as Any?, items as Any?, onSecond as Any?, 1)

  /**
   * Every branch casts its slots without checks. A mode paired with the wrong constructor
   * arguments fails with ClassCastException when invoked, not when built.
   */
  override fun invoke(p1: Any?): Any? = when (mode) {
    0 ->  {
      val text = p1 as String
      (state as Function1<Any?, Any?>).invoke(text)
      // The focus manager and the keyboard controller may each be null, and each step is skipped
      // on its own.
      val focusManager = callback as o0.o_2?
      if (focusManager != null) {
        focusManager.clearFocus()
      }
      val keyboardController = extra as I0.X0_2?
      if (keyboardController != null) {
        (keyboardController as I0.u0_2).b()
      }
      Unit
    }
    1 ->  {
      val listScope = p1 as F.j
      val keyFunction = ItemKeyFunction(1, 0.toByte())
      val items = callback as List<*>
      // The size is read once here, so the registered count matches the list as it was at this
      // call.
      val size = items.size
      val itemKey = B0.C_2(1, keyFunction, items)
      val itemType = ItemTypeFunction(items, 0)
      val itemContent = ItemContentFunction(items, state as Function1<*, *>, extra as Function1<*, *>, 2)
      // Registers size items whose key, type and content functions all index into the same list.
      listScope.m(size, itemKey, itemType, f0.b_2(-1091073711, itemContent, true))
      Unit
    }
    2 ->  {
      // Accepts the new value only while the text stays within the maximum length
      val newValue = p1 as X0.v_2
      val newText = newValue.a_3.b
      val textState = callback as X.Y_2<Any?>
      // This is the length of the text already held, not of the incoming value; the branches below
      // depend on both.
      val currentLength = (textState.value as X0.v_2).a_3.b.length
      val maxLength = (extra as InputScreenState).maxLength
      // Example with max 5: current "abc" and input "abcdefg" store "abcde". At exactly 5, only an
      // input of at most 5 is accepted. Above 5, nothing is. The callback gets the stored value, not
      // the input.
      if (currentLength < maxLength) {
        if (newText.length <= maxLength) {
          textState.value = newValue
        } else {
          // Keeps the first maxLength characters and builds the stored value from the incoming one
          // with only its text replaced.
          val trimmed = newText.substring(0, maxLength)
          textState.value = X0.v_2.b(newValue, trimmed, 0L, 6)
        }
      } else if ((textState.value as X0.v_2).a_3.b.length == maxLength && newText.length <= maxLength) {
        textState.value = newValue
      }
      (state as Function1<Any?, Any?>).invoke(textState.value)
      Unit
    }
    3 ->  {
      // Accepts the new value only while the text stays within the maximum length
      val newValue = p1 as X0.v_2
      val newText = newValue.a_3.b
      val textState = callback as X.Y_2<Any?>
      val currentLength = (textState.value as X0.v_2).a_3.b.length
      // Applies the same rule as mode 2, with the limit taken from a search state instead.
      val maxLength = (extra as SearchState).maxLength
      if (currentLength < maxLength) {
        if (newText.length <= maxLength) {
          textState.value = newValue
        } else {
          val trimmed = newText.substring(0, maxLength)
          textState.value = X0.v_2.b(newValue, trimmed, 0L, 6)
        }
      } else if ((textState.value as X0.v_2).a_3.b.length == maxLength && newText.length <= maxLength) {
        textState.value = newValue
      }
      (state as Function1<Any?, Any?>).invoke(textState.value)
      Unit
    }
    4 ->  {
      // When true, the stored Uri goes to the function in state; when false, the Function0 in
      // extra runs instead.
      if (p1 as Boolean) {
        (state as Function1<Any?, Any?>).invoke(callback as Uri)
      } else {
        (extra as Function0<Any?>).invoke()
      }
      Unit
    }
    5 ->  {
      val text = p1 as String
      (state as X.Y_2<Any?>).value = SearchState(text)
      val focusManager = callback as o0.o_2?
      if (focusManager != null) {
        focusManager.clearFocus()
      }
      val keyboardController = extra as I0.X0_2?
      if (keyboardController != null) {
        (keyboardController as I0.u0_2).b()
      }
      Unit
    }
    6 ->
      KoinApplication_androidKt.a(state as Context, callback as Level, extra as KoinConfiguration, p1 as KoinApplication)
    else ->  {
      val entry = callback as s2.l_2
      val visibleEntries = state as h0.p_2<s2.l_2>
      // The entry is added before g0.f_2 is called, so that call receives a list that already
      // includes it.
      visibleEntries.add(entry)
      g0.f_2(extra as t2.q_2, entry, visibleEntries, 1)
    }
  }
}
