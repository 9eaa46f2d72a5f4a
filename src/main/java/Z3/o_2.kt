package Z3

/** lottie-compose's spec of an animation asset file under its minified name. */
typealias o_2 = com.airbnb.lottie.compose.LottieCompositionSpec.Asset
