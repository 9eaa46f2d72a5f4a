package app.imagegallery.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ConversationListener
import app.account.ConversationSearchManager
import app.analytics.AccountRepository
import app.analytics.SearchEventTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.conversation.Image
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.args.ImageGalleryArgs

/**
 * The full-screen gallery of one answer's images: the message's images (user images only when
 * Remote Config allows them) and the page shown, which survives process death in savedStateHandle.
 */
class ImageGalleryViewModel(
    val args: ImageGalleryArgs,
    val savedStateHandle: SavedStateHandle,
    val conversationRemoteManager: ConversationListener,
    val accountRepository: AccountRepository,
    val navigator: INavigator,
) : ViewModel() {
    /** Tracks taps on an image's source page (placement fullscreen_picture). */
    val trackerSources: SearchEventTracker get() = accountRepository as SearchEventTracker

    private val positionState = MutableStateFlow(savedStateHandle.get<Int>(KEY_POSITION) ?: args.index)
    val position = positionState.asStateFlow()

    private val imagesState = MutableStateFlow<List<Image>>(emptyList())
    val imagesFlow = imagesState.asStateFlow()
    val images: List<Image> get() = imagesState.value

    init {
        viewModelScope.launch {
            imagesState.value =
                (conversationRemoteManager as ConversationSearchManager).getNonUserImages(args.idLocalMes)
        }
    }

    suspend fun updatePosition(page: Int) {
        positionState.value = page
        savedStateHandle[KEY_POSITION] = page
    }

    private companion object {
        const val KEY_POSITION = "position"
    }
}
