package visibility

/** The sheets' visibility under the name the conversation screen's actions use (Visible). */
typealias VisibilityLevel = app.ui.sheet.Visibility
