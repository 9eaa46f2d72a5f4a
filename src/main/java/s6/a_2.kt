package s6

/** A marker CodecUtils carries; it declares nothing the code calls. */
interface a_2
