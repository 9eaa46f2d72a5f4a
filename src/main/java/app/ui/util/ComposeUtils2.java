package app.ui.util;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import org.cyridex.aisearch.database.model.MessageDb;

import aisearch.database.dao.ImageDao;
import aisearch.database.dao.MessageContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Merged static members of app.ui.util.ComposeUtils2 that the stores and the message DAO call:
 * the preference key factories and the body of the message DAO's saveMessage. The class's other
 * members belong to other parts of the code.
 */
public final class ComposeUtils2 {
    private ComposeUtils2() {
    }

    /** A String preference key. */
    public static Preferences.Key<String> toNameValue(String name) {
        return PreferencesKeys.stringKey(name);
    }

    /** An Int preference key. */
    public static Preferences.Key<Integer> nameFromText(String name) {
        return PreferencesKeys.intKey(name);
    }

    /** A Long preference key. */
    public static Preferences.Key<Long> nameFromString(String name) {
        return PreferencesKeys.longKey(name);
    }

    /** A Boolean preference key. */
    public static Preferences.Key<Boolean> createNameRef(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    /**
     * The body of the message DAO's saveMessage(sessionId, message): deletes the message stored
     * under sessionId, then inserts message. The state between the two calls lives in
     * MessageContinuation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object saveMessageSuspending(ImageDao owner, String sessionId, MessageDb message, Continuation completion) {
        MessageContinuation continuation;
        if (completion instanceof MessageContinuation
                && (((MessageContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (MessageContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new MessageContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.owner = owner;
                continuation.message = message;
                continuation.label = 1;
                if (owner.deleteById(sessionId, continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                owner = continuation.owner;
                message = continuation.message;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.owner = null;
        continuation.message = null;
        continuation.label = 2;
        if (owner.insert(message, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * The debug panel's billing history dialog (ClickableSection.kt) in the compiled call form its
     * restart lambda uses (app.settings.ComposeLambdaInvoker 6).
     */
    public static void ClickableSection(app.debug.HistoryScreenState provider, kotlin.jvm.functions.Function0 onButtonClick, androidx.compose.runtime.Composer composer, int changed) {
        ClickableSectionKt.ClickableSection(provider, onButtonClick, composer, changed);
    }

    /** MarkdownMessage(tag, text, onClick) in the compiled call form. */
    public static void MarkdownMessage(String tag, String text, kotlin.jvm.functions.Function2 onClick, androidx.compose.runtime.Composer composer, int changed) {
        MarkdownMessageKt.MarkdownMessage(tag, text, onClick, composer, changed);
    }
}
