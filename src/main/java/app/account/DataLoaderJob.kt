/*
 * Runs ClearSearchImagesCoroutine on the owner's IO dispatcher and suspends until it finishes.
 */
package app.account

import kotlinx.coroutines.withContext

internal class DataLoaderJob(
    private val owner: SearchImageRepository,
) {

    suspend fun run() {
        withContext(owner.dispatchersProvider.ioDispatcher) {
            ClearSearchImagesCoroutine(owner).run()
        }
    }
}
