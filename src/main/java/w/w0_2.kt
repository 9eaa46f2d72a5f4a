package w

/** A lazy list's key by index (the key of the item at that index): V1.U_2 under another name. */
typealias w0_2 = V1.U_2
