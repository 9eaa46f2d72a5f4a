package app.actions

/** The search screen's name for the models bottom sheet's state. */
typealias ModelsBottomSheetState = app.chat.attach.ModelsBottomSheetStateUi
