package A3

import android.content.res.AssetFileDescriptor
import java.util.concurrent.Callable

/** A callable that hands back [descriptor]; [index] names the call site (0: an image decoder's source). */
class y_2(private val descriptor: AssetFileDescriptor, val index: Int) : Callable<AssetFileDescriptor> {
    override fun call(): AssetFileDescriptor = descriptor
}
