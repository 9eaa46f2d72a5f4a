package org.koin.core.scope

import android.content.Context
import androidx.compose.material3.DrawerState
import coil3.memory.MemoryCache

/**
 * R8's merged no-argument lambdas under this name; [kind] picks the body. Kind 5 is the block
 * ScopeLaunchSuspend observes with snapshotFlow: whether the drawer is open. Kind 9 is the memory
 * cache an image loader builder (U5.w_2) falls back to when none is set: a quarter of the app's
 * memory.
 */
class a_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> (target as DrawerState).isOpen
        9 -> MemoryCache.Builder().maxSizePercent((target as U5.w_2).a_3 as Context, 0.25).build()
        else -> throw IllegalStateException("a_2 has no block of kind $kind")
    }
}
