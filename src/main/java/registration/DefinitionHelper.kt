/*
 * Java callers pass a ready BeanDefinition and the target module. Each method wraps the definition
 * and calls indexPrimaryType, so later get<T>() lookups of that type find the returned factory.
 */
package registration

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/** Indexes a written-out Koin definition in its module, as Module.factory and Module.single do. */
@OptIn(KoinInternalApi::class)
object DefinitionHelper {
    /**
     * A factory instance creates a new object on every resolution.
     */
    @JvmStatic
    fun <T> factoryInstance(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
        FactoryInstanceFactory(definition).also { module.indexPrimaryType(it) }

    /**
     * A single instance creates its object once and returns that object afterwards.
     */
    @JvmStatic
    fun <T> singleInstance(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
        SingleInstanceFactory(definition).also { module.indexPrimaryType(it) }
}
