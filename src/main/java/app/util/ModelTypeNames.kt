package app.util

import model.ModelType

/** The analytics value of a model type: its name in lower case (no other spelling is in the code). */
object ModelTypeNames {
    fun of(type: ModelType): String = type.name.lowercase()
}

/** The model type's value in analytics events. */
fun ModelType.toModelName(): String = ModelTypeNames.of(this)
