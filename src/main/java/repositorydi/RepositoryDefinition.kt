/*
 * Lets one Function2 class stand for many Koin definitions. The index is fixed when the definition
 * is made, and every invoke switches on it. Dependencies come only from the scope, and the
 * parameters are never read.
 */
package repositorydi

import app.assets.ApiErrorMapper
import app.assets.AssetReader
import app.speech.SpeechRecognitionController
import callback.DatabaseCallback
import migration.DatabaseMigration
import org.cyridex.aisearch.database.AppDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition bodies of NavigationLambda's database and light data modules; [index] selects
 * what is built: 15 the Room database, 16-23 its DAOs, 24 the home view model, 25 the speech
 * recognizer, 28 the API error mapper (IRemoteErrorManager), 29 the asset reader.
 */
class RepositoryDefinition(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * An index with no branch, such as 26 or 27, throws IllegalArgumentException naming it, so
     * each registered index must appear here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        15 -> {
            val builder = X7.H_2.A(scope.androidApplication(), AppDatabase::class.java, "AiSearchDatabase")
            builder.addCallback(DatabaseCallback())
            builder.addMigrations(
                DatabaseMigration(1, 2, 0),
                DatabaseMigration(2, 3, 1),
                DatabaseMigration(3, 4, 2),
                DatabaseMigration(4, 5, 3),
                DatabaseMigration(5, 6, 4),
                DatabaseMigration(6, 7, 5),
            )
            builder.build()
        }
        // The DAOs come from whichever AppDatabase the scope resolves, so 16 to 23 need an
        // AppDatabase definition such as 15 in the same Koin graph.
        16 -> scope.get<AppDatabase>().conversationDao()
        17 -> scope.get<AppDatabase>().imageDao()
        18 -> scope.get<AppDatabase>().conversationWithMessagesDao()
        19 -> scope.get<AppDatabase>().sourceDao()
        20 -> scope.get<AppDatabase>().hintDao()
        21 -> scope.get<AppDatabase>().notificationAlarmTaskDao()
        22 -> scope.get<AppDatabase>().messageDao()
        23 -> scope.get<AppDatabase>().relatedDao()
        // Each scope.get() infers its type from the HomeViewModel parameter it fills, so the nine
        // lookups follow the constructor's order.
        24 -> app.home.HomeViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        )
        // Built on the Application that androidApplication() returns, not on an activity's
        // context.
        25 -> SpeechRecognitionController(scope.androidApplication())
        28 -> ApiErrorMapper(scope.get())
        29 -> AssetReader(scope.androidApplication())
        else -> throw IllegalArgumentException("RepositoryDefinition $index")
    }
}
