package limits

/** A repository NavigationLambda's data module registers (DataDefinition 4); no line of the app calls a member of it. */
class LimitsRepository
