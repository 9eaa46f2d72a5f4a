package app.list;

import app.actions2.Id;
import feedback.FeedbackDialogAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Menu callback that sends the name as an Id together with one FeedbackDialogAction chosen by
 * kind.
 */
public final class ShareActionDispatcher implements Function0 {
    public final int kind;
    public final Function2 action;
    public final String name;

    public ShareActionDispatcher(Function2 function2, String str, int kind) {
        this.kind = kind;
        this.action = function2;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Function2 function2 = this.action;
        // Kind 0 sends SHARE, 1 COPY and 2 THUMB_UP. Any other kind sends THUMB_DOWN, so an unknown kind
        // becomes a dislike.
        switch (kind) {
            case 0:
                Object id = Id.box_impl(this.name);
                FeedbackDialogAction value2 = FeedbackDialogAction.SHARE;
                function2.invoke(id, value2);
                return Unit.INSTANCE;
            case 1:
                Object id2 = Id.box_impl(this.name);
                FeedbackDialogAction value = FeedbackDialogAction.COPY;
                function2.invoke(id2, value);
                return Unit.INSTANCE;
            case 2:
                Object id3 = Id.box_impl(this.name);
                FeedbackDialogAction value4 = FeedbackDialogAction.THUMB_UP;
                function2.invoke(id3, value4);
                return Unit.INSTANCE;
            default:
                Object id4 = Id.box_impl(this.name);
                FeedbackDialogAction value3 = FeedbackDialogAction.THUMB_DOWN;
                function2.invoke(id4, value3);
                return Unit.INSTANCE;
        }
    }
}
