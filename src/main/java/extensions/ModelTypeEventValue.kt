package extensions

import app.util.ModelTypeNames
import model.ModelType

/** The model's value in analytics events (the lowercase type name, as ModelTypeNames gives it). */
fun ModelType.toEventValue(): String = ModelTypeNames.of(this)
