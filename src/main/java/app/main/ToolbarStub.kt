package app.main

/** The main toolbar's state MainViewModel holds; kind picks the toolbar variant. */
data class ToolbarStub(val kind: Int)
