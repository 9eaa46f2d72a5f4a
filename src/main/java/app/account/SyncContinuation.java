/*
 * Holds the suspended state of VoiceLanguageManager.createRecognizerIntent so building the intent
 * can resume.
 */
package app.account;

public final class SyncContinuation extends H7.c_2 {
    public final VoiceLanguageManager owner;
    public Object result;
    public int label;

    public SyncContinuation(VoiceLanguageManager voiceLanguageManager, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = voiceLanguageManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // label 1 becomes 0x80000001: only the top bit is added.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createRecognizerIntent(this);
    }
}
