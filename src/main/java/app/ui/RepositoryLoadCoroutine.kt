/*
 * Runs a single suspending request for the repository to scroll to index 0.
 */
package app.ui

import app.ui.repository.BannerRepository

class RepositoryLoadCoroutine(
    private val repository: BannerRepository,
) {
    suspend fun run() {
        repository.scrollTo(0)
    }
}
