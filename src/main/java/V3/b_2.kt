package V3

import android.content.Context
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieResult
import java.util.concurrent.Callable

/**
 * Loads the composition of an asset (R8's class id [kind]): LottieCompositionFactory.fromAssetSync,
 * which reads a JSON file or a zip holding one and its images, and caches it under a non-null
 * [cacheKey].
 */
class b_2(
    private val context: Context,
    private val assetName: String,
    private val cacheKey: String?,
    private val kind: Int,
) : Callable<LottieResult<a_2>> {
    override fun call(): LottieResult<a_2> = LottieCompositionFactory.fromAssetSync(context, assetName, cacheKey)
}
