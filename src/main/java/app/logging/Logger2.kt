package app.logging

/** The logger ModuleDefinitionDispatcher 5 builds (nothing constructs that kind or calls a member of it). */
class Logger2
