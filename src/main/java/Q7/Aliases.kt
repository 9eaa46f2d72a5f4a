package Q7

// kotlin.jvm.functions.Function3 and Function4 under their minified names (invoke was renamed f
// and j; see the Function3.f / Function4.j extensions of the Compose files).
typealias n_2 = Function3<Any?, Any?, Any?, Any?>
typealias o_2 = Function4<Any?, Any?, Any?, Any?, Any?>
