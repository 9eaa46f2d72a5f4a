package V3

import com.airbnb.lottie.LottieListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The listener that takes a finished task out of the in-flight map (d_2.a) under [key] and sets
 * [hadError] (the task has its result), then tells d_2 the map may be idle. R8 merged the success
 * ([kind] 0) and failure (1) listeners; both do the same.
 */
class c_2(private val key: String, private val hadError: AtomicBoolean, private val kind: Int) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        d_2.a.remove(key)
        hadError.set(true)
        if (d_2.a.isEmpty()) {
            d_2.e()
        }
    }
}
