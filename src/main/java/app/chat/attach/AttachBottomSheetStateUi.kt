/*
 * Pairs the attach sheet's visibility level with the file it displays.
 */
package app.chat.attach

import android.net.Uri
import app.ui.util.VisibilityLevel

data class AttachBottomSheetStateUi(
    val visibility: VisibilityLevel,
    val fileWrapper: FileWrapperUi
) {
    companion object {
        /**
         * Starts hidden with an empty Uri.
         */
        val DEFAULT = AttachBottomSheetStateUi(VisibilityLevel.HIDDEN, FileWrapperUi(Uri.EMPTY))
    }
}
