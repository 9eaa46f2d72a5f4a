package util

import extensions.toEventValue
import model.ModelType

/** A model type's analytics name (the "model" property of the feedback events). */
fun toName(type: ModelType): String = type.toEventValue()
