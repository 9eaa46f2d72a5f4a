/*
 * Builds one lazy list row. It works out a dirty mask from the flags and from the scope and index
 * checks. It then either draws the TitledText at index through ConversationUi.ConversationItem or
 * calls O() when L reports nothing to do.
 */
package app.list
import X.*

import app.actions2.TitledText
import app.ui.conversation.ConversationUi

// Renders one row of the lazy feedback list.
class FeedbackItemContent(
    val items: List<*>,
    val allItems: List<*>,
    val onClickHandler: Function1<*, *>,
    val onLongClickHandler: Function1<*, *>,
    val headerRenderer: Function2<*, *, *>,
    val footerRenderer: Function2<*, *, *>,
    val emptyRenderer: Function2<*, *, *>,
    val errorRenderer: Function2<*, *, *>,
) : Q7.o_2 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val scope = o as F.d_2
        val index = (o1 as Number).toInt()
        val composer = o2 as X.l_2
        val flags = (o3 as Number).toInt()
        var dirty: Int
        if ((flags and 6) == 0) {
            dirty = (if ((composer as X.p_2).g(scope)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        // Worked masks: flags 0 with both checks false gives dirty 2 or 16 = 18, and 18 and 0x93
        // is 18, not 146, so changed is true. Flags 128 gives 146, so changed is false.
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if ((composer as X.p_2).e(index)) 32 else 16)
        }
        val changed = (dirty and 0x93) != 146
        val skipFlag = dirty and 1
        val composerImpl = composer as X.p_2
        if (composerImpl.L(skipFlag, changed)) {
            // items[index] throws for an index outside items; total comes from allItems, which the
            // builder fills with the same list.
            val nav = items[index] as TitledText
            composerImpl.U(1589676594)
            val total = allItems.size
            val emptyRend = emptyRenderer
            val errorRend = errorRenderer
            ConversationUi.ConversationItem(
                index,
                total,
                nav,
                onClickHandler,
                onLongClickHandler,
                headerRenderer,
                footerRenderer,
                emptyRend,
                errorRend,
                composerImpl,
                ((dirty and 0x7e) shr 3) and 0xe
            )
            composerImpl.p(false)
        } else {
            composerImpl.O()
        }
        return Unit
    }
}
