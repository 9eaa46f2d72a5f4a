package cleanup

/** Something released when its owner is done with it (ActionDispatcher ids 23 and 24). */
interface ResourceReleaser {
    fun release()
}
