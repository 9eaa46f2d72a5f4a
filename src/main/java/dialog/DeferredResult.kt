package dialog

/** The result launcher a dialog's dismissal is handed (app.result.DeferredResult) under the package app/list names it by. */
typealias DeferredResult = app.result.DeferredResult
