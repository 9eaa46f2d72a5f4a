package screen

/** An action entry of a screen's list; [value] is the text it shows, null while it loads. */
class ActionItem(val value: Any?)

/** The header entry of a screen's list. */
object HeaderItem

/** The footer entry of a screen's list. */
object FooterItem
