package V3

// Lottie's composition and its loading task under their minified names.
typealias a_2 = com.airbnb.lottie.LottieComposition
typealias q_2 = com.airbnb.lottie.LottieTask<com.airbnb.lottie.LottieComposition>
