package platform

import android.os.Build

/** The platform's API level, as AbstractRandom picks its random source by it. */
object VersionInfo {
	val sdkInt: Int? = Build.VERSION.SDK_INT
}
