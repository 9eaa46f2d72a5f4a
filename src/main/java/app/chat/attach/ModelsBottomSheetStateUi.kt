/*
 * Sheet state for the models list; DEFAULT starts with the action unavailable, no input focus
 * request and VisibilityLevel visibility.
 */
package app.chat.attach

import app.ui.sheet.Visibility
import app.ui.sheet.VisibilityLevel

data class ModelsBottomSheetStateUi(
  val actionAvailable: Boolean,
  val requestFocusInputField: Boolean,
  val visibility: Visibility,
) {
  companion object {
    val DEFAULT =
      ModelsBottomSheetStateUi(
        actionAvailable = false,
        requestFocusInputField = false,
        visibility = VisibilityLevel,
      )
  }
}
