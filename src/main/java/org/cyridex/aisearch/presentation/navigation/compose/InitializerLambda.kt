package org.cyridex.aisearch.presentation.navigation.compose

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The view model initializers ItemFactory hands to the factory builder, by id. 19: the
 * navigation entry's saved-state view model over the SavedStateHandle made from the extras.
 */
class InitializerLambda(@JvmField val id: Int) : (CreationExtras) -> Any {
    override fun invoke(extras: CreationExtras): Any = when (id) {
        19 -> v2.b_2(extras.createSavedStateHandle())
        else -> throw IllegalArgumentException("no initializer $id")
    }
}
