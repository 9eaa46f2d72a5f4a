package app.state

/** Something whose readers are told to read it again (ActionDispatcher2 kind 0 invalidates it on each value). */
interface StateHolder<T> {
    fun invalidate()
}
