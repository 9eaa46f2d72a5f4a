package i4

/**
 * The argument of ButtonDrawFunction's color-filter callback (`(b_2<ColorFilter>) -> ColorFilter`).
 * The callback builds its filter from its captured color alone and never reads this argument, so
 * it holds nothing.
 */
class b_2<T>
