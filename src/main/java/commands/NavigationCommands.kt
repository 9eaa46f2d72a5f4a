package commands

/** Commands sent to a NavigationController's events. */
object NavigationCommands {
    /** The command with no target of its own. */
    @JvmField
    val DEFAULT_COMMAND: Any = Any()
}
