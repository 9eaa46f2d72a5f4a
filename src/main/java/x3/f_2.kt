package x3

/** Coil's EventListener. */
typealias f_2 = coil3.EventListener
