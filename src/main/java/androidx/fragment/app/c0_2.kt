package androidx.fragment.app

import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * The merged activity-result contracts under their minified name; kind 3 is RequestPermission
 * (a permission name in, granted or not out), the only kind the app builds.
 */
fun c0_2(kind: Int): ActivityResultContract<String, Boolean> = when (kind) {
    3 -> ActivityResultContracts.RequestPermission()
    else -> throw IllegalArgumentException("contract kind $kind")
}
