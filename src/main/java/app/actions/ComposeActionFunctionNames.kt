package app.actions

import app.settings.account.InputScreenState

// The names ComposeActionFunction reads.

/** A lazy list's key of an item (kind 1): the item itself. */
internal class ItemKeyFunction(@Suppress("unused") private val kind: Int, @Suppress("unused") private val marker: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item!!
}

/** The most characters the username field takes: no limit is set anywhere, so none. */
internal val InputScreenState.maxLength: Int get() = Int.MAX_VALUE
