package app.support

import kotlinx.serialization.KSerializer

/**
 * The serializers of a Triple's three parts (kotlinx.serialization's TripleSerializer is internal to
 * that library); DispatchFunction variant 5 builds its descriptor's elements from them.
 */
class TripleSerializer<A, B, C>(
    val aSerializer: KSerializer<A>,
    val bSerializer: KSerializer<B>,
    val cSerializer: KSerializer<C>,
)
