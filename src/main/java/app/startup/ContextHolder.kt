package app.startup

import android.content.Context

/**
 * Keeps the Context passed at construction; ContextSource.copyText uses it.
 */
class ContextHolder(
        val context: Context,
) : ContextSource
