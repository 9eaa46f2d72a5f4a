package Z3

/** A composition spec naming an animation asset file ([a]), as LottieCompositionSpec.Asset does. */
class o_2(@JvmField val a: String)
