/*
 * Handles the result of an image-source picker for the main view model. Depending on the index
 * fixed at construction, the argument is either a picked Uri to attach or the chosen source item,
 * and the shared selectedSource state is updated to match.
 */
package app.main

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.attach.FileWrapperUi
import app.chat.attach.ItemBase
import app.chat.attach.WebSearchItem
import kotlinx.coroutines.launch

class ImageSourceHandler(
    private val viewModel: MainViewModel,
    private val selectedSource: MutableState<NavigationLambda>,
    private val typeIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(uri: Any?) {
        // Indices 0 and 1 run identical code and need a Uri argument; anything else fails the
        // cast.
        when (typeIndex) {
            0 -> {
                val imageUri = uri as Uri
                val modelController = viewModel.modelControllerVM
                val fileUi = FileWrapperUi(imageUri)
                modelController.viewModelScope.launch {
                    modelController.attachFile(fileUi)
                }
                // Attaching is only launched here, so the source is reset to NOTHING before the
                // file is actually attached.
                selectedSource.value = NavigationLambda.NOTHING
            }
            1 -> {
                val imageUri = uri as Uri
                val modelController = viewModel.modelControllerVM
                val fileUi = FileWrapperUi(imageUri)
                modelController.viewModelScope.launch {
                    modelController.attachFile(fileUi)
                }
                selectedSource.value = NavigationLambda.NOTHING
            }
            else -> {
                val source = uri as ItemBase
                // WEB_ITEM maps to GALLERY and OFFLINE_ITEM to CAMERA; any other item throws
                // before the state changes or the click is forwarded.
                val imageSource = when (source) {
                    WebSearchItem.WEB_ITEM -> NavigationLambda.GALLERY
                    WebSearchItem.OFFLINE_ITEM -> NavigationLambda.CAMERA
                    else -> throw NoWhenBranchMatchedException()
                }
                selectedSource.value = imageSource
                viewModel.modelControllerVM.onAttachImageClick(source)
            }
        }
    }
}
