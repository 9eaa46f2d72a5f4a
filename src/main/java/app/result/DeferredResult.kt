package app.result

import androidx.activity.result.ActivityResultLauncher

/** A launcher that hands its input to an activity for a result (a permission request, a picker). */
typealias DeferredResult = ActivityResultLauncher<Any?>
