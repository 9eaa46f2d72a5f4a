package history

/** A repository NavigationLambda's data module registers (DataDefinition 15); no line of the app calls a member of it. */
class HistoryRepository
