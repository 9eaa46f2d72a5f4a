package app.animation

import java.util.concurrent.atomic.AtomicReference

/** Takes the latest progress value of a flow of floats (ActionDispatcher2 kind 2). */
interface FloatConsumer {
    val progress: AtomicReference<Float>
}
