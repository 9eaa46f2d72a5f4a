/*
 * Holds a LifecycleOwner in an observer keeping DefaultLifecycleObserver's empty callbacks;
 * LifecycleComponent renames LifecycleOwner.
 */
package owners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

typealias LifecycleComponent = LifecycleOwner

/** Observes the given component's lifecycle. */
class ComponentLifecycleObserver(val component: LifecycleOwner) : DefaultLifecycleObserver
