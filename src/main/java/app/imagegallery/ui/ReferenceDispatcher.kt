/*
 * Runs one of three actions chosen by a fixed integer id on a bound receiver: moving the gallery
 * position, setting a prompt flag, or tracking a home item and then navigating. The argument and
 * receiver are cast to the types each id expects, so a mismatched pair throws ClassCastException,
 * and an unknown id throws IllegalArgumentException.
 */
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
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> {
                val page = arg as Int
                val viewModel = receiver as ImageGalleryViewModel
                // Runs the update in a coroutine on the view model's scope, so invoke returns
                // before the update ends and the work is cancelled with that view model.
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
                // Object cases are tested first, so they get their own events even if they also
                // match a later type.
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
                // Runs after tracking for every item; untracked items only skip the analytics
                // event.
                viewModel.navigator.navigateTo(item.navigationItem)
                return Unit
            }

            else -> throw IllegalArgumentException("ReferenceDispatcher $id")
        }
    }
}
