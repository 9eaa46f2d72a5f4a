/*
 * A static holder that no code can instantiate; its one method forwards all four arguments
 * unchanged to the foundation library's Row policy function.
 */
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** RowKt: [a] is rowMeasurePolicy, the remembered measure policy of Row. */
public final class a0_2 {
    private a0_2() {
    }

    /**
     * changed holds the Compose compiler's change flags for the arguments.
     */
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
