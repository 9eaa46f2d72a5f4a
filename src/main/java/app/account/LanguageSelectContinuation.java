package app.account;

import org.cyridex.aisearch.models.Lang;

public final class LanguageSelectContinuation extends H7.c_2 {
    public Lang language;
    public final LanguageSelector owner;
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.MutableStateFlow repository;

    public LanguageSelectContinuation(LanguageSelector languageSelector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = languageSelector;
    }

    /**
     * Calls the owner's applyLang with this frame. Re-entry
     * therefore resumes inside applyLang for that owner.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyLang(null, this);
    }
}
