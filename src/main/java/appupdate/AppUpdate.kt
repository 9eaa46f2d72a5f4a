package appupdate

import android.app.Application

/** Checks for an app update against the config it holds (built by di/ModuleDefinitions.kt; no line calls a member of it). */
class CheckUpdateUseCase(val config: config.AppConfig)

/** The app-update manager over the application (built by di/ModuleDefinitions.kt; no line calls a member of it). */
class UpdateManager(val application: Application)
