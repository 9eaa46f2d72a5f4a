package ui

/** The composable lambda of lambdas.ButtonColors under the name app.actions2.Defaults constructs. */
class ButtonColors(key: Int, block: Any, tracked: Boolean) : lambdas.ButtonColors(key, block, tracked)
