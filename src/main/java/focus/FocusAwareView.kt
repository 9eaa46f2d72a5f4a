package focus

import android.view.View

/** A view whose focus the screen actions clear (ActionDispatcher id 19) or request (id 20). */
interface FocusAwareView {
    fun isFocused(): Boolean
    fun hasFocus(): Boolean
    fun findFocus(): View?
    fun clearFocus()
    fun requestFocusIfNeeded()
}
