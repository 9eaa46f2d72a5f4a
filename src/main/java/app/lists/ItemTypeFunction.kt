package app.lists

/** A lazy list's content type by index when the list gives none: the same function as [ListLambdas]. */
typealias ItemTypeFunction = ListLambdas
