package app.lambdas.shared

/** A lazy list's key by index (the key of the item at that index): V1.U_2 under another name. */
typealias IndexedLambda = V1.U_2
