package J8

/** A class literal argument: the class id and its array dimensions. */
class f_2(@JvmField val classId: E8.b_2, @JvmField val arrayDimensions: Int)
