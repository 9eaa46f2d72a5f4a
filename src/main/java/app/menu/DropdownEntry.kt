package app.menu

/** An entry of a dropdown menu; the menu row hands the one it draws to its select callback. */
interface DropdownEntry
