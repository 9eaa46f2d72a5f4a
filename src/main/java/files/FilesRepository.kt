package files

/** A repository NavigationLambda's data module registers (DataDefinition 10); no line of the app calls a member of it. */
class FilesRepository
