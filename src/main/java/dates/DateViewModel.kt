package dates

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.cyridex.aisearch.models.DateState

/** Holds the date state a screen shows. */
class DateViewModel : ViewModel() {
    val dateState = MutableStateFlow<DateState>(DateState.Unavailable)
}
