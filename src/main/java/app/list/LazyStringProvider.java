/*
 * Deferred action that, depending on kind, either reports an Id and an index to a two-argument
 * callback or builds an array of Annotated descriptors from an EnumDescriptor. The three-argument
 * constructor always sets kind 4 and stores the descriptor. The other constructor stores a
 * Function2 together with the caller's kind.
 */
package app.list;

import app.actions2.Id;

import app.cache.model.Annotated;
import app.cache.model.Priority;

import enums.EnumDescriptor;

import factory.DescriptorFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyStringProvider implements Function0 {
    /**
     * Holds a Function2 for kinds 0 to 3 and an EnumDescriptor for kind 4. A Function2 built with
     * kind 4 or above fails the cast in invoke.
     */
    public final Object source;
    public final int index;
    public final String name;
    public final int kind;

    public LazyStringProvider(int index, String str, EnumDescriptor enumDescriptor) {
        this.kind = 4;
        this.index = index;
        this.name = str;
        this.source = enumDescriptor;
    }

    public LazyStringProvider(Function2 function2, String str, int index, int kind) {
        this.kind = kind;
        this.source = function2;
        this.name = str;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 3 behave identically: the name is boxed as an Id and sent with the boxed
            // index.
            case 0:
                Object id0 = Id.box_impl(this.name);
                Integer valueOf = Integer.valueOf(this.index);
                ((Function2) this.source).invoke(id0, valueOf);
                return Unit.INSTANCE;
            case 1:
                Object id1 = Id.box_impl(this.name);
                Integer value = Integer.valueOf(this.index);
                ((Function2) this.source).invoke(id1, value);
                return Unit.INSTANCE;
            case 2:
                Object id2 = Id.box_impl(this.name);
                Integer value3 = Integer.valueOf(this.index);
                ((Function2) this.source).invoke(id2, value3);
                return Unit.INSTANCE;
            case 3:
                Object id = Id.box_impl(this.name);
                Integer value2 = Integer.valueOf(this.index);
                ((Function2) this.source).invoke(id, value2);
                return Unit.INSTANCE;
            default:
                // For this kind, index is the entry count, so it must not be negative or exceed
                // the length of entries, or the allocation or array access throws. For name Mode,
                // entries A and B, and index 2, the result holds descriptors for Mode.A and
                // Mode.B, each created with Priority.Urgent and an empty Annotated array.
                int count = this.index;
                Annotated[] annotatedArr = new Annotated[count];
                // one descriptor per entry, named "<name>.<entry>"
                for (int i = 0; i < count; i++) {
                    annotatedArr[i] = DescriptorFactory.create(this.name + "." + ((EnumDescriptor) this.source).entries[i], Priority.Urgent, new Annotated[0]);
                }
                return annotatedArr;
        }
    }
}
