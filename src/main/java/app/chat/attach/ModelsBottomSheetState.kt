package app.chat.attach

/** The models bottom sheet's state under the name the conversation screen's actions use. */
typealias ModelsBottomSheetState = ModelsBottomSheetStateUi
