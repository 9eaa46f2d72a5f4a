/*
 * Static entry points for the source DAO's replace step and for the conversation list's rows.
 * execute deletes the sources stored under one uid and then inserts a new list, written as a
 * resumable state machine. Each call either starts fresh or resumes from the state kept in a
 * LoadSourcesContinuation, and it returns the suspended marker whenever a DAO call suspends.
 * MessageSourceDao.insert(uid, list) calls it inside a Room transaction. The render methods pass
 * their arguments, composer and changed words straight on to the composables in ConversationRowsKt
 * and ScreenHost.
 */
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
        // A resume is marked by the sign bit of state, so only a LoadSourcesContinuation with that
        // bit set is reused, with the bit cleared to leave the plain state. Any other completion
        // is wrapped in a new continuation.
        LoadSourcesContinuation continuation;
        if (completion instanceof LoadSourcesContinuation && (((LoadSourcesContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            continuation = (LoadSourcesContinuation) completion;
            continuation.state -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadSourcesContinuation(completion);
        }
        // result is what the last suspended call resumed with, and each case rethrows it if it
        // holds a failure.
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // State 0 is a first call, 1 a resume after deleteByUid, and 2 a resume after insert.
        switch (continuation.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // owner and list are kept in the continuation because the locals are lost if
                // deleteByUid suspends; uid is no longer needed after that call.
                continuation.owner = owner;
                continuation.list = list;
                // State is set before the call, so a later resume lands in case 1.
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
        // The fields are cleared before insert so the continuation holds no reference to the list,
        // and state 2 makes a resume after insert return Unit.
        continuation.owner = null;
        continuation.list = null;
        continuation.state = 2;
        // If neither call suspends, one call does all the work: state 0 runs delete, breaks out of
        // the switch, runs insert and returns Unit.
        if (owner.insert(list, continuation) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /** renderScreenBody (ConversationRowsKt.ScreenBody): one message of a conversation's list. */
    public static void renderScreenBody(int index, int count, app.actions2.TitledText item, kotlin.jvm.functions.Function1 onRetry,
            kotlin.jvm.functions.Function1 onWebSources, kotlin.jvm.functions.Function2 onSource, kotlin.jvm.functions.Function2 onImage,
            kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function2 onRelated, androidx.compose.runtime.Composer composer, int changed) {
        // All arguments are passed on unchanged.
        ConversationRowsKt.ScreenBody(index, count, item, onRetry, onWebSources, onSource, onImage, onAction, onRelated, composer, changed);
    }

    /** renderScreenContent (ConversationRowsKt.ScreenContent): one answer of a conversation's list. */
    public static void renderScreenContent(int index, int count, app.actions2.AnswerFromServer answer, kotlin.jvm.functions.Function2 onSource,
            kotlin.jvm.functions.Function2 onImage, kotlin.jvm.functions.Function2 onAction, kotlin.jvm.functions.Function2 onRelated,
            androidx.compose.runtime.Composer composer, int changed) {
        ConversationRowsKt.ScreenContent(index, count, answer, onSource, onImage, onAction, onRelated, composer, changed);
    }

    /** The screen host (ScreenHost.render) as its restart lambda calls it. */
    @SuppressWarnings("rawtypes")
    public static void renderScreenHost(ui.Modifier shape, foundation.ModifierSpec spec, onboarding.OnboardingViewModel viewModel, androidx.compose.runtime.MutableState start, androidx.compose.runtime.MutableState end, kotlin.jvm.functions.Function0 onInit, kotlin.jvm.functions.Function1 onLeft, kotlin.jvm.functions.Function1 onRight, kotlin.jvm.functions.Function2 top, kotlin.jvm.functions.Function2 bottom, kotlin.jvm.functions.Function2 extraOne, kotlin.jvm.functions.Function2 extraTwo, androidx.compose.runtime.Composer composer, int changed, int changed2) {
        // Both changed words are passed on because this host takes more parameters than a single
        // changed word covers.
        ScreenHost.render(shape, spec, viewModel, start, end, onInit, onLeft, onRight, top, bottom, extraOne, extraTwo, composer, changed, changed2);
    }
}
