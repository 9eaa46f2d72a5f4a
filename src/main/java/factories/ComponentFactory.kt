package factories

import components.Component

/** Makes [component]'s instance with the component's own factory; [index] names the call site, [name] the component. */
class ComponentFactory(val index: Int, val name: String, private val component: Component) : (Any?) -> Any? {
    override fun invoke(container: Any?): Any? = component.factory(container)
}
