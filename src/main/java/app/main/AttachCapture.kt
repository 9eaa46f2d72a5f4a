package app.main

import app.chat.attach.AttachBottomSheetStateUi
import app.chat.attach.FileWrapperUi

/** The file a photo taken from the attach sheet is saved to, under the name MainScreen reads it by. */
internal val AttachBottomSheetStateUi.capture: FileWrapperUi
    get() = fileWrapper
