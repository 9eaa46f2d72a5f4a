package app.scope

import java.io.Serializable

/** Told the result of a baseline-profile install: a result code and its data. */
interface ResultListener {
    fun onInstallResult(resultCode: Int, data: Serializable)
}
