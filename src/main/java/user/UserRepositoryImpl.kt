package user

/** The user repository NavigationLambda's data module registers (DataDefinition 6), bound as [UserRepository]. */
class UserRepositoryImpl : UserRepository
