package app.templates

/** The Template destination's view model under the name app/di/ModuleLambdaDispatcher.kt 24 registers. */
typealias TemplateViewModel = template.TemplateViewModel
