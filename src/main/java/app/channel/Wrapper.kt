package app.channel

import kotlinx.coroutines.channels.SendChannel

/** Hands each value of a flow on to a channel (ActionDispatcher2 kind 18; null goes as Symbols.EmptyValue). */
class Wrapper<T>(val channel: SendChannel<T>)
