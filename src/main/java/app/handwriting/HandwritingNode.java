/*
 * Modifier node that combines focus tracking with pointer input. Pointer events and H are
 * forwarded to a Q_2 child node created and registered in the constructor, and the focus callback
 * records whether the node currently has focus. n converts the fixed n_2 held in a_2.a to pixels
 * with the current density and packs the four rounded values with d_2.d.
 */
package app.handwriting;

import B0.J_2;
import B0.Q_2;

import H0.d_2;
import H0.n_2;
import H0.u0_2;
import H0.y0_2;

import I.i_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.focus.FocusRequesterModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.unit.Density;

import o0.e_2;

public final class HandwritingNode extends DelegatingNode implements u0_2, e_2, FocusRequesterModifierNode {
    public final Q_2 delegate;
    public Function0 onRequest;
    public boolean isFocused;

    @Override
    public final long n() {
        n_2 bounds = androidx.compose.foundation.text.handwriting.a_2.a;
        Density density = DelegatableNodeKt.requireDensity(this);
        // getClass() serves only to throw NullPointerException early if the shared bounds value is
        // null.
        bounds.getClass();
        int flags = y0_2.b;
        // Each side is multiplied by density and rounded on its own: with density 2.5, a side of
        // 10 gives 25 and a side of 3 gives 7.5, which Math.round turns into 8.
        return d_2.d(Math.round(density.getDensity() * bounds.a), Math.round(density.getDensity() * bounds.b),
                Math.round(density.getDensity() * bounds.c), Math.round(density.getDensity() * bounds.d));
    }

    @Override
    public final void H() {
        this.delegate.H();
    }

    @Override
    public final void i(FocusState focusState) {
        // Overwritten on every focus change, so it reflects only the latest FocusState.
        this.isFocused = focusState.isFocused();
    }

    @Override
    public final void u(PointerEvent pointerEvent, PointerEventPass pass, long size) {
        this.delegate.u(pointerEvent, pass, size);
    }

    /**
     * The pointer input node is registered through delegate() before being kept in the delegate
     * field, and H and u forward to it.
     */
    public HandwritingNode(Function0 onRequest) {
        this.onRequest = onRequest;
        // The handler is built around this node before the child exists; Q_2 then receives two
        // null arguments and that handler.
        i_2 handler = new i_2(this, 1);
        PointerEvent pointerEvent = J_2.a;
        Q_2 pointerInput = new Q_2(null, null, handler);
        this.delegate(pointerInput);
        this.delegate = pointerInput;
    }
}
