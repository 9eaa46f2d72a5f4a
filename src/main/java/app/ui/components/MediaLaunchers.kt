package app.ui.components

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Opens the system photo picker as soon as it is composed, for one image. A picked image goes to
 * onPicked as a one-item list; closing the picker without one, or a device without a picker, calls onCancel.
 */
@Composable
fun PickImagesLauncher(onPicked: (List<Uri>) -> Unit, onCancel: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onPicked(listOf(uri)) else onCancel()
    }
    LaunchedEffect(Unit) {
        try {
            launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        } catch (e: ActivityNotFoundException) {
            onCancel()
        }
    }
}

/**
 * Opens the camera as soon as it is composed, to save a photo at uri; onResult tells whether one
 * was saved. When no camera app is there, onUnavailable runs and then onCancel.
 */
@Composable
fun TakePhotoLauncher(uri: Uri, onResult: (Boolean) -> Unit, onCancel: () -> Unit, onUnavailable: () -> Unit) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        onResult(saved)
    }
    LaunchedEffect(uri) {
        try {
            launcher.launch(uri)
        } catch (e: ActivityNotFoundException) {
            onUnavailable()
            onCancel()
        }
    }
}
