/*
 * Deletes text around a collapsed cursor, widening the range so that every c2.u_2 span it touches
 * is removed whole. Counts are measured either in UTF-16 chars, clamped to the text bounds, or in
 * code points. In code-point mode, finding a broken surrogate pair on either side cancels the
 * whole deletion. The delete runs between beginBatchEdit and endBatchEdit on the given editor. The
 * class also hands out new ConcurrentHashMaps from r().
 */
package app.billing2

import android.text.Editable
import android.text.Selection
import java.util.concurrent.ConcurrentHashMap
import kotlin.collections.I_2

class SpanDeleter : kotlin.coroutines.f_2, S6.o_2 {
    constructor(storageManager: U8.l_2, samWithReceiverResolvers: I_2) {
        U8.l_2.d
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2)
    }

    constructor()

    companion object {
        /**
         * Deletes text around a collapsed selection, widened to cover every [c2.u_2] span it touches.
         * Returns false when nothing was deleted.
         */
        @JvmStatic
        fun deleteSurroundingSpans(
            batchEditor: e2.b_2,
            editable: Editable?,
            charsBefore: Int,
            charsAfter: Int,
            countCodePoints: Boolean,
        ): Boolean {
            // A null editable or a negative count returns false and leaves the text unchanged.
            if (editable != null && charsBefore >= 0 && charsAfter >= 0) {
                var selectionStart = Selection.getSelectionStart(editable)
                var selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor qualifies; a range selection, or no selection at all
                // (reported as -1), deletes nothing.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var length: Int
                    if (countCodePoints) {
                        // Step back over whole code points; -1 marks a broken surrogate pair.
                        var remainingBefore = Math.max(charsBefore, 0)
                        val startLength = editable.length
                        selectionStart = run start@{
                            if (selectionStart >= 0 && startLength >= selectionStart && remainingBefore >= 0) {
                                var pendingLowSurrogate = false
                                while (true) {
                                    if (remainingBefore == 0) {
                                        return@start selectionStart
                                    }
                                    // If the walk runs past the start while a low surrogate still
                                    // lacks its high half, the pair is broken and -1 is returned.
                                    // Otherwise the walk stops at 0, even if fewer code points
                                    // were removed than requested.
                                    if (--selectionStart < 0) {
                                        return@start if (pendingLowSurrogate) -1 else 0
                                    }
                                    val charAt = editable[selectionStart]
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            return@start -1
                                        }
                                        remainingBefore--
                                        pendingLowSurrogate = false
                                    } else if (!Character.isSurrogate(charAt)) {
                                        remainingBefore--
                                    } else if (Character.isHighSurrogate(charAt)) {
                                        // A high surrogate reached without a pending low half is
                                        // unpaired on this side, so the walk reports a broken
                                        // pair.
                                        return@start -1
                                    } else {
                                        // Walking backwards, the low half of a pair is met first.
                                        // For example, with a pair at indices 1..2, the cursor at
                                        // 3 and charsBefore 1, the walk sees index 2 here, then
                                        // index 1 as its high half, giving a start of 1.
                                        pendingLowSurrogate = true
                                    }
                                }
                            }
                            -1
                        }
                        // Step forward over whole code points; -1 marks a broken surrogate pair.
                        var remainingAfter = Math.max(charsAfter, 0)
                        length = editable.length
                        length = run end@{
                            if (selectionEnd >= 0 && length >= selectionEnd && remainingAfter >= 0) {
                                var pendingHighSurrogate = false
                                while (true) {
                                    if (remainingAfter == 0) {
                                        return@end selectionEnd
                                    }
                                    // Reaching the end with a high surrogate still waiting for its
                                    // low half is a broken pair; otherwise the end stops at the
                                    // text length.
                                    if (selectionEnd >= length) {
                                        return@end if (pendingHighSurrogate) -1 else length
                                    }
                                    val charAt = editable[selectionEnd]
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            return@end -1
                                        }
                                        remainingAfter--
                                        selectionEnd++
                                        pendingHighSurrogate = false
                                    } else if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--
                                        selectionEnd++
                                    } else if (Character.isLowSurrogate(charAt)) {
                                        return@end -1
                                    } else {
                                        // The high half moves the end forward now, but it only
                                        // counts as one code point once its low half follows.
                                        selectionEnd++
                                        pendingHighSurrogate = true
                                    }
                                }
                            }
                            -1
                        }
                        // A failure on either side cancels the deletion entirely, so nothing is
                        // removed.
                        if (selectionStart == -1 || length == -1) {
                            return false
                        }
                    } else {
                        // Char mode clamps instead of failing: in a 4-char text, a cursor at 2
                        // with charsBefore 5 and charsAfter 5 gives the range 0..4.
                        selectionStart = Math.max(selectionStart - charsBefore, 0)
                        length = Math.min(selectionEnd + charsAfter, editable.length)
                    }
                    val spans = editable.getSpans(selectionStart, length, c2.u_2::class.java)
                    // When no such span lies in the range, nothing is deleted and false is
                    // returned, even though a range was computed.
                    if (spans != null && spans.size > 0) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each span can only widen the range; for example, a span at 3..8
                            // turns a range of 5..6 into 3..8.
                            selectionStart = Math.min(spanStart, selectionStart)
                            length = Math.max(spanEnd, length)
                        }
                        val start = Math.max(selectionStart, 0)
                        val end = Math.min(length, editable.length)
                        batchEditor.beginBatchEdit()
                        editable.delete(start, end)
                        batchEditor.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun r(): Any = ConcurrentHashMap<Any, Any>()
}
