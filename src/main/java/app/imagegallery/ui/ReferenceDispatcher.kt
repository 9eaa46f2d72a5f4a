package app.imagegallery.ui

import androidx.compose.foundation.interaction.PressInteraction
import androidx.lifecycle.viewModelScope
import app.analytics.HomeItemClicked
import app.analytics.PrimaryHomeItemClicked
import app.analytics.SecondaryHomeItemClicked
import app.home.ui.HomeItem
import app.home.HomeViewModel
import app.home.ui.PrimaryHomeItem
import app.home.ui.SecondaryHomeItem
import app.home.ui.TrackedHomeItem
import app.home.ui.UntrackedHomeItem
import kotlinx.coroutines.launch

/**
 * Shared implementation of several one-argument function references: [id] selects the
 * referenced function and [receiver] is the object it is bound to.
 */
class ReferenceDispatcher(private val id: Int, private val receiver: Any?) : (Any?) -> Any? {
    /**
     * An arg or receiver of the wrong type for the given id throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val page = arg as Int
                val viewModel = receiver as ImageGalleryViewModel
                // Launched in viewModelScope, so the update can finish after the caller returns
                // and is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.updatePosition(page) }
                return Unit
            }

            1 -> {
                val shown = arg as Boolean
                val viewModel = receiver as HomeViewModel
                viewModel.setPromptShown(shown)
                return Unit
            }

            2 -> {
                val item = arg as HomeItem
                val viewModel = receiver as HomeViewModel
                val analytics = viewModel.analytics
                // Untracked items send no event but still navigate below.
                when (item) {
                    PrimaryHomeItem -> {
                        analytics.track(PrimaryHomeItemClicked)
                    }

                    SecondaryHomeItem -> {
                        analytics.track(SecondaryHomeItemClicked)
                    }

                    is UntrackedHomeItem -> {
                    }

                    is TrackedHomeItem -> {
                        analytics.track(HomeItemClicked)
                    }
                }
                // Navigation runs for every item, after any analytics event.
                viewModel.navigator.navigateTo(item.navigationItem)
                return Unit
            }

            3 -> {
                val active = arg as Boolean
                val node = receiver as x.j
                if (active) node.R0() else {
                    val presses = node.N
                    // Cancel is emitted for each stored press only while node.C is non-null.
                    if (node.C != null) {
                        presses.forEachValue { press ->
                            node.z0().launch { node.C?.emit(PressInteraction.Cancel(press)) }
                        }
                    }
                    // Presses are cleared whether or not Cancel events were emitted.
                    presses.clear()
                    node.S0()
                }
                return Unit
            }

            4 -> {
                val value = (receiver as y9.r).a(arg) as x9.a_2?
                return value
            }

            // The value is shifted by field.b to index the strings; for example, field.b 1 and
            // value 3 read index 2.
            5 -> {
                val directive = receiver as y9.m_2
                val field = directive.a
                // Get the numeric value of the field
                val value = (field.a.a(arg) as Number).toInt()
                // Return the matching string, or a message when there is none
                val stringResource = directive.b.getOrNull(value - field.b) as String?
                return stringResource
                    ?: ("The value $value of ${field.d}" +
                            " does not have a corresponding string representation")
            }

            6 -> {
                val value = (receiver as y9.r).a.get(arg)
                return value
            }

            7 -> {
                val predicate = (receiver as y9.q_2).test(arg)
                return predicate
            }

            8 -> {
                // Only casts the receiver, so the result is always true unless the cast throws.
                receiver as y9.t_2
                return true
            }

            9 -> {
                val value = (receiver as y9.r).a(arg) as Int?
                return value
            }

            else -> return (receiver as y9.r).a(arg) as Int?
        }
    }
}
