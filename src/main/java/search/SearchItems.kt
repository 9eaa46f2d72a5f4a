package search

/** A search list item, keyed by its id. */
class SearchItem(val id: String)

/** The search screen's view model in di/ModuleDefinitions.kt's form: it holds what it is given. */
class SearchViewModel(
    val appEvents: events.AppEvents,
    val navigator: org.cyridex.aisearch.presentation.navigation.compose.INavigator,
    val sendQuery: Ta.B2_2,
    val observeMessages: chat.ObserveMessagesUseCase,
    val stopAnswer: chat.StopAnswerUseCase,
    val createConversation: chat.CreateConversationUseCase,
    val loadConversation: chat.LoadConversationUseCase,
    val retryQuery: chat.RetryQueryUseCase,
    val clearConversation: chat.ClearConversationUseCase,
    val getSources: chat.GetSourcesUseCase,
    val getRelatedQuestions: chat.GetRelatedQuestionsUseCase,
    val showHint: hints.ShowHintUseCase,
    val hideHint: hints.HideHintUseCase,
    val getTheme: usecase.GetThemeUseCase,
    val rateApp: usecase.RateAppUseCase,
    val getLanguage: usecase.GetLanguageUseCase,
    val ads: ads.AdsController,
    val interstitialAds: ads.InterstitialAdsController,
    val rewardedAds: ads.RewardedAdsController,
) : androidx.lifecycle.ViewModel()
