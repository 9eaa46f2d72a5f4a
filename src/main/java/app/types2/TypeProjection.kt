package app.types2

/** A type argument: a type with its projection, or a star. */
interface TypeProjection
