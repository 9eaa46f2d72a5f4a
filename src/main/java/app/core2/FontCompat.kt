/*
 * Groups unrelated helpers: a deadline-ordered queue of L9.f_2 entries, a style-resource reader,
 * API 29 font family assembly, and profile installer logging. Enqueued entries form a singly
 * linked list behind the head L9.f_2.l, sorted by the absolute deadline in g and linked through f.
 * takeNextEntry removes them once due, waiting on L9.f_2.i. createTypeface turns each entry array
 * into a FontFamily through buildFontFamily, uses the first as primary and the rest as fallbacks,
 * and picks the style through bestMatchFont.
 */
package app.core2

import android.content.ContentResolver
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.fonts.Font
import android.graphics.fonts.FontFamily
import android.graphics.fonts.FontStyle
import android.os.ParcelFileDescriptor
import android.util.Log
import app.collections.EmptySetFactory
import app.profile.CompressionListener
import app.scope.ResultListener
import app.time.TimeSource
import java.io.IOException
import java.io.Serializable
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs
import kotlin.math.min

class FontCompat : ResultListener, TimeSource, S6.o_2, W0.x_2, CompressionListener, EmptySetFactory {
    companion object {
        fun enqueueWatchdogEntry(entry: L9.f_2, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = L9.f_2.h
            // The head and its daemon thread are created on the first enqueue only; later calls
            // reuse that head.
            if (L9.f_2.l == null) {
                L9.f_2.l = L9.f_2()
                val thread = L9.c_2("Okio Watchdog")
                thread.setDaemon(true)
                thread.start()
            }
            val now = System.nanoTime()
            // With both a timeout and a deadline the earlier wins, e.g. now 1000, timeout 500,
            // entry.c() 1200 gives min(500, 200) + 1000 = 1200. A timeout alone gives now +
            // timeout, a deadline alone gives entry.c(), and neither throws AssertionError.
            when {
                timeoutNanos != 0L && hasDeadline -> {
                    entry.g = min(timeoutNanos, entry.c() - now) + now
                }
                timeoutNanos != 0L -> {
                    entry.g = timeoutNanos + now
                }
                hasDeadline -> {
                    entry.g = entry.c()
                }
                else -> throw AssertionError()
            }
            val remainingNanos = entry.g - now
            var node = L9.f_2.l!!
            // Stops before the first node due later than this entry, so equal deadlines keep
            // insertion order. Comparing differences from now rather than raw nanoTime values
            // keeps the order right even if nanoTime wraps.
            while (true) {
                val next = node.f
                if (next != null) {
                    if (remainingNanos < next.g - now) {
                        break
                    }
                    node = next
                } else {
                    break
                }
            }
            entry.f = node.f
            node.f = entry
            // Only an insertion straight after the head changes the earliest deadline, so only
            // then is the waiter signalled.
            if (node == L9.f_2.l) {
                L9.f_2.i.signal()
            }
        }

        /**
         * Returns null when the caller should check again, the head itself when the queue stayed
         * empty for the idle period, or the first entry once its deadline has passed.
         */
        fun takeNextEntry(): L9.f_2? {
            val head = L9.f_2.l!!
            val waited = head.f
            if (waited == null) {
                val startNanos = System.nanoTime()
                L9.f_2.i.await(L9.f_2.j_2, TimeUnit.MILLISECONDS)
                val nodeAfterWait = L9.f_2.l!!
                // Returning the head means nothing arrived for at least L9.f_2.k nanoseconds. A
                // new entry or an early wake-up yields null instead.
                if (nodeAfterWait.f != null || System.nanoTime() - startNanos < L9.f_2.k) {
                    return null
                }
                return L9.f_2.l
            }
            val now = System.nanoTime()
            val remainingNanos = waited.g - now
            // If the earliest entry is not yet due, waits at most the remaining time and returns
            // null, because an earlier entry may have been inserted meanwhile.
            if (remainingNanos > 0) {
                val remainingNanos2 = remainingNanos
                L9.f_2.i.await(remainingNanos2, TimeUnit.NANOSECONDS)
                return null
            }
            val head2 = L9.f_2.l!!
            head2.f = waited.f
            waited.f = null
            waited.e = 2
            return waited
        }

        /**
         * Requires a nonzero style id, reads insets and several attributes, recycles the array,
         * and returns a FontCompat built with no arguments.
         */
        fun fromStyleResource(context: Context, styleResId: Int): FontCompat {
            I4.a_2.s("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
            val array = context.obtainStyledAttributes(styleResId, d5.a_2.m)
            val insetOpposite = array.getDimensionPixelOffset(0, 0)
            val insetVertical = array.getDimensionPixelOffset(2, 0)
            val insetHorizontal = array.getDimensionPixelOffset(1, 0)
            val insetTop = array.getDimensionPixelOffset(3, 0)
            // Rect takes left, top, right, bottom, so the values read from indexes 0, 2, 1 and 3
            // land in that order.
            val insets = Rect(insetOpposite, insetVertical, insetHorizontal, insetTop)
            a2.i_2.v(
                context, array, 4
            )
            a2.i_2.v(
                context, array, 9
            )
            a2.i_2.v(
                context, array, 7
            )
            array.getDimensionPixelSize(8, 0)
            x5.k.a(
                context, array.getResourceId(5, 0), array.getResourceId(6, 0), x5.a_2(0)
            ).a()
            array.recycle()
            val style = FontCompat()
            I4.a_2.t(insets.left)
            I4.a_2.t(insets.top)
            I4.a_2.t(insets.right)
            I4.a_2.t(insets.bottom)
            return style
        }

        /**
         * A slant mismatch costs 2 and each whole 100 of weight difference costs 1, e.g. bold
         * upright (700) against normal italic (400) scores 2 + 3 = 5.
         */
        fun styleDistance(a: FontStyle, b: FontStyle): Int {
            return (if (a.slant == b.slant) 0 else 2) + abs(a.weight - b.weight) / 100
        }

        /**
         * BOLD and ITALIC bits map to weight 700 and italic slant. The first font is replaced only
         * on a strictly smaller distance, so ties keep the earlier font.
         */
        fun bestMatchFont(family: FontFamily, style: Int): Font {
            val target = FontStyle(
                if ((style and Typeface.BOLD) != 0) FontStyle.FONT_WEIGHT_BOLD else FontStyle.FONT_WEIGHT_NORMAL,
                if ((style and Typeface.ITALIC) != 0) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT
            )
            var best = family.getFont(0)
            var bestDist = styleDistance(target, best.style)
            for (i in 1 until family.size) {
                val font = family.getFont(i)
                val dist = styleDistance(target, font.style)
                if (dist < bestDist) {
                    bestDist = dist
                    best = font
                }
            }
            return best
        }

        /**
         * Each entry's URI is opened read-only. A font failing with IOException is logged and
         * skipped, and other exceptions reach the caller. The first font loaded seeds the builder,
         * and null comes back if none load.
         */
        fun buildFontFamily(entries: Array<C1.j>, cr: ContentResolver): FontFamily? {
            var builder: FontFamily.Builder? = null
            for (e in entries) {
                try {
                    val pfd: ParcelFileDescriptor? = cr.openFileDescriptor(e.a, "r", null)
                    if (pfd != null) {
                        // use closes the descriptor after the font is built, even if building
                        // throws.
                        pfd.use { fd ->
                            val font = Font.Builder(fd)
                                .setWeight(e.c)
                                .setSlant(if (e.d) FontStyle.FONT_SLANT_ITALIC else FontStyle.FONT_SLANT_UPRIGHT)
                                .setTtcIndex(e.b)
                                .build()
                            if (builder == null) {
                                builder = FontFamily.Builder(font)
                            } else {
                                builder!!.addFont(font)
                            }
                        }
                    }
                } catch (ex: IOException) {
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", ex)
                }
            }
            return builder?.build()
        }
    }

    override fun onInstallResult(resultCode: Int, data: Serializable) {
        val msg = when(resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // For codes 6 to 8, data must be a Throwable or the cast throws; unlisted codes such as 9
        // log an empty message.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", msg, data as Throwable)
        } else {
            Log.d("ProfileInstaller", msg)
        }
    }

    override fun nowMillis(): Long = System.currentTimeMillis()

    /**
     * If the first array yields no fonts the result is null, while later arrays that yield none
     * are just left out as fallbacks. Any exception, including index 0 on an empty list, is logged
     * and gives null.
     */
    fun createTypeface(context: Context, familyEntries: List<Array<C1.j>>, style: Int): Typeface? {
        val cr = context.contentResolver
        return try {
            val first = familyEntries[0]
            val primary = buildFontFamily(first, cr) ?: return null
            val builder = Typeface.CustomFallbackBuilder(primary)
            for (i in 1 until familyEntries.size) {
                buildFontFamily(familyEntries[i], cr)?.let { builder.addCustomFallback(it) }
            }
            // The typeface takes the style of the primary family's font closest to the requested
            // style bits.
            val bestFont = bestMatchFont(primary, style)
            builder.setStyle(bestFont.style).build()
        } catch (e: Exception) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e)
            null
        }
    }

    override fun onResultCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun r(): Any = LinkedHashSet<Any>()
}
