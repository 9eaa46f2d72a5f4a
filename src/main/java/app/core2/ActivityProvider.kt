package app.core2

import android.app.Activity
import java.lang.ref.WeakReference
import org.cyridex.aisearch.presentation.navigation.compose.INavigator

/**
 * The activity now in front, for flows that need one (billing, review, consent). The activity
 * callbacks set [activity] when an activity resumes and clear it when it pauses; only a weak
 * reference is kept.
 */
class ActivityProvider : INavigator.IActivityProvider {
    private var current: WeakReference<Activity>? = null

    var activity: Activity?
        get() = current?.get()
        set(value) {
            current = value?.let { WeakReference(it) }
        }

    override fun provideActivity(): Activity? = activity
}
