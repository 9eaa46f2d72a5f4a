package hints

import app.scope.DispatchersProvider

/** Reads the hints on the given dispatchers (built by di/ModuleDefinitions.kt; no line calls a member of it). */
class GetHintsUseCase(val dispatchers: DispatchersProvider, val repository: repository.HintRepository)

/** Updates the hints on the given dispatchers (built by di/ModuleDefinitions.kt; no line calls a member of it). */
class UpdateHintsUseCase(val dispatchers: DispatchersProvider, val repository: repository.HintRepository)

/** Shows a hint (resolved only; no line calls a member of it). */
class ShowHintUseCase

/** Hides a hint (resolved only; no line calls a member of it). */
class HideHintUseCase
