package C4

import com.amplitude.core.utilities.BadRequestResponse
import com.amplitude.core.utilities.FailedResponse
import com.amplitude.core.utilities.HttpStatus
import com.amplitude.core.utilities.PayloadTooLargeResponse
import com.amplitude.core.utilities.Response
import com.amplitude.core.utilities.SuccessResponse
import com.amplitude.core.utilities.TimeoutResponse
import com.amplitude.core.utilities.TooManyRequestsResponse

// Amplitude's upload responses (com.amplitude.core.utilities) under their minified names. The
// status's code range is X's HttpStatus.a.

/** An upload response. */
typealias a_2 = Response

/** The upload statuses. */
typealias d_2 = HttpStatus

typealias b_2 = BadRequestResponse

typealias e_2 = PayloadTooLargeResponse

typealias h_2 = TooManyRequestsResponse

typealias c_2 = FailedResponse

/**
 * R8 merged the two responses that carry only their status into one class with a class id; the
 * status and the id are those of SuccessResponse here.
 */
@Suppress("UNUSED_PARAMETER")
fun f_2(status: HttpStatus, kind: Int): Response = SuccessResponse()

/** The other status-only response of the merged class: TimeoutResponse. */
@Suppress("UNUSED_PARAMETER")
fun g_2(status: HttpStatus, kind: Int): Response = TimeoutResponse()
