package app.di6

/** kotlinx.coroutines' ThreadContextElement under R8's name (ModuleDefinitionDispatcher 18, 19 fold the context over it). */
typealias I0_2<S> = kotlinx.coroutines.ThreadContextElement<S>
