package app.list;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** The content of item {@code index} of {@code items} in LazyListScope.items, in the compiled call form; kind names the call site. */
public final class ItemRenderer implements Function4<Object, Integer, Composer, Integer, Unit> {
    public final int kind;
    public final List<?> items;

    public ItemRenderer(int kind, List<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Unit invoke(Object scope, Integer index, Composer composer, Integer changed) {
        ItemRowKt.ItemRow(items.get(index), composer, 0);
        return Unit.INSTANCE;
    }
}
