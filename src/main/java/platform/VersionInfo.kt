package platform

/**
 * The Kotlin standard library's reflective Android SDK level (internal there): Build.VERSION.SDK_INT
 * when running on Android, null elsewhere.
 */
object VersionInfo {
	@JvmField
	val sdkInt: Int? = try {
		Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
	} catch (e: Throwable) {
		null
	}
}
