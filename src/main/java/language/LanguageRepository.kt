package language

/** A repository NavigationLambda's data module registers (DataDefinition 16); no line of the app calls a member of it. */
class LanguageRepository
