package event

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

// The interactions ConversationListCollector folds into a ViewState: presses (content), hovers
// (markers) and focus (items), each with the events that open and close it.
typealias ViewEvent = Interaction
typealias ContentEvent = PressInteraction.Press
typealias DismissEvent = PressInteraction.Release
typealias CancelEvent = PressInteraction.Cancel
typealias ItemMarkerEvent = HoverInteraction.Enter
typealias SelectionEvent = HoverInteraction.Exit
typealias ItemAddedEvent = FocusInteraction.Focus
typealias ItemRemovedEvent = FocusInteraction.Unfocus
