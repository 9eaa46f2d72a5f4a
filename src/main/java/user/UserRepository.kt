package user

/** The user repository NavigationLambda's data module binds [UserRepositoryImpl] as; no line of the app calls a member of it. */
interface UserRepository
