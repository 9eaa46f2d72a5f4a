package org.koin.core.scope

import androidx.compose.material3.DrawerState

/**
 * R8's merged no-argument lambdas under this name; [kind] picks the body. Kind 5 is the block
 * ScopeLaunchSuspend observes with snapshotFlow: whether the drawer is open.
 */
class a_2(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        5 -> (target as DrawerState).isOpen
        else -> throw IllegalStateException("a_2 has no block of kind $kind")
    }
}
