package app.account;

public final class SettingsContinuation2 extends H7.c_2 {

    public Object result;
    public int label;
    public final AppStateListener this$0;

    public SettingsContinuation2(AppStateListener appStateListener, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = appStateListener;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // onOnboardingEvent gets null as its first argument, so only this object carries state
        // into it.
        return this.this$0.onOnboardingEvent(null, this);
    }
}
