/*
 * Emits SelectionUpdate into the owner's limit state flow when invoked.
 */
package app.account

class UpdateSelectionJob(
    private val owner: PremiumLimitTracker,
) {

 suspend operator fun invoke() =
     owner.limitStateFlow.emit(SelectionUpdate)
}
