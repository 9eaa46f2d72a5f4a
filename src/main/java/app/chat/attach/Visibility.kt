package app.chat.attach

/** Whether the models bottom sheet is hidden or shown (app.ui.sheet.VisibilityLevel / VisibilityChange). */
interface Visibility
