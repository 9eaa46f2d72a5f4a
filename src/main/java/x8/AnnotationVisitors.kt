package x8

/**
 * Visits the arguments of one annotation of a compiled class: y = a constant, t = an enum entry,
 * x = a class literal, p = a nested annotation, v = an array, l = the end.
 */
interface l_2 {
    fun p(classId: E8.b_2?, name: E8.f_2?): l_2?
    fun l()
    fun t(name: E8.f_2?, classId: E8.b_2?, entryName: E8.f_2?)
    fun y(name: E8.f_2, value: Any?)
    fun x(name: E8.f_2?, value: J8.f_2?)
    fun v(name: E8.f_2): m_2?
}

/** Visits the elements of one array argument of an annotation. */
interface m_2 {
    fun a(value: Any?)
}
