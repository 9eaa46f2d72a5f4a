/*
 * Adds one new object per register call to a list in the given s_2 builder: a DefaultHandler for
 * kind 0, or an IndexedFactory(0) for any other kind. Calling register twice adds two entries, and
 * the target field must be an ArrayList, or the cast throws ClassCastException.
 */
package firebase;

import com.google.firebase.messaging.s_2;

import java.util.ArrayList;

import extensions.RegistrarExtension;
import factories.IndexedFactory;
import handlers.DefaultHandler;
import plugins.Plugin;

public final class ComponentRegistrarAdapter implements Plugin, RegistrarExtension {
    public final int kind;

    public ComponentRegistrarAdapter(int i) {
        this.kind = i;
    }

    @Override
    public final void register(s_2 register) {
        // kind 0 fills the builder's list c, any other kind its list b
        switch (this.kind) {
            case 0:
                ((ArrayList) register.c).add(new DefaultHandler());
                return;
            default:
                ((ArrayList) register.b).add(new IndexedFactory(0));
                return;
        }
    }
}
