package x3

import coil3.Extras

/** Coil's Extras holding the pairs of [map]. */
@Suppress("UNCHECKED_CAST")
fun i_2(map: Map<*, *>): Extras = Extras.Builder(map as Map<Extras.Key<*>, Any>).build()
