/*
 * Applies a per-kind setup to its argument, casting it to the type that kind expects: kind 0 sets
 * an ImageBuilder's transition to cross-fade, kind 1 does nothing, and every other kind registers
 * a ModelsViewModel single in a Koin Module. A wrong argument type throws ClassCastException.
 */
package app.ui.components3
import X.*

import app.chat.attach.ModelsViewModel
import app.content.ImageBuilder
import app.content.ImageTransition
import org.koin.core.module.Module

class ModuleInitializer(
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(
        model: Any?,
    ) {
        when (kind) {
            0 -> {
                (model as ImageBuilder).apply {
                    localTransition = ImageTransition.CROSS_FADE
                }
            }

            1 -> Unit

            else -> {
                (model as Module).apply {
                    // Koin runs this lambda the first time ModelsViewModel is requested and reuses
                    // that instance afterwards, so each get() resolves then, not at registration.
                    single {
                        ModelsViewModel(
                            get(),
                            get(),
                            get(),
                            get(),
                            get(),
                            get(),
                            get(),
                            get(),
                            navigator = get(),
                        )
                    }
                }
            }
        }
    }
}
