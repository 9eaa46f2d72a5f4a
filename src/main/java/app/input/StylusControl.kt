package app.input

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Starts stylus handwriting in its view when asked (ActionDispatcher2 kind 5, API 34 and above). */
class StylusControl(val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(InputMethodManager::class.java) as InputMethodManager
}
