package app.handwriting;

import B0.J_2;
import B0.Q_2;

import H0.d_2;
import H0.f_2;
import H0.m_2;
import H0.n_2;
import H0.u0_2;
import H0.y0_2;

import I.i_2;

import kotlin.jvm.functions.Function0;

import o0.e_2;
import o0.p_2;
import o0.s_2;

public final class HandwritingNode extends m_2 implements u0_2, e_2, p_2 {
    public final Q_2 delegate;
    public Function0 onRequest;
    public boolean isFocused;

    @Override
    public final long n() {
        n_2 bounds = androidx.compose.foundation.text.handwriting.a_2.a;
        // The four bounds are converted on every call from values read off this node at that
        // moment.
        f1.c_2 density = f_2.w(this).L;
        bounds.getClass();
        int flags = y0_2.b;
        return d_2.d(density.j0(bounds.a), density.j0(bounds.b), density.j0(bounds.c), density.j0(bounds.d));
    }

    @Override
    public final void H() {
        this.delegate.H();
    }

    @Override
    public final void i(s_2 focusState) {
        // Overwritten on each focus callback, so it holds only the latest state.
        this.isFocused = focusState.b();
    }

    @Override
    public final void u(B0.m_2 pointerEvent, B0.n_2 pass, long size) {
        this.delegate.u(pointerEvent, pass, size);
    }

    /**
     * The pointer input node is registered through L0 before being kept as delegate, and H and u
     * forward to it.
     */
    public HandwritingNode(Function0 onRequest) {
        this.onRequest = onRequest;
        i_2 handler = new i_2(this, 1);
        B0.m_2 pointerEvent = J_2.a;
        Q_2 pointerInput = new Q_2(null, null, handler);
        this.L0(pointerInput);
        this.delegate = pointerInput;
    }
}
