@file:JvmName("ConversationScreen")

package app.actions2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.actions.ActionDispatcher3
import app.actions.ValueActionReference
import app.compose.ComposeLambdaHolder
import app.list.ShareActionDispatcher
import app.content.Episode
import app.input.ModelInputState
import app.ui.model.ModelInputPanel
import app.ui.modifier.screenPadding
import app.ui.theme.LocalSpacing
import app.list.FeedbackDialogStateUi
import app.list.SubmitState
import app.ui.dialog.NoOpSignal
import dialog.NegativeFeedbackForm
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.ui.window.Dialog
import app.image.compose.ErrorType
import org.cyridex.aisearch.presentation.R

/**
 * The conversation: each question with its answer (text, sources, related questions) or its
 * error with a retry, and the input for a follow-up question.
 */
@Composable
fun ConversationScreen(viewModel: ConversationViewModel) {
    val input = remember { mutableStateOf(ModelInputState("", 500)) }
    val noUri = remember { mutableStateOf<android.net.Uri?>(null) }

    // The failed message is asked again; web sources are asked for an answer (ValueActionReference 19, 18).
    val retry = remember(viewModel) { ValueActionReference(1, viewModel, ConversationViewModel::class.java, "onRetryClicked", "onRetryClicked(Ljava/lang/String;)V", 0, 19) }
    val webSources = remember(viewModel) { ValueActionReference(1, viewModel, ConversationViewModel::class.java, "onWebSourcesClicked", "onWebSourcesClicked(Ljava/lang/String;)V", 0, 18) }
    // The negative-feedback form's submit sends thumb_down and closes it (ValueActionReference 17).
    val feedback by viewModel.feedbackDialogState.collectAsStateWithLifecycle()
    val submitFeedback = remember(viewModel) { ValueActionReference(1, viewModel, ConversationViewModel::class.java, "onFeedbackSubmitted", "onFeedbackSubmitted(Lapp/list/PanelEvent;)V", 0, 17) }
    if (feedback?.dialog == NegativeFeedbackForm) {
        NegativeFeedbackDialog(onDismiss = { viewModel.feedbackDialogState.value = FeedbackDialogStateUi(NoOpSignal) }, onSubmit = { submitFeedback(it) })
    }

    // A source, an image, a related question and the action row run through the app's bound references (ActionDispatcher3 variants 4 to 7).
    val taps = remember(viewModel) {
        AnswerTaps(
            ActionDispatcher3(2, viewModel, ConversationViewModel::class.java, "openMessage", "openMessage(Ljava/lang/String;I)V", 0, 4)::invoke,
            ActionDispatcher3(2, viewModel, ConversationViewModel::class.java, "showMessage", "showMessage(Ljava/lang/String;I)V", 0, 5)::invoke,
            ActionDispatcher3(2, viewModel, ConversationViewModel::class.java, "copyMessage", "copyMessage(Ljava/lang/String;I)V", 0, 6)::invoke,
            ActionDispatcher3(2, viewModel, ConversationViewModel::class.java, "runAction", "runAction(Ljava/lang/String;Lfeedback/FeedbackDialogAction;)V", 0, 7)::invoke,
        )
    }

    BackHandler(onBack = viewModel::onBackClicked)
    ConversationBody(
        messagesState = viewModel.messagesState.collectAsStateWithLifecycle(),
        inputState = input,
        textUri = noUri,
        imageUri = noUri,
        onBackClick = viewModel::onBackClicked,
        onRetry = { retry(it) },
        onWebSources = { id ->
            viewModel.hasPendingScroll = true
            webSources(id)
        },
        onSource = taps.source,
        onImage = taps.image,
        onRelated = taps.related,
        onAction = taps.action,
        onAttachRemoveClicked = {},
        onAttachBtnClicked = viewModel.modelsViewModel::onAttachImageClick,
        onModeSwitchClicked = {},
        onModelBtnClicked = viewModel.modelsViewModel::onOpenBottomSheet,
        onBtnIconClick = {},
        onInputTextChanged = { input.value = input.value.withText(it) },
        onBtnRunClick = { text ->
            viewModel.onModelBtnRunClicked(text)
            input.value = input.value.withText("")
        },
    )
}

/**
 * The conversation's Java entry under the name and form ScreenContentLambda calls (seven states,
 * nineteen callbacks, the composer and one changed word): by position, the first state is the
 * messages, the second the input, the third and fourth the attached text and image; the first
 * click is the back, the two one-argument callbacks after the second click are the retry and the
 * web sources, the four two-argument ones an answer's source, image, related question and action
 * row, the five clicks after them the input's attach-remove, attach, mode, model and microphone
 * buttons, the next two one-argument callbacks the input's edit and run. The rest are taken and not
 * used. The body runs as a composable lambda.
 */
@Suppress("UNCHECKED_CAST")
fun ConversationContent(
    messagesState: State<*>,
    inputState: State<*>,
    textUri: State<*>,
    imageUri: State<*>,
    state5: State<*>,
    state6: State<*>,
    state7: State<*>,
    onBackClick: () -> Unit,
    onClick2: () -> Unit,
    onRetry: (Any?) -> Unit,
    onWebSources: (Any?) -> Unit,
    onSource: (Any?, Any?) -> Any?,
    onImage: (Any?, Any?) -> Any?,
    onRelated: (Any?, Any?) -> Any?,
    onAction: (Any?, Any?) -> Any?,
    onAttachRemoveClicked: () -> Unit,
    onAttachBtnClicked: () -> Unit,
    onModeSwitchClicked: () -> Unit,
    onModelBtnClicked: () -> Unit,
    onBtnIconClick: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onBtnRunClick: (String) -> Unit,
    onClick8: () -> Unit,
    onValue3: (Any?) -> Unit,
    onClick9: () -> Unit,
    onValue4: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val body: @Composable () -> Unit = {
        ConversationBody(
            messagesState as State<MessagesStateUi>, inputState as State<ModelInputState>, textUri as State<android.net.Uri?>, imageUri as State<android.net.Uri?>,
            onBackClick, onRetry, onWebSources, onSource, onImage, onRelated, onAction,
            onAttachRemoveClicked, onAttachBtnClicked, onModeSwitchClicked, onModelBtnClicked, onBtnIconClick, onInputTextChanged, onBtnRunClick,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, changed)
}

/** The conversation's column: the back button, the messages (scrolled to the one the state asks for) and the question input. */
@Composable
private fun ConversationBody(
    messagesState: State<MessagesStateUi>,
    inputState: State<ModelInputState>,
    textUri: State<android.net.Uri?>,
    imageUri: State<android.net.Uri?>,
    onBackClick: () -> Unit,
    onRetry: (Any?) -> Unit,
    onWebSources: (Any?) -> Unit,
    onSource: (Any?, Any?) -> Any?,
    onImage: (Any?, Any?) -> Any?,
    onRelated: (Any?, Any?) -> Any?,
    onAction: (Any?, Any?) -> Any?,
    onAttachRemoveClicked: () -> Unit,
    onAttachBtnClicked: () -> Unit,
    onModeSwitchClicked: () -> Unit,
    onModelBtnClicked: () -> Unit,
    onBtnIconClick: () -> Unit,
    onInputTextChanged: (String) -> Unit,
    onBtnRunClick: (String) -> Unit,
) {
    val messages by messagesState
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    val taps = AnswerTaps(onSource, onImage, onRelated, onAction)
    // Scrolls to the message the state asks for (the newest one once the list first arrives). The
    // request is kept apart, so a newer state that asks for no scroll does not cancel it midway.
    val scrollRequest = remember { mutableStateOf<MessagesStateUi?>(null) }
    LaunchedEffect(messages) { if (messages.scrollToIndex != null) scrollRequest.value = messages }
    LaunchedEffect(scrollRequest.value) {
        scrollRequest.value?.scrollToIndex?.let { listState.animateScrollToItem(it) }
    }

    Column(modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding().imePadding()) {
        IconButton(onClick = onBackClick) {
            Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.conversation_back))
        }
        LazyColumn(state = listState, modifier = Modifier.weight(1f).fillMaxWidth().screenPadding()) {
            items(messages.messages) { item ->
                when (item) {
                    is AnswerFromServer -> { AnswerItem(item, onWebSources, taps); AnswerImages(item, taps.image) }
                    is ErrorAnswer -> {
                        QuestionText(item.question)
                        Text(stringResource(if (item.errorType == ErrorType.PROCESS_IMAGE_FAILURE) R.string.conversation_error_image else R.string.conversation_error))
                        TextButton(onClick = { onRetry(item.id) }) { Text(stringResource(R.string.conversation_retry)) }
                    }
                }
            }
        }
        ModelInputPanel(
            modifier = Modifier.fillMaxWidth().screenPadding(),
            textUri = textUri,
            imageUri = imageUri,
            input = inputState,
            focusRequester = focusRequester,
            onAttachRemoveClicked = onAttachRemoveClicked,
            onAttachBtnClicked = onAttachBtnClicked,
            onModeSwitchClicked = onModeSwitchClicked,
            onModelBtnClicked = onModelBtnClicked,
            onInputTextChanged = onInputTextChanged,
            onBtnRunClick = onBtnRunClick,
            onBtnIconClick = onBtnIconClick,
        )
    }
}

@Composable
private fun QuestionText(question: Episode) {
    Text(
        question.asString(),
        fontWeight = FontWeight.Bold,
        modifier = Modifier.padding(top = LocalSpacing.current.mediumMargin),
    )
}

@Composable
private fun AnswerItem(item: AnswerFromServer, webSources: (Any?) -> Unit, taps: AnswerTaps) {
    QuestionText(item.question)
    if (item.textBlock.state == BlockState.LOADING) {
        // While the answer loads, the loading phrases stand in for it.
        item.animationBlock.items.forEach { Text(it.toString()) }
    }
    // The answer's markdown, its "[n]" citations tappable (ComposeLambdaHolder's markdown mode: MarkdownMessage); a tapped one opens source n - 1 as its row does.
    ComposeLambdaHolder(item.id.value, item.textBlock, taps.source, 2).invoke(currentComposer, 0)
    // A source opens in the browser, a related question is asked here (ActionDispatcher3 variants 4, 6).
    item.sourceBlock.sources.forEachIndexed { index, source ->
        TextButton(onClick = { taps.source(item.id, index) }) {
            Text(source.title.asString() + " · " + source.value.asString())
        }
    }
    if (item.textBlock.state == BlockState.LOADED && item.sourceBlock.sources.isEmpty()) {
        TextButton(onClick = { webSources(item.id) }) { Text(stringResource(R.string.conversation_web_sources)) }
    }
    if (item.textBlock.state == BlockState.LOADED) {
        // The answer's action row: ShareActionDispatcher kinds 1, 0, 2, 3 hand variant 7 the message and COPY, SHARE, THUMB_UP, THUMB_DOWN.
        Row {
            TextButton(onClick = { ShareActionDispatcher(taps.action, item.id.value, 1)() }) { Text(stringResource(R.string.conversation_answer_copy)) }
            TextButton(onClick = { ShareActionDispatcher(taps.action, item.id.value, 0)() }) { Text(stringResource(R.string.conversation_answer_share)) }
            TextButton(onClick = { ShareActionDispatcher(taps.action, item.id.value, 2)() }) { Text(stringResource(R.string.conversation_answer_like)) }
            TextButton(onClick = { ShareActionDispatcher(taps.action, item.id.value, 3)() }) { Text(stringResource(R.string.conversation_answer_dislike)) }
        }
    }
    item.relatedBlock.related.forEachIndexed { index, related ->
        TextButton(onClick = { taps.related(item.id, index) }) {
            Text(related.title.asString())
        }
    }
}

/** An answer's taps, each bound to the conversation's view model: source, image, related question, action row. */
private class AnswerTaps(val source: (Any?, Any?) -> Any?, val image: (Any?, Any?) -> Any?, val related: (Any?, Any?) -> Any?, val action: (Any?, Any?) -> Any?)

/** The negative-feedback form (FeedbackContent's dialog body): a text, the three reasons (harmful, not true, not helpful) and Submit. */
@Composable
private fun NegativeFeedbackDialog(onDismiss: () -> Unit, onSubmit: (SubmitState) -> Unit) {
    val text = remember { mutableStateOf("") }
    val reasons = remember { List(3) { mutableStateOf(false) } }
    Dialog(onDismissRequest = onDismiss) {
        Surface {
            Column(modifier = Modifier.padding(LocalSpacing.current.mediumMargin)) {
                Text(stringResource(R.string.feedback_title), fontWeight = FontWeight.Bold)
                OutlinedTextField(value = text.value, onValueChange = { text.value = it }, placeholder = { Text(stringResource(R.string.feedback_text_hint)) })
                listOf(R.string.feedback_harmful, R.string.feedback_not_true, R.string.feedback_not_helpful).forEachIndexed { index, label ->
                    Row(modifier = Modifier.toggleable(value = reasons[index].value, onValueChange = { reasons[index].value = it })) {
                        Checkbox(checked = reasons[index].value, onCheckedChange = null)
                        Text(stringResource(label))
                    }
                }
                Button(onClick = { onSubmit(SubmitState(text.value, reasons[0].value, reasons[1].value, reasons[2].value)) }) {
                    Text(stringResource(R.string.feedback_submit))
                }
            }
        }
    }
}
