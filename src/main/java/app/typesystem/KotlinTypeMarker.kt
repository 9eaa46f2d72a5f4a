package app.typesystem

/** Marks the classes that stand for a type. */
interface KotlinTypeMarker
