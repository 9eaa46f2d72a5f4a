/*
 * Invoking this emits a PageEvent carrying the stored uri into the pageEvents flow of the given
 * PageLoader.
 */
package assetloader

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import banner.model.PageEvent

class UriLoadLambda(
    private val loader: PageLoader,
    private val uri: Uri
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        loader.pageEvents.emit(PageEvent(uri))
    }
}
