/*
 * Wraps a PromoMarker list as one PromoMarker; the second constructor discards its first argument.
 */
package app.marker

import app.imagegallery.ui.ReferenceDispatcher

class FormatterChain(
    val formatters: List<PromoMarker>
) : PromoMarker{
    constructor(number: ReferenceDispatcher, zerosToAdd: List<PromoMarker>)
            : this(zerosToAdd)
}
