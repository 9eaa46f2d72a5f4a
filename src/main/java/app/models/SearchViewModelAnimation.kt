package app.models

/** The search screen's animation state (SearchScreenStateObject: the resting state it starts in). */
sealed interface SearchViewModelAnimation

object SearchScreenStateObject : SearchViewModelAnimation
