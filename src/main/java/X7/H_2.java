package X7;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Static members of the minified merged class X7.H_2 that the files of this part use. Its other
 * members belong to other parts of the code.
 */
public final class H_2 {
    private H_2() {
    }

    /** Room.databaseBuilder(context, klass, name). */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> A(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }
}
