package n9

import kotlinx.coroutines.flow.SharingStarted

/** The SharingStarted policies under the names the callers use. */
object d0_2 {
    /** SharingStarted.Eagerly. */
    @JvmField
    val b: SharingStarted = SharingStarted.Eagerly
}
