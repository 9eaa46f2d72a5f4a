/*
 * Marks the first launch as done, then navigates back, in that order.
 */
package app.banner3

internal suspend fun BannerViewModel.navigateBackAfterCheck() {
    markOnboardingAsCompleteUseCase.markFirstLaunch()
    navigator.navigateBack()
}
