package files

/** A repository NavigationLambda's data module registers (DataDefinition 11); no line of the app calls a member of it. */
class DownloadRepository
