package e2

/** The platform InputConnection under its minified name (the batch edit around a delete). */
typealias b_2 = android.view.inputmethod.InputConnection
