package Y1

import android.content.SharedPreferences

/** Stand-in for the library's shared-preferences view a migration reads: [a] the preferences, [b] the keys to move (null = all). */
class e_2(val a: SharedPreferences, val b: Set<String>?)
