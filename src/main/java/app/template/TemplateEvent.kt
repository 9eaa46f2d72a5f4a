package app.template

/** The template events ActionDispatcher2 kind 4 takes; a refresh needs no work there. */
enum class TemplateEvent {
    Refresh,
}
