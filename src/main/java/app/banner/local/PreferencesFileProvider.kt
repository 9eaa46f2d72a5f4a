package app.banner.local

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** The file of the banner preferences DataStore. storeId picks nothing (there is one such file). */
class PreferencesFileProvider(private val context: Context, private val storeId: Int) : () -> File {
    override fun invoke(): File = context.preferencesDataStoreFile("b_p_n")
}
