/*
 * Callback that opens a conversation screen for the typed text and can carry along the currently
 * selected attachment. It reads the active file slot from the model controller, clears that slot
 * and refreshes the image state. It then navigates with URL-encoded arguments and finally empties
 * the search input. The attachment must be read before the slot is cleared, or it would always be
 * null.
 */
package app.actions;

import app.search.SearchState;

import app.chat.attach.ModelsViewModel;

import app.links.UrlCodec;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.cyridex.aisearch.models.conversation.Conversation;
import org.cyridex.aisearch.models.image.FileWrapper;
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem;
import org.cyridex.aisearch.presentation.navigation.compose.args.ConversationArgs;

public final class NavigateToConversation implements Function0<Unit> {
    public final boolean hasAttachment;
    public final ConversationArgs.OpenedSource openedSource;
    public final SearchViewModel viewModel;
    public final String text;

    public NavigateToConversation(boolean z, SearchViewModel searchViewModel, String str, ConversationArgs.OpenedSource openedSource) {
        this.hasAttachment = z;
        this.viewModel = searchViewModel;
        this.text = str;
        this.openedSource = openedSource;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ConversationArgs.AttachWrapper attachWrapper;
        // getUseFirstFile decides which slot is active. When hasAttachment is false, no file is
        // read at all, but the active slot is still cleared below.
        if (this.hasAttachment) {
            ModelsViewModel modelsViewModel = this.viewModel.getModelController();
            FileWrapper file;
            if (modelsViewModel.getUseFirstFile()) {
                file = modelsViewModel.getFirstFile();
            } else {
                file = modelsViewModel.getSecondFile();
            }
            if (file != null) {
                // String.valueOf turns a null URI path into the text "null" before encoding.
                attachWrapper = new ConversationArgs.AttachWrapper(UrlCodec.encode(String.valueOf(file.getUri().getPath())), UrlCodec.encode(file.getPath()));
            } else {
                attachWrapper = null;
            }
        } else {
            attachWrapper = null;
        }
        ModelsViewModel modelsViewModel2 = this.viewModel.getModelController();
        if (modelsViewModel2.getUseFirstFile()) {
            modelsViewModel2.setFirstFile(null);
        } else {
            modelsViewModel2.setSecondFile(null);
        }
        modelsViewModel2.updateImageState();
        // The text is trimmed before encoding, so "  hi " is sent as "hi".
        NavigationItem.Conversation conversation = new NavigationItem.Conversation(new ConversationArgs(ConversationIds.notExistId(), UrlCodec.encode(StringsKt.trim((CharSequence) this.text).toString()), attachWrapper, this.openedSource));
        this.viewModel.getNavigator().navigateTo(conversation);
        MutableStateFlow mapStore = this.viewModel.getInputState();
        // Copies the current input state with an empty string, after navigation has been
        // requested.
        mapStore.setValue(SearchState.copy((SearchState) mapStore.getValue(), ""));
        return Unit.INSTANCE;
    }
}
