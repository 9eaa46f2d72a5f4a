package state

/** The entry a dropdown menu row hands its onSelect when tapped (app/ui4/DropdownMenuContent.kt kind 0). */
object DropdownSelection
