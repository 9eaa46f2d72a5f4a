package app.ui.helpers

/** The main toolbar's state under the name the toolbar actions set it by. */
typealias ToolbarState = app.main.ToolbarStub
