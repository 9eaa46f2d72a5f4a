/*
 * Draws a page item's content after saving the canvas and calling d on the transform with very
 * wide bounds. The finally block passes the size saved before drawing to a_2.r, so that runs even
 * if drawing throws.
 */
package app.scroll

import app.draw.PageItem
import com.google.firebase.messaging.u_2
import org.koin.androidx.fragment.dsl.a_2

internal val TransactionBlock = object : Function1<PageItem, Unit> {
    override fun invoke(pageItem: PageItem) {
        pageItem.drawContext().let {
            val previousSize = it.size()
            it.canvas().save()
            try {
                (it.transform as u_2).d(-Float.MAX_VALUE, 0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                pageItem.drawContent()
            } finally {
                a_2.r(it, previousSize)
            }
        }
    }
}
