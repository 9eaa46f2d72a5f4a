package app.startup

import android.content.Context

/**
 * Keeps the Context passed at construction and declares no members here.
 */
class ContextHolder(
        val context: Context,
) : ContextSource
