/*
 * Holds the state behind the chat input's attach and model controls: the attach sheet, the models
 * sheet, the web search and offline model lists, and the attached image. Each piece lives in an
 * internal MutableStateFlow exposed read-only, and the helper classes started in init and the
 * attach handlers receive this instance to work with it. The attached image comes from one of two
 * file slots chosen by useFirstFile, and updateImageState must run after a slot changes so that
 * imageState and the flows derived from it follow.
 */
package app.chat.attach

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AuthEvent
import app.account.ChatEvent
import app.account.ModelSelector
import app.account.PremiumDispatchProvider
import app.account.ModelEvent
import app.account.SearchImageRepository
import app.account.NotificationEvent
import app.account.ScreenEvent
import app.account.SettingsEvent
import app.analytics.LocalizationProvider
import analytics.ModelMenuOpenedEvent
import analytics.PhotoAttachButtonTappedEvent
import app.content.EmptyImageContent
import app.content.ImageContent
import app.content.UriImageContent
import app.ui.components3.ModeAndModelContainerUi
import app.ui.sheet.VisibilityChange
import app.ui.util.VisibilityLevel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.cyridex.aisearch.interactors.navigation.IScreenNavigationTracker
import org.cyridex.aisearch.models.ModelSelectedConfig
import org.cyridex.aisearch.models.ModelsConfig
import org.cyridex.aisearch.models.billing.PremiumState
import org.cyridex.aisearch.models.conversation.ModelMode
import org.cyridex.aisearch.models.conversation.ModelName
import org.cyridex.aisearch.models.image.FileWrapper
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.INavigator
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

/**
 * Several interactors are cast at use: modelInteractor to ModelSelector, premiumInteractor to
 * PremiumDispatchProvider and attachInteractor to SearchImageRepository. Passing another
 * implementation makes those casts throw ClassCastException.
 */
class ModelsViewModel(
  val mandatoryEventsInteractor: ScreenEvent,
  val premiumInteractor: AuthEvent,
  val modelInteractor: SettingsEvent,
  val attachInteractor: ModelEvent,
  val toastInteractor: NotificationEvent,
  val resourcesInteractor: ChatEvent,
  val trackerScreenNavigation: IScreenNavigationTracker,
  val trackerModel: LocalizationProvider,
  val navigator: INavigator,
) : ViewModel() {
  // State:
  var selectedModel: InfoBase? = null
  /**
   * These are two file slots for the attached image; useFirstFile picks which one updateImageState
   * shows and which one onAttachRemoveClicked clears.
   */
  var firstFile: FileWrapper? = null
  var secondFile: FileWrapper? = null

  /**
   * This holds the attach sheet's state despite its name, and attachBottomSheetState exposes the
   * same flow.
   */
  internal val webSearchModelsState = MutableStateFlow(AttachBottomSheetStateUi.DEFAULT)
  val webSearchModelsFlow = webSearchModelsState.asStateFlow()

  internal val bottomSheetState = MutableStateFlow(ModelsBottomSheetStateUi.DEFAULT)
  val bottomSheetStateFlow = bottomSheetState.asStateFlow()

  internal val modelsContainerState = MutableStateFlow(ModelsContainerUi())
  val modelsContainerFlow = modelsContainerState.asStateFlow()

  internal val attachState = MutableStateFlow(ModeAndModelContainerUi(true, null))
  val attachStateFlow = attachState.asStateFlow()

  /**
   * This is evaluated while the instance is built, so construction throws unless attachInteractor
   * is a SearchImageRepository.
   */
  val attachEvents = (attachInteractor as SearchImageRepository).imageEvents

  /** The text the search input is set to (empty to clear it); StateCollectJob puts each into the search view model's query. */
  val clearSignal = kotlinx.coroutines.flow.MutableSharedFlow<String>()

  var useFirstFile: Boolean = true
  val imageState = MutableStateFlow<ImageContent>(EmptyImageContent)
  val imageStateFlow = imageState.asStateFlow()

  /**
   * The three collectors are launched when the instance is built, run side by side in
   * viewModelScope, and are cancelled with it when the view model is cleared.
   */
  init {
    viewModelScope.launch { ObserveFlowsSuspend(this@ModelsViewModel).observe() }
    viewModelScope.launch { StartFlowsCollector(this@ModelsViewModel).start() }
    viewModelScope.launch { NowScreenObserver(this@ModelsViewModel).observe() }
  }

  // Builds the list items for the given models; pro models are locked for non-premium users.
  fun buildModelUiList(
    models: List<ModelsConfig.ModelItem>,
    selected: ModelName,
    isPremium: Boolean,
  ): List<InfoBase> = buildList {
    for (model in models) {
      // Premium users see nothing locked; otherwise an item is locked exactly when its config
      // marks it pro, e.g. isPremium false and pro true give locked true.
      val locked = if (isPremium) false else model.pro
      // The name is compared per item, so a name listed twice yields two entries, and both are
      // selected when it matches.
      val isSelected = model.name == selected
      when (model.name) {
        // UNKNOWN entries are skipped, so the result can be shorter than models while keeping the
        // config's order.
        ModelName.UNKNOWN -> continue

        // Each branch passes its five fixed ModelResources values as they stand, together with the
        // shared selected and locked flags.
        ModelName.SONAR -> add(
          SonarModelUi(
            ModelResources(2131230926, 2131886369, 2131886370, 2131886368, 2131886367),
            isSelected,
            locked,
          ),
        )

        ModelName.SONAR_REASONING -> add(
          SonarReasoningModelUi(
            ModelResources(2131230930, 2131886406, 2131886407, 2131886405, 2131886404),
            isSelected,
            locked,
          ),
        )

        ModelName.SONAR_REASONING_PRO -> add(
          SonarReasoningProModelUi(
            ModelResources(2131230931, 2131886410, 2131886411, 2131886409, 2131886408),
            isSelected,
            locked,
          ),
        )

        ModelName.GPT_4O_MINI -> add(
          Gpt4oMiniModelUi(
            ModelResources(2131230929, 2131886400, 2131886401, 2131886399, 2131886398),
            isSelected,
            locked,
          ),
        )

        ModelName.GPT_4O -> add(
          Gpt4oModelUi(
            ModelResources(2131230929, 2131886402, 2131886403, 2131886397, 2131886396),
            isSelected,
            locked,
          ),
        )

        ModelName.GPT_4_1_MINI -> add(
          Gpt41MiniModelUi(
            ModelResources(2131230929, 2131886392, 2131886393, 2131886391, 2131886390),
            isSelected,
            locked,
          ),
        )

        ModelName.GPT_4_1 -> add(
          Gpt41ModelUi(
            ModelResources(2131230929, 2131886394, 2131886395, 2131886389, 2131886388),
            isSelected,
            locked,
          ),
        )

        ModelName.GEMINI_1_5_FLASH -> add(
          Gemini15FlashModelUi(
            ModelResources(2131230928, 2131886382, 2131886383, 2131886381, 2131886380),
            isSelected,
            locked,
          ),
        )

        ModelName.GEMINI_1_5_PRO -> add(
          Gemini15ProModelUi(
            ModelResources(2131230928, 2131886386, 2131886387, 2131886385, 2131886384),
            isSelected,
            locked,
          ),
        )

        ModelName.CLAUDE_3_5_HAIKU -> add(
          Claude35HaikuModelUi(
            ModelResources(2131230927, 2131886374, 2131886375, 2131886373, 2131886372),
            isSelected,
            locked,
          ),
        )

        ModelName.CLAUDE_3_7_SONNET -> add(
          Claude37SonnetModelUi(
            ModelResources(2131230927, 2131886378, 2131886379, 2131886377, 2131886376),
            isSelected,
            locked,
          ),
        )
      }
    }
  }

  // Checks the saved web search and offline models; each invalid one is reset to its default.
  suspend fun checkModelsPremium(
    config: ModelsConfig,
    selected: ModelSelectedConfig,
    isPremium: Boolean,
  ): Boolean {
    // Both checks run before their results are combined, unlike a short-circuit &&, so the offline
    // pick is still checked and reset even after the web search one was reset. The fallback comes
    // from the interactor's own modelsConfig rather than the config parameter, and it is read
    // inside with(ModelsConfig) so the companion's members are in scope.
    val ok1 = ensureModelAvailable(
      isPremium = isPremium,
      models = config.modelsWebSearch,
      modelName = selected.webSearch,
      modelDefault =
        with(ModelsConfig) { (modelInteractor as ModelSelector).modelsConfig.defaultModelWebSearch() },
      save = { (modelInteractor as ModelSelector).applyMode(ModelMode.WEB_SEARCH, it) },
    )

    val ok2 = ensureModelAvailable(
      isPremium = isPremium,
      models = config.modelsOffline,
      modelName = selected.offline,
      modelDefault =
        with(ModelsConfig) { (modelInteractor as ModelSelector).modelsConfig.defaultModelOffline() },
      save = { (modelInteractor as ModelSelector).applyMode(ModelMode.OFFLINE, it) },
    )

    // The result is true only when neither mode needed a reset and neither list was empty.
    return ok1 && ok2
  }

  fun onAttachImageClick() {
    // The event is tracked before any check, so blocked and refused taps are counted too.
    trackerModel.track(PhotoAttachButtonTappedEvent.INSTANCE)

    // Only PremiumState.Premium may attach. Any other state, read once from the flow's current
    // value, opens the image banner instead.
    val u = (premiumInteractor as PremiumDispatchProvider).premiumRepository.premiumFlow.value
    if (u !is PremiumState.Premium) {
      val args = BannerArgs("banner_image")
      navigator.navigateTo(NavigationItem.HtmlBannerMultiPage(args))
      return
    }

    // One image is allowed at a time: any content other than EmptyImageContent shows the localized
    // toast and stops.
    if (imageState.value != EmptyImageContent) {
      val s =
        resourcesInteractor.getText(ResTextName.TOAST_MESSAGE_ATTACH_ONE_IMAGE)
      toastInteractor.showMessage(s)
      return
    }

    // Loading runs in viewModelScope, so it stops if the view model is cleared first.
    viewModelScope.launch { AttachFileLoader(this@ModelsViewModel).load() }
  }

  fun onOpenBottomSheet() {
    // This marks the action available and changes visibility, while requestFocusInputField keeps
    // its value.
    bottomSheetState.value =
      bottomSheetState.value.copy(
        actionAvailable = true,
        visibility = VisibilityChange,
      )
    trackerModel.track(ModelMenuOpenedEvent.INSTANCE)
  }

  // Returns false and saves the default model when the selected one is missing or locked.
  suspend fun ensureModelAvailable(
    isPremium: Boolean,
    models: List<ModelsConfig.ModelItem>,
    modelName: ModelName,
    modelDefault: ModelName,
    save: suspend (ModelName) -> Unit,
  ): Boolean {
    // An empty list returns false without saving anything, so nothing is reset for that mode.
    if (models.isEmpty()) return false

    val element = models.firstOrNull { it.name == modelName }
    // A saved name missing from the list is replaced by the default, and the default itself is not
    // checked against models.
    if (element == null) {
      save(modelDefault)
      return false
    }

    // Non-premium users keep a pro pick only when it is the default. For example, a pro
    // non-default pick saves the default and returns false, while a pro default returns true.
    if (!isPremium && element.pro && modelName != modelDefault) {
      save(modelDefault)
      return false
    }

    return true
  }

  fun updateImageState() {
    // Only the active slot is read; an empty slot or a null uri gives EmptyImageContent.
    val uri =
      if (useFirstFile) firstFile?.uri else secondFile?.uri
    imageState.value = uri?.let { UriImageContent(it) } ?: EmptyImageContent
  }

  /**
   * These aliases return the same flows and trackers under other names and create nothing new.
   */
  val screenNavigationTracker: IScreenNavigationTracker get() = trackerScreenNavigation
  val modelTracker: LocalizationProvider get() = trackerModel

  val attachBottomSheetState get() = webSearchModelsFlow
  val modelBottomSheetState get() = bottomSheetStateFlow
  val modelItems get() = modelsContainerFlow

  /** Saves the picked or captured image and shows it as the attached one (AttachResultHandler). */
  suspend fun attachFile(file: FileWrapperUi) {
    AttachResultHandler(this, file).handle()
  }

  /** Hides the attach sheet; the prepared file stays. */
  fun onBottomSheetAttachClosed() {
    // VisibilityLevel here is the app.ui.util import, so HIDDEN comes from that type.
    webSearchModelsState.value = webSearchModelsState.value.copy(visibility = VisibilityLevel.HIDDEN)
  }

  /** Hides the models sheet; the other flags stay. */
  fun onBottomSheetModelClosed() {
    // The name is written fully qualified because the imported VisibilityLevel is the app.ui.util
    // one. The app.ui.sheet value matches DEFAULT, so closing restores the initial visibility.
    bottomSheetState.value = bottomSheetState.value.copy(visibility = app.ui.sheet.VisibilityLevel)
  }

  /** The attached image's uri (null when none is attached), a text attachment's (none here), and the attachment's title. */
  val imageUri = imageStateFlow.map { (it as? UriImageContent)?.uri }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
  /**
   * The mutable flow is not kept anywhere, so this value stays null for the view model's life.
   */
  val textUri: StateFlow<android.net.Uri?> = MutableStateFlow<android.net.Uri?>(null).asStateFlow()
  /**
   * This is shared eagerly from the start; e.g. a uri ending in /images/photo.jpg gives photo.jpg,
   * and no image gives null.
   */
  val titleText = imageUri.map { it?.lastPathSegment }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

  fun onAttachBtnClicked() = onAttachImageClick()

  /** The attach sheet's choice of source: the launcher is already picked, so this is the plain attach click. */
  fun onAttachImageClick(source: ItemBase) = onAttachImageClick()
  fun onModelBtnClicked() = onOpenBottomSheet()

  /** Drops the shown attachment. */
  fun onAttachRemoveClicked() {
    // Deletion is tracked before clearing, even when the active slot is already empty.
    trackerModel.track(analytics.PhotoDeletedEvent.INSTANCE)
    // Only the active slot is cleared; the other file stays and shows again once useFirstFile
    // flips and updateImageState runs.
    if (useFirstFile) firstFile = null else secondFile = null
    updateImageState()
  }

  /** Switches between web search and offline mode; the saved mode then rebuilds the models. */
  fun onModeSwitchClicked() {
    // The toggle runs in a launched coroutine, so the mode may not have changed yet when this
    // returns.
    viewModelScope.launch { (modelInteractor as ModelSelector).toggleMode() }
  }
}
