package spans

import android.text.style.ClickableSpan
import android.view.View

/** A clickable span that runs onClick when its text is clicked. */
class ClickableSpanWrapper(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick()
    }
}
