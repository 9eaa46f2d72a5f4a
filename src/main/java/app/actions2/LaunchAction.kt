package app.actions2

/** The confirm that launches a job on a scope and then calls onDone (app/list/VisibilityContent.kt), under another name. */
typealias LaunchAction = app.actions.ActionRunner
