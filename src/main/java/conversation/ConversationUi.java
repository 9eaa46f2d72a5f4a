package conversation;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import aisearch.database.dao.LoadSourcesContinuation;
import aisearch.database.dao.NotificationAlarmTaskDaoImpl;

/**
 * Merged static members of conversation.ConversationUi. The database code's member and the conversation list's rows.
 */
public class ConversationUi {
    /**
     * The body of the DAO's source DAO's insert(uid, list): deletes the rows stored under uid, then inserts list. The
     * state between the two calls lives in LoadSourcesContinuation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object execute(NotificationAlarmTaskDaoImpl owner, String uid, List list, Continuation completion) {
        LoadSourcesContinuation continuation;
        if (completion instanceof LoadSourcesContinuation && (((LoadSourcesContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (LoadSourcesContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadSourcesContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.owner = owner;
                continuation.list = list;
                continuation.state = 1;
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
        continuation.state = 2;
        if (owner.insert(list, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** renderScreenBody (ConversationRowsKt.ScreenBody): one message of a conversation's list. */
    public static void renderScreenBody(int index, int count, app.actions2.TitledText item, kotlin.jvm.functions.Function1 onRetry,
            kotlin.jvm.functions.Function1 onWebSources, kotlin.jvm.functions.Function2 onSource, kotlin.jvm.functions.Function2 onImage,
            kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function2 onRelated, androidx.compose.runtime.Composer composer, int changed) {
        ConversationRowsKt.ScreenBody(index, count, item, onRetry, onWebSources, onSource, onImage, onAction, onRelated, composer, changed);
    }

    /** renderScreenContent (ConversationRowsKt.ScreenContent): one answer of a conversation's list. */
    public static void renderScreenContent(int index, int count, app.actions2.AnswerFromServer answer, kotlin.jvm.functions.Function2 onSource,
            kotlin.jvm.functions.Function2 onImage, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function2 onRelated,
            androidx.compose.runtime.Composer composer, int changed) {
        ConversationRowsKt.ScreenContent(index, count, answer, onSource, onImage, onAction, onRelated, composer, changed);
    }
}
