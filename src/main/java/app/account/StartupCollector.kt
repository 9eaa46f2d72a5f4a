package app.account

/**
 * Mirrors each first-launch value into analytics until that flow completes.
 */
suspend fun AccountViewModel.startupCollector() {
    firstLaunchRepository.observe()
        .collect { isFirst ->
            analyticsPropertyUpdater.setFirstLaunch(isFirst)
        }
}
