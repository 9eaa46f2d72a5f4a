package app.annotations

/** Something that carries [annotations]. */
interface Annotated {
    val annotations: Annotations
}
