package x3

/** Coil's Uri. */
typealias u_2 = coil3.Uri
