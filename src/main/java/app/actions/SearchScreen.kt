/*
 * Builds the search screen. SearchScreen reads the view model's flows as lifecycle-aware Compose
 * state and turns its handlers into plain lambdas. It passes both to SearchContent, which draws
 * only from those parameters. SearchContent places a fading hint list behind a column that holds
 * the search bar and the model input panel, and pushes that column down while hints show. Focus
 * moves to the input panel when the content title changes, on each focusEvents emission, and after
 * speech recognition returns text.
 */
package app.actions
import X.*

import android.content.Intent
import android.net.Uri

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.input.ModelInputState
import app.speech.rememberSpeechRecognizerLauncher
import app.ui.model.ModelInputPanel
import app.ui.modifier.screenPadding
import app.ui.search.KeyboardVisibilityEffect
import app.ui.search.SearchBar
import app.ui.theme.LocalAppColors

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Composable
internal fun SearchScreen(viewModel: SearchViewModel) {
  // Each collectAsStateWithLifecycle call stops collecting while the lifecycle is below STARTED.
  // While the screen is in the background, these State values keep their last emission.
  val itemsHint = viewModel.itemsHint.collectAsStateWithLifecycle()
  val screenTitle = viewModel.screenTitle.collectAsStateWithLifecycle()
  val modelInputText = viewModel.modelInputText.collectAsStateWithLifecycle()
  val contentTitle = viewModel.content.titleText.collectAsStateWithLifecycle()
  val contentImageUri = viewModel.content.imageUri.collectAsStateWithLifecycle()
  val contentTextUri = viewModel.content.textUri.collectAsStateWithLifecycle()
  val sheetState = viewModel.modelsSheetState.collectAsStateWithLifecycle()

  val onScreenVisible: () -> Unit = viewModel::onScreenVisible
  val onTextUpdate: (String) -> Unit = viewModel::onTextUpdate
  // A hint tile runs through the app's bound reference (ActionDispatcher3 variant 0).
  val onItemHintReference = remember(viewModel) { ActionDispatcher3(2, viewModel, SearchViewModel::class.java, "onItemHintClicked", "onItemHintClicked(Ljava/lang/String;Ljava/lang/String;)V", 0, 0) }
  // Wraps the remembered reference in an ordinary (String, String) lambda so the parameter matches
  // SearchContent's signature. Only the reference, keyed on viewModel, is kept across
  // recompositions.
  val onItemHintClicked: (String, String) -> Unit = { highlight, search -> onItemHintReference(highlight, search) }
  val onItemHintAnonymizeClicked: (String) -> Unit = viewModel::onItemHintAnonymizeClicked
  val onAttachBtnClicked: () -> Unit = viewModel.content::onAttachBtnClicked
  val onAttachRemoveClicked: () -> Unit = viewModel.content::onAttachRemoveClicked
  val onModeSwitchClicked: () -> Unit = viewModel.content::onModeSwitchClicked
  val onModelBtnClicked: () -> Unit = viewModel.content::onModelBtnClicked
  val onModelInputTextChanged: (String) -> Unit = viewModel::onModelInputTextChanged
  val onModelBtnRunClick: (String) -> Unit = viewModel::onModelBtnRunClicked
  val onModelBtnIconClick: () -> Unit = viewModel::onModelBtnIconClicked
  // A suspending reference, so it can only be called from a coroutine. SearchContent calls it from
  // the coroutine it launches for the microphone button.
  val onModelGetIntent: suspend () -> Intent = viewModel::onModelGetIntent
  val onFailureSpeechRecognition: () -> Unit = viewModel::onFailureSpeechRecognition

  SearchContent(
    itemsHint,
    screenTitle,
    modelInputText,
    contentTitle,
    contentImageUri,
    contentTextUri,
    sheetState,
    viewModel.focusEvents,
    onScreenVisible,
    onTextUpdate,
    onItemHintClicked,
    onItemHintAnonymizeClicked,
    onAttachBtnClicked,
    onAttachRemoveClicked,
    onModeSwitchClicked,
    onModelBtnClicked,
    onModelInputTextChanged,
    onModelBtnRunClick,
    onModelBtnIconClick,
    onModelGetIntent,
    onFailureSpeechRecognition
  )
}

/**
 * Keeps no state of its own beyond focus and hint visibility: values arrive as State or Flow, and
 * every action leaves through a callback. The opt-in is needed for imeNestedScroll.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchContent(
  itemsHint: State<List<HintUi>>,
  screenTitle: State<String>,
  modelInputText: State<ModelInputState>,
  contentTitle: State<String?>,
  contentImageUri: State<Uri?>,
  contentTextUri: State<Uri?>,
  sheetState: State<ModelsBottomSheetState>,
  focusEvents: Flow<Unit>,
  onScreenVisible: () -> Unit,
  onTextUpdate: (String) -> Unit,
  onItemHintClicked: (highlight: String, search: String) -> Unit,
  onItemHintAnonymizeClicked: (item: String) -> Unit,
  onAttachBtnClicked: () -> Unit,
  onAttachRemoveClicked: () -> Unit,
  onModeSwitchClicked: () -> Unit,
  onModelBtnClicked: () -> Unit,
  onModelInputTextChanged: (String) -> Unit,
  onModelBtnRunClick: (String) -> Unit,
  onModelBtnIconClick: () -> Unit,
  onModelGetIntent: suspend () -> Intent,
  onFailureSpeechRecognition: () -> Unit
) {
  val coroutineScope = rememberCoroutineScope()
  val keyboardController = LocalSoftwareKeyboardController.current
  val focusRequester = remember { FocusRequester() }
  val focusManager = LocalFocusManager.current

  // On recognized text, the text goes into the search state first, then the input panel takes
  // focus and the keyboard is shown so the result can be edited. If no keyboard controller is
  // available, the show step is skipped. Failures go straight to onFailureSpeechRecognition.
  val speechLauncher = rememberSpeechRecognizerLauncher(
    { text: String ->
      onTextUpdate(text)
      focusRequester.requestFocus()
      keyboardController?.show()
    },
    onFailureSpeechRecognition
  )

  // Keyed on the title value, so it runs on first composition and again on every change, including
  // to or from null. Each run refocuses the input panel and shows the keyboard.
  LaunchedEffect(contentTitle.value) {
    focusRequester.requestFocus()
    keyboardController?.show()
  }
  // Collects for as long as SearchContent stays composed and is cancelled when it leaves. Each
  // emission only requests focus and does not show the keyboard.
  LaunchedEffect(Unit) {
    focusEvents.collect { focusRequester.requestFocus() }
  }

  // Starts true so hints appear on the first frame. KeyboardVisibilityEffect's first callback sets
  // it back to true and its second sets it to false.
  val sourceSearchClicked = remember { mutableStateOf(true) }

  KeyboardVisibilityEffect(
    { sourceSearchClicked.value = true },
    { sourceSearchClicked.value = false }
  )

  Box(modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding()) {
    // Hints stay on screen while the input is empty or the search field was tapped
    val showHints = modelInputText.value.text.isEmpty() || sourceSearchClicked.value

    AnimatedVisibility(
      visible = showHints,
      enter = fadeIn(
        animationSpec = tween(durationMillis = 300),
      ),
      exit = fadeOut(
        animationSpec = tween(durationMillis = 300),
      )
    ) {
      HintsUi(itemsHint.value, onItemHintClicked)
    }

    // Example: with empty input, showHints is true and the column starts 136 dp from the top,
    // which leaves the hint list visible above it. Once text is typed and sourceSearchClicked is
    // false, the padding drops to 0 at once while the hints take 300 ms to fade.
    Column(
      modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)
        .padding(top = if (showHints) 136.dp else 0.dp),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // A tap on this area hides the keyboard without a ripple, because indication is null. The
      // interaction source is remembered so it is not recreated on recomposition.
      Box(
        modifier = Modifier.fillMaxWidth().imeNestedScroll()
          .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
          ) { keyboardController?.hide() }
          .screenPadding()
      ) {
        // The first text callback updates the text and also passes it to
        // onItemHintAnonymizeClicked. The second callback only updates the text.
        SearchBar(
          Modifier.fillMaxWidth().background(LocalAppColors.current.surface).align(Alignment.TopCenter),
          screenTitle,
          { text ->
            onTextUpdate(text)
            onItemHintAnonymizeClicked(text)
          },
          { text -> onTextUpdate(text) }
        )
      }

      Box(modifier = Modifier.fillMaxWidth().imePadding()) {
        // The icon button notifies the view model first. It then launches a coroutine that waits
        // for onModelGetIntent before starting recognition. That coroutine runs in the screen's
        // remembered scope, so leaving composition cancels a pending intent fetch.
        ModelInputPanel(
          modifier = Modifier.fillMaxWidth().screenPadding(),
          textUri = contentTextUri,
          imageUri = contentImageUri,
          input = modelInputText,
          focusRequester = focusRequester,
          onAttachRemoveClicked = onAttachRemoveClicked,
          onAttachBtnClicked = onAttachBtnClicked,
          onModeSwitchClicked = onModeSwitchClicked,
          onModelBtnClicked = onModelBtnClicked,
          onInputTextChanged = onModelInputTextChanged,
          onBtnRunClick = { text -> onModelBtnRunClick(text) },
          onBtnIconClick = {
            onModelBtnIconClick()
            coroutineScope.launch { speechLauncher.launch(onModelGetIntent()) }
          }
        )
      }
    }
  }

  // Runs once each time SearchContent enters composition. Recompositions do not run it again.
  LaunchedEffect(Unit) {
    onScreenVisible()
  }
}
