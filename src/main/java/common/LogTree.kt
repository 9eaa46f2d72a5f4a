package common

import android.util.Log

/** Debug log of the given values. */
object LogTree {
    @JvmStatic
    fun log(vararg args: Any?) {
        if (args.isNotEmpty()) Log.d("LogTree", args.joinToString(" "))
    }
}
