package app.ui3

/** A lazy list's key by index (the key of the item at that index): V1.U_2 under another name. */
typealias ItemBinder = V1.U_2
