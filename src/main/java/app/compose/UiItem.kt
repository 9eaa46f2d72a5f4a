package app.compose

/** The settings tokens row and top-bar counter: [Loading]/[TitleEmpty] shows none, [Visible] shows it. */
interface UiItem

/** No tokens row: still loading, or a premium user. */
object Loading : UiItem

/** The empty title state under the name the limits view model uses. */
typealias TitleEmpty = Loading

/** The shown title under the name the settings screen uses. */
internal typealias VisibleContent = Visible
