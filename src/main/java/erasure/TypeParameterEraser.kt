package erasure

/** Erases type parameters to their upper bounds. */
class TypeParameterEraser
