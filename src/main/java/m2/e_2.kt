package m2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import kotlin.reflect.KClass

/**
 * InitializerViewModelFactoryBuilder under its minified name (the library class is final, so this
 * forwards to one): a = addInitializer, b = build.
 */
class e_2 {
    private val builder = InitializerViewModelFactoryBuilder()

    @Suppress("UNCHECKED_CAST")
    fun a(clazz: KClass<out ViewModel>, initializer: (CreationExtras) -> Any) =
        builder.addInitializer(clazz as KClass<ViewModel>) { initializer(this) as ViewModel }

    fun b(): ViewModelProvider.Factory = builder.build()
}
