package authimpl

/** The Firebase auth stand-in's user implementation, under the name AccountRepositoryImpl casts to. */
typealias FirebaseUserImpl = U5.f_2
