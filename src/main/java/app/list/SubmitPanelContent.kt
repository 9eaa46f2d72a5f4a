/*
 * Builds the composable body for the submit panel's animation: a full-size box painted with the
 * panel gradient that hosts SubmitPanel, forwarding the caller's states, focus requester and
 * callbacks. Two callbacks are composed here. One calls onNext before onValidate, and the other
 * launches onDismiss and then fires onSubmitAction.
 */
package app.list
import X.*

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import dialog.DeferredResult
import gradient.toBrush
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import modifiers.insetsPadding
import panel.SubmitPanel
import app.ui.theme.DimensionsLocal
import app.ui.theme.LoginColorsLocal
import uitext.ResourceText

// Content shown inside the submit panel's AnimatedVisibility.
fun SubmitPanelContent(focusRequester: FocusRequester, textState: MutableState<String>, errorState: MutableState<Boolean>, focusState: MutableState<Boolean>, onBack: () -> Unit, onDone: () -> Unit, onHelp: () -> Unit, onCancel: () -> Unit, onTextChange: (String) -> Unit, onNext: () -> Unit, onValidate: (String) -> Unit, scope: CoroutineScope, dialogInfo: DeferredResult, onDismiss: (DeferredResult) -> Unit, onSubmitAction: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
	Box(
		modifier = Modifier
			.fillMaxSize()
			.background(LoginColorsLocal.current.panelBackground.toBrush())
	) {
		// Keyed on Unit, so focus is requested once each time this content enters composition, not
		// on every recomposition.
		LaunchedEffect(Unit) {
			focusRequester.requestFocus()
		}
		SubmitPanel(
			Modifier
				.fillMaxSize()
				.padding(top = DimensionsLocal.current.topPadding)
				.insetsPadding(),
			textState,
			errorState,
			focusState,
			focusRequester,
			ResourceText(2131886510),
			onBack,
			onDone,
			onHelp,
			onCancel,
			onTextChange,
			{ value: String ->
				onNext()
				onValidate(value)
			},
			{
				// launch returns without waiting, so onSubmitAction runs with no guarantee that
				// onDismiss has finished.
				scope.launch { onDismiss(dialogInfo) }
				onSubmitAction()
			}
		)
	}
}
