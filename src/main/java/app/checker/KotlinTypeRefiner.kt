package app.checker

/** Refines types for a context; types decide in refine() what a refiner gives them. */
interface KotlinTypeRefiner
