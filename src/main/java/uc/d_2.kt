package uc

/** Something that can be shut down. */
interface d_2 {
    fun shutdown()
}
