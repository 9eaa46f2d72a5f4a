/*
 * Publishes a three-line Package, Version name and Version code summary, built from the local app
 * info data source, into textFlow.
 */
package app.account

class VersionInfoLambda(private val owner: AppStartupInteractor) {
    suspend operator fun invoke() {
        // trimIndent strips the leading and trailing blank lines and the shared indentation.
        owner.textFlow.value = "\n                Package: ${owner.appInfoRepository.appInfoLocalDataSource.fetchData()}\n                Version name: ${owner.appInfoRepository.appInfoLocalDataSource.saveData()}\n                Version code: ${owner.appInfoRepository.appInfoLocalDataSource.handleResult()}\n            ".trimIndent()
    }
}
