package graphics

/** Gives a packed color on each call (Compose's ColorProducer, in the form the Java copies implement). */
interface ColorSource {
    fun color(): Long
}
