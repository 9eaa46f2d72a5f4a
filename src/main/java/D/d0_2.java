package D;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** RowScopeInstance under its minified name: [a] is the scope of a Row. */
public final class d0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;

    private d0_2() {
    }
}
