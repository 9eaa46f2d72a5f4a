/*
 * Each mode is a no-argument action on one mutable state holder: set it to a fixed value, flip a
 * Boolean, or read something from it. Modes 3, 8 and 9 return a derived value and leave the state
 * unchanged. The others write and return Unit.
 */
package app.actions
import X.*

import app.conversation2.IdleSearch
import app.main.MainDialogState
import app.banner3.ViewState

class StateToggleAction(@JvmField val state: X.Y_2<Any?>, @JvmField val mode: Int) : Function0<Any?> {
  override fun invoke(): Any? = when (mode) {
    0 ->  {
      state.value = false
      Unit
    }
    1 ->  {
      state.value = true
      Unit
    }
    2 ->  {
      // Throws if the current value is not a Boolean.
      state.value = !(state.value as Boolean)
      Unit
    }
    // Returns true only when the state holds exactly IdleSearch.
    3 ->  state.value == IdleSearch
    4 ->  {
      state.value = MainDialogState.NOTHING
      Unit
    }
    5 ->  {
      state.value = true
      Unit
    }
    6 ->  {
      state.value = MainDialogState.NOTHING
      Unit
    }
    7 ->  {
      state.value = false
      Unit
    }
    // Throws unless the state holds a ViewState.
    8 ->  (state.value as ViewState).pages.size
    9 ->  {
      // Keeps only the entries handled by the "composable" navigator
      val entries = state.value as List<*>
      val composableEntries = ArrayList<Any?>()
      for (entry in entries) {
        // Kept entries stay in list order, and any element that is not an s2.l_2 throws
        // ClassCastException.
        if ((entry as s2.l_2).b.a == "composable") {
          composableEntries.add(entry)
        }
      }
      composableEntries
    }
    else ->  {
      state.value = false
      Unit
    }
  }
}
