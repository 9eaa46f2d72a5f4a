package X

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.model.LottieCompositionCache

// Lottie members under the minified names BaseRenderer calls them by.

/** The composition's images by id. */
val LottieComposition.d get() = images

/** The composition's fonts by name. */
val LottieComposition.f get() = fonts

/** addListener: [listener] gets the task's result. */
@Suppress("UNCHECKED_CAST")
fun <T> LottieTask<T>.b(listener: LottieListener<*>): LottieTask<T> = addListener(listener as LottieListener<T>)

/** addFailureListener: [listener] gets what the task threw. */
@Suppress("UNCHECKED_CAST")
fun <T> LottieTask<T>.a(listener: LottieListener<*>): LottieTask<T> =
    addFailureListener(listener as LottieListener<Throwable>)

/** The composition cached under [key], if any. */
fun LottieCompositionCache.a(key: String): LottieComposition? = get(key)

/** The asset's file name. */
val LottieCompositionSpec.Asset.a: String get() = assetName
