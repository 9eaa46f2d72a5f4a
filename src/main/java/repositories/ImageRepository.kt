package repositories

/** A repository NavigationLambda's data module registers (DataDefinition 14); no line of the app calls a member of it. */
class ImageRepository
