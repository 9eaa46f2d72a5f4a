package app.ui4
import X.*

/** Runs [action] whatever it is invoked with; the argument itself is ignored. */
class ActionInvoker(@JvmField val kind: Int, @JvmField val action: Function0<*>) : Function1<Any?, Any?> {
    /**
     * kind is never read here. Each call runs action once and returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        action.invoke()
        return Unit
    }
}
