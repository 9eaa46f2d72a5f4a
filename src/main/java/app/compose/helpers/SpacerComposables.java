package app.compose.helpers;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import aisearch.database.dao.ChatSuspendContinuation;
import aisearch.database.dao.ConversationDaoStatements;

/**
 * Merged static members of app.compose.helpers.SpacerComposables: the body of the hint DAO's
 * replaceHints, renderSpacer (SpacersKt.SizedSpacer), renderAnimationBlock and renderModelInfo.
 */
public class SpacerComposables {
    /** A velocity's two floats packed as Compose packs them: x's bits high, y's bits low. */
    public static long packVelocity(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static void renderSpacer(Modifier modifier, int width, int height, Composer composer, int changed) {
        SpacersKt.SizedSpacer(modifier, width, height, composer, changed);
    }

    /**
     * ItemDivider(modifier, thickness) with a `$default` mask: bit 1 leaves thickness at the
     * material default (app/list/FeedbackAnimatedContent.kt).
     */
    public static void ItemDivider(Modifier modifier, float thickness, Composer composer, int changed, int mask) {
        ItemDividerKt.ItemDivider(modifier, (mask & 2) != 0 ? Float.NaN : thickness, composer, changed);
    }

    /** renderAnimationBlock (AnimationBlocksKt.AnimationBlockPhrases): the loading phrases of an answer. */
    public static void renderAnimationBlock(app.actions2.AnimationBlockUi block, Composer composer, int changed) {
        AnimationBlocksKt.AnimationBlockPhrases(block, composer, changed);
    }

    /** invoke (AnswerTextBlocksKt.AnswerTextBlock): an answer's text block. */
    public static void invoke(app.actions2.TextBlockUi block, Composer composer, int changed) {
        AnswerTextBlocksKt.AnswerTextBlock(block, composer, changed);
    }

    /** renderModelInfo (ModelInfoKt.ModelInfo): the model an answer came from. */
    public static void renderModelInfo(Modifier modifier, app.actions2.ModelInfoUi model, Composer composer, int changed) {
        ModelInfoKt.ModelInfo(modifier, model, composer, changed);
    }

    /**
     * The body of the hint DAO's replaceHints(list): deletes every hint, then inserts list. The
     * state between the two calls lives in ChatSuspendContinuation.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object measure(ConversationDaoStatements owner, List list, Continuation completion) {
        ChatSuspendContinuation continuation;
        if (completion instanceof ChatSuspendContinuation
                && (((ChatSuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (ChatSuspendContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ChatSuspendContinuation(completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                continuation.owner = owner;
                continuation.list = list;
                continuation.label = 1;
                if (owner.deleteAll(continuation) == suspended) {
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
}
