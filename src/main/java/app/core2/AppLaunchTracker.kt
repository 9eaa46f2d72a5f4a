package app.core2

import android.content.Context

/** Registered in the platform module over the application context; nothing reads it yet. */
class AppLaunchTracker(val context: Context)
