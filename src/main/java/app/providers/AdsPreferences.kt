package app.providers

import android.app.Activity

/** Gives the activity the user sees, if any. */
interface AdsPreferences {
    fun provideActivity(): Activity?
}
