package app.ui.util;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import aisearch.database.dao.QueryContinuation;
import aisearch.database.dao.ConversationDaoImpl2;

/**
 * Merged static members of app.ui.util.ComposeUtils. Only the member the database code calls is here; the class's other members belong to
 * other parts of the code.
 */
public final class ComposeUtils {
    /**
     * The body of the DAO's image DAO's insert(uid, list): deletes the rows stored under uid, then inserts list. The
     * state between the two calls lives in QueryContinuation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object dispatchAndAwait(ConversationDaoImpl2 owner, String uid, List list, Continuation completion) {
        QueryContinuation continuation;
        if (completion instanceof QueryContinuation && (((QueryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (QueryContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new QueryContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.owner = owner;
                continuation.list = list;
                continuation.label = 1;
                if (owner.deleteByUid(uid, continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                owner = continuation.owner;
                list = continuation.list;
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        continuation.owner = null;
        continuation.list = null;
        continuation.label = 2;
        if (owner.insert(list, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
    /** A new snapshot state holding true (ModuleLambdaDispatcher 3 and 16). */
    /** ActionButton(modifier, onClick, enabled) in R8's order of the arguments (flags and composer first). */
    public static void ActionButton(int changed, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        ActionButtonKt.ActionButton(modifier, onClick, enabled, composer, changed);
    }

    public static androidx.compose.runtime.MutableState<Boolean> newEnabledFlag() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
    /** A text style that sets only the colour (packed as Color's value), to merge into another. */
    public static androidx.compose.ui.text.TextStyle colorStyle(long color) {
        return ColorStylesKt.colorTextStyle(color);
    }
    /** The search input with its three states, keyboard handle and ten callbacks (SearchInputPanel). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void SearchInputLayout(androidx.compose.runtime.MutableState textUri, androidx.compose.runtime.MutableState imageUri, androidx.compose.runtime.MutableState input, androidx.compose.ui.platform.SoftwareKeyboardController keyboard, kotlin.jvm.functions.Function0 onAttachRemoveClicked, kotlin.jvm.functions.Function0 onAttachBtnClicked, kotlin.jvm.functions.Function0 onModeSwitchClicked, kotlin.jvm.functions.Function0 onModelBtnClicked, kotlin.jvm.functions.Function0 onOtherClicked, kotlin.jvm.functions.Function1 onInputTextChanged, kotlin.jvm.functions.Function1 onBtnRunClick, kotlin.jvm.functions.Function0 onBtnIconClick, kotlin.jvm.functions.Function1 onOtherValue, kotlin.jvm.functions.Function0 onOtherAction, androidx.compose.runtime.Composer composer, int changed, int changed1) {
        SearchInputPanelKt.SearchInputPanel(textUri, imageUri, input, keyboard, onAttachRemoveClicked, onAttachBtnClicked, onModeSwitchClicked, onModelBtnClicked, onOtherClicked, onInputTextChanged, onBtnRunClick, onBtnIconClick, onOtherValue, onOtherAction, composer, changed, changed1);
    }
}
