package typeattributes

/** Whether an erased type stays exact, or stands for the upper or lower bound of a flexible type. */
enum class Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND,
}
