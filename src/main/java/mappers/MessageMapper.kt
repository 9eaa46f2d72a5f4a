package mappers

/** A mapper NavigationLambda 18 registers (RepositoryDefinition 11); no line of the app calls a member of it. */
class MessageMapper
