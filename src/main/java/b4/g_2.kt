package b4

import com.airbnb.lottie.model.LottieCompositionCache

/** Lottie's composition cache under its minified name: [b] is the one cache. */
object g_2 {
    @JvmField
    val b: LottieCompositionCache = LottieCompositionCache.getInstance()
}
