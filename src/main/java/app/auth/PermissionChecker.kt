/*
 * Reports whether the app holds a given Android permission.
 */
package app.auth

import android.content.Context
import android.content.pm.PackageManager

class PermissionChecker(private val context: Context) {

    fun hasPermission(appPermission: String): Boolean {
        val checkSelfPermission = context.checkSelfPermission(appPermission)
        // True only for PERMISSION_GRANTED; for example PERMISSION_DENIED gives false.
        return checkSelfPermission != PackageManager.PERMISSION_DENIED &&
            checkSelfPermission == PackageManager.PERMISSION_GRANTED
    }

}
