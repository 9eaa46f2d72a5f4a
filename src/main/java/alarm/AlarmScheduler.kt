package alarm

/** The app's alarm scheduler under the name di/ModuleDefinitions.kt resolves. */
typealias AlarmScheduler = app.system.AlarmScheduler
