package app.system

import android.app.Activity
import android.app.Application
import android.os.Bundle
import org.cyridex.aisearch.models.AppState

/**
 * The activity callbacks of [AppStateHolder]: the started or resumed activity is handed to the
 * activity provider (and taken back when it pauses), and the app is FOREGROUND while one of its
 * activities is started, BACKGROUND once the last one stops. The activity is in place before the
 * state turns FOREGROUND, so what follows the state (the consent request) finds it.
 */
class ActivityStateCallbacks(private val holder: AppStateHolder) : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        holder.activityProviderInstaller.activity = activity
        holder.mutableState.value = AppState.FOREGROUND
    }

    override fun onActivityResumed(activity: Activity) {
        holder.activityProviderInstaller.activity = activity
    }

    override fun onActivityPaused(activity: Activity) {
        if (holder.activityProviderInstaller.activity === activity) {
            holder.activityProviderInstaller.activity = null
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0) holder.mutableState.value = AppState.BACKGROUND
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
