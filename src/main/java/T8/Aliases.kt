package T8

/** A type alias declaration (its class is X's O0()). */
typealias v_2 = app.inline.V_2
