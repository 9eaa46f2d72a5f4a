package assetloader

import banner.model.PageEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/** The events a banner page's web view reports (page started/finished, errors, page callbacks). */
class ProfileStore {
    val events = MutableSharedFlow<PageEvent>(extraBufferCapacity = 64)
}
