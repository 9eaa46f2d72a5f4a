package app.system

import android.util.Log
import app.actions.ScrollToTopAction
import app.core2.ActivityProvider
import app.core2.NavigationController
import app.delegates.RateUsManager
import app.di.ReviewShownCallback
import app.image.compose.DefaultValueFactory
import app.tasks2.AppDelegate
import app.tasks.DispatchingTask
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import playreview.RequestReviewTask
import playreview.ReviewException
import playreview.ReviewManagerImpl
import playreview.ReviewService
import playreview.internal.PlayLogger
import playreview.internal.ReviewRunnable
import playreview.model.ReviewErrorCodes
import java.lang.ref.WeakReference
import java.util.Locale

class ReviewRequester(
    val activityProvider: NavigationController,
) : RateUsManager {

    /**
     * With no current activity, nothing is requested and neither callback runs.
     */
    override fun requestReview(
        onSystemRateReviewShown: ReviewShownCallback,
        onSystemRateReviewClosed: DefaultValueFactory,
    ) {
        (activityProvider as ActivityProvider).provideActivity()?.also {
            val doOnResult = DispatchingTask(onSystemRateReviewShown, 20)
            val doOnDismiss = ScrollToTopAction(onSystemRateReviewClosed)

            AppDelegate.log()
            // Falls back to the activity itself when it has no application context.
            val applicationContext = it.applicationContext ?: it
            val reviewManager = ReviewManagerImpl(ReviewService(applicationContext))
            // A weak reference lets the pending review task complete without keeping the activity
            // alive. The completion listener gets only this reference.
            val activityReference = WeakReference(it)
            val reviewService = reviewManager.service
            val logger = ReviewService.LOGGER
            logger.info("requestInAppReview (%s)", reviewService.packageName)
            val connection = reviewService.serviceConnection
            // A null connection means the review service cannot be reached. The request then fails
            // with error code -1 instead of throwing.
            val task: Task<Any> = if (connection == null) {
                // Play Store service is not available: fail with error code -1
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e(
                        "PlayCore",
                        PlayLogger.format(
                            logger.tag,
                            "Play Store app is either not installed or not the official version",
                        ),
                    )
                }
                val errorCode = -1
                // Codes missing from ReviewErrorCodes.messages get an empty detail text.
                val message = String.format(
                    Locale.getDefault(),
                    "Review Error(%d): %s",
                    errorCode,
                    if (!ReviewErrorCodes.messages.containsKey(errorCode)) {
                        ""
                    } else {
                        (ReviewErrorCodes.messages[errorCode] as String?) +
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                            (ReviewErrorCodes.docAnchors[errorCode] as String?) + ")"
                    },
                )
                // The failure comes back as a failed task, so both paths reach the same completion
                // listener.
                Tasks.forException(ReviewException(Status(-1, message)))
            } else {
                val source = TaskCompletionSource<Any>()
                val request = RequestReviewTask(reviewService, source, source)
                // The request runs on the connection's handler, so the task completes later.
                connection.handler().post(ReviewRunnable(connection, source, source, request))
                source.task
            }

            // doOnResult and doOnDismiss are handed to this listener and run only once the task
            // completes.
            task.addOnCompleteListener(
                androidx.credentials.playservices.controllers.GetRestoreCredential.b_2(
                    activityReference,
                    doOnResult,
                    reviewManager,
                    doOnDismiss,
                ),
            )
        }
    }
}
