package modelui

/**
 * An item of a model list, drawn as a row with its [title]. Items of none of the kinds below are
 * plain model rows. Two items are equal when they are of the same kind with the same title.
 */
open class ModelUi(val title: String) {
    override fun equals(other: Any?): Boolean =
        other is ModelUi && other.javaClass == javaClass && other.title == title

    override fun hashCode(): Int = javaClass.hashCode() * 31 + title.hashCode()

    override fun toString(): String = "${javaClass.simpleName}(title=$title)"
}

/** The list's header row. */
class HeaderModelUi(title: String) : ModelUi(title)

/** A section title row, heading the rows below it. */
class SectionModelUi(title: String) : ModelUi(title)

/** An option row. */
class OptionModelUi(title: String) : ModelUi(title)
