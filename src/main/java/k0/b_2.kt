package k0

import android.graphics.Rect
import android.view.View
import android.view.autofill.AutofillManager

/** The platform autofill manager (b_2's a): [a] is the framework's AutofillManager. */
class c_2(@JvmField val a: AutofillManager)

/**
 * Compose ui's Android autofill manager parts a request reads: the platform manager, the view it
 * serves and the rect reused for each request's bounds.
 */
class b_2(@JvmField val a: c_2, @JvmField val c: View) {
    @JvmField
    val f: Rect = Rect()
}
