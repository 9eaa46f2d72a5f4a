package app.ui4
import X.*

/**
 * Press handler that emits a press on [interactionSource] when the pointer goes down and,
 * once the pointer is up again, the matching release.
 */
fun StateCollector(interactionSource: B.j): suspend z.q0_2.(p0.b_2) -> Unit = { offset ->
    val press = B.l_2(offset)
    interactionSource.a(press)
    h()
    interactionSource.a(B.m_2(press))
}
