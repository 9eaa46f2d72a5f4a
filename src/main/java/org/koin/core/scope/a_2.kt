package org.koin.core.scope

import android.content.Context
import coil3.memory.MemoryCache

/**
 * The memory cache an image loader builder (U5.w_2) falls back to when none is set: a quarter of
 * the app's memory. [index] names the call site (9).
 */
class a_2(private val builder: U5.w_2, val index: Int) : () -> Any? {
    override fun invoke(): Any? = MemoryCache.Builder().maxSizePercent(builder.a_3 as Context, 0.25).build()
}
