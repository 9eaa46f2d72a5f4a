package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

/**
 * The registration builder ComponentRegistrarAdapter fills: its two lists b and c.
 *
 * R8 merged into the same class the step of a reCAPTCHA-protected call that gets the token
 * (app.ui.render.BaseRenderer.getTaskWithRecaptcha), made with (kind, flag) (5, false there): b =
 * the address, c = the reCAPTCHA action, d = the FirebaseAuth, e = the last step (la.b_2), through
 * which the fetched token, or the failure to fetch one, is handed on.
 */
public class s_2 implements Continuation<String, Task<String>> {
    public Object b = new ArrayList();
    public Object c = new ArrayList();
    public Object d;
    public Object e;
    public final int kind;
    public final boolean flag;

    public s_2() {
        this(0, false);
    }

    public s_2(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Task<String> then(Task<String> token) {
        return token.continueWithTask((Continuation<String, Task<String>>) e);
    }
}
