/*
 * Holds only a shared log tag built by w_2.f.
 */
package app.tasks2

import W2.w_2

abstract class WorkForegroundTags {
    companion object {
        @JvmField
        val TAG: String = w_2.f("WorkForegroundRunnable")
    }
}
