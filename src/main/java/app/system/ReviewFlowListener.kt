package app.system

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import java.lang.ref.WeakReference
import logging.LogHolder

/**
 * Completion listener of ReviewRequester's review request. Once the request succeeds and the
 * activity is still alive, it launches the review flow, runs [doOnResult], and runs [doOnDismiss]
 * when the flow completes. A failed request or a gone activity runs neither callback.
 */
class ReviewFlowListener(
    private val activityReference: WeakReference<Activity>,
    private val doOnResult: () -> Unit,
    private val reviewManager: ReviewManager,
    private val doOnDismiss: () -> Unit,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (!task.isSuccessful) {
            LogHolder.logger.logWarning("review request failed: ${task.exception}")
            return
        }
        val activity = activityReference.get() ?: return
        reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener { doOnDismiss() }
        doOnResult()
    }
}
