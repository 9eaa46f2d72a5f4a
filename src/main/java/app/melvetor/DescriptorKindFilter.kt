package app.melvetor

/** Which kinds of declarations a scope query asks for. */
class DescriptorKindFilter
