package assetloader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the FTP config flag and hands each value to a [FlagCollectLambda].
 * A newer value cancels the run that is still in progress.
 */
class CollectLatestLambda(private val handler: AssetRequestHandler) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // A value arriving mid-run cancels the earlier FlagCollectLambda, possibly partway through
        // its downloads.
        handler.ftpConfigRepository.assetEnabledFlag.collectLatest(
            FlagCollectLambda(handler)::invoke,
        )
    }
}
