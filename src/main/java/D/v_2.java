/*
 * A static holder that no code can instantiate; its one method forwards all four arguments
 * unchanged to the foundation library's Column policy function.
 */
package D;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** ColumnKt: [a] is columnMeasurePolicy, the remembered measure policy of Column. */
public final class v_2 {
    private v_2() {
    }

    /**
     * changed carries the Compose compiler's change flags for the arguments, passed on as
     * received.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
