package org.cyridex.aisearch.app

import android.content.ComponentName
import androidx.activity.ComponentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A plain activity to compose one decompiled piece in, for the tests that render it alone. */
object ComposeHost {
    fun activity(): ComponentActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }
}
