/*
 * Wraps the Uri of an attached file for the UI state.
 */
package app.chat.attach

import android.net.Uri

data class FileWrapperUi(val uri: Uri)
