package app.compat

import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi

/** The flags object of getPackageInfo from TIRAMISU on: no flags. */
object PackageInfoFlagsProvider {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun packageInfoFlags(): PackageManager.PackageInfoFlags = PackageManager.PackageInfoFlags.of(0)
}
