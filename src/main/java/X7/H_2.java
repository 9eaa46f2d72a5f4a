package X7;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.Resources_androidKt;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

import kotlinx.datetime.internal.format.parser.ParserKt;
import kotlinx.datetime.internal.format.parser.ParserStructure;

/**
 * Static members of the minified merged class X7.H_2 that the files of this part use. Its other
 * members belong to other parts of the code.
 */
public final class H_2 {
    private H_2() {
    }

    /** The context's Resources where composer draws (Compose's resources()). */
    public static Resources P(Composer composer) {
        return Resources_androidKt.resources(composer, 0);
    }

    /**
     * kotlinx-datetime's parser concat: one parser structure running the given ones in order (for
     * parsers of any output, as the callers build them).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ParserStructure<Object> t(List<? extends ParserStructure<?>> parts) {
        return ParserKt.concat((List) parts);
    }

    /** Room.databaseBuilder(context, klass, name). */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> A(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
