/*
 * Shows the Play in-app review flow over the current activity. It requests a review flow from a
 * ReviewManager and hands the pending task's result, the manager and both callbacks to
 * ReviewFlowListener.
 */
package app.system

import android.util.Log
import app.core2.ActivityProvider
import app.core2.ActivityProvider as NavigationController
import app.delegates.RateUsManager
import app.image.compose.DefaultValueFactory
import logging.LogHolder as AppDelegate
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewManagerFactory
import java.lang.ref.WeakReference
import java.util.Locale

class ReviewRequester(
    val activityProvider: NavigationController,
) : RateUsManager {

    /**
     * If no activity is available the call does nothing, and neither callback runs.
     */
    override fun show(
        onSystemRateReviewShown: () -> Unit,
        onSystemRateReviewClosed: () -> Unit,
    ) {
        (activityProvider as ActivityProvider).provideActivity()?.also {
            val doOnResult = onSystemRateReviewShown
            val doOnDismiss = onSystemRateReviewClosed

            AppDelegate.log()
            // Builds the manager from the application context when present, falling back to the
            // activity itself.
            val applicationContext = it.applicationContext ?: it
            val reviewManager = ReviewManagerFactory.create(applicationContext)
            // Only a weak reference reaches the listener, so a pending request does not keep the
            // activity alive.
            val activityReference = WeakReference(it)
            val task = reviewManager.requestReviewFlow()

            task.addOnCompleteListener(
                ReviewFlowListener(
                    activityReference,
                    doOnResult,
                    reviewManager,
                    doOnDismiss,
                ),
            )
        }
    }
}
