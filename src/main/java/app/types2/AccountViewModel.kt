package app.types2

/** The plain type under a type (its underlying type), with the declaration it names. */
interface AccountViewModel {
    val descriptor: PageItem?
}
