/*
 * Runs one of 29 numbered UI actions on whatever object was bound as the function reference's
 * receiver, with `id` choosing the action. Most branches cast the receiver to a view model and
 * then update a state flow, navigate, show a toast or launch a coroutine in that model's scope. A
 * few branches work on views, screen controllers or resource releasers. Three branches return a
 * Boolean that describes the current thread.
 */
package app.actions
import X.*

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.ErrorNotifier
import app.account.ResourceTextProvider
import app.account.VoiceLanguageManager
import app.actions2.ConversationViewModel
import app.analytics.ChangeKind
import app.analytics.ScreenEvent
import app.analytics.SubscriptionTracker
import app.chat.attach.ModelsViewModel
import app.compose.LimitsViewModel
import app.compose.TokensDialogState
import app.settings.AccountDeleteDialogState
import app.settings.NavigateDismissAction
import app.settings.SettingsViewModel
import app.settings.account.AccountSettingsViewModel
import app.startup.NetworkStatusChecker
import analytics.PhotoDeletedEvent
import app.ui.dialog.NoOpSignal
import app.ui.util.VisibilityLevel
import cleanup.ResourceReleaser
import threading.ThreadChecker
import compat.ContentCaptureUtils
import focus.FocusAwareView
import capture.ContentCaptureHandle
import navigation.NavigationHolder
import screen.ScreenController
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.launch
import org.cyridex.aisearch.models.resources.ResTextName
import org.cyridex.aisearch.presentation.navigation.compose.NavigationItem
import org.cyridex.aisearch.presentation.navigation.compose.args.BannerArgs

/** Bound no-argument function references; [id] selects which action runs on the bound receiver. */
class `ActionDispatcher`(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val id: Int,
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  /**
   * The cast in each branch throws ClassCastException when the bound receiver is not the expected
   * type. Action branches return Unit or the callee's result, while ids 18 and 25 to 27 return a
   * value.
   */
  override fun invoke(): Any? = when (id) {
    0 -> {
      val searchvm = receiver as SearchViewModel
      // `launch` returns at once, so `invoke` gives back Unit before `restartSignalSender`
      // finishes. The work is tied to the view model's scope and stops when that scope is
      // cancelled.
      searchvm.viewModelScope.launch {
        searchvm.restartSignalSender()
        return@launch
      }
      Unit
    }
    1 -> {
      // The interactor is cast down so that its scope provider can host the tracking coroutine.
      val defaultvli = (receiver as SearchViewModel).voiceInteractor as VoiceLanguageManager
      defaultvli.scopesProvider.scope.launch {
        defaultvli.sttLaunchTracker()
        return@launch
      }
      Unit
    }
    2 -> {
      val defaultvli = (receiver as SearchViewModel).toastInteractor as ErrorNotifier
      // The failure text is looked up through the interactor's own resources repository before it
      // is shown.
      defaultvli.showMessage(defaultvli.resourcesRepository.getText(ResTextName.SPEECH_RECOGNITION_FAILURE))
      Unit
    }
    3 -> (receiver as ModelsViewModel).onAttachImageClick()
    4 -> {
      val vm = receiver as ModelsViewModel
      val tracker = vm.modelTracker as SubscriptionTracker
      tracker.tracker.track(PhotoDeletedEvent.event)
      // Only one image slot is cleared, picked by `useFirstFile`. `updateImageState` runs
      // afterwards so that the exposed state matches the cleared slot.
      if (vm.useFirstFile) {
         vm.firstFile = null
      } else {
         vm.secondFile = null
      }
      vm.updateImageState()
      Unit
    }
    5 -> {
      val vm = receiver as ModelsViewModel
      vm.viewModelScope.launch {
        vm.refreshModelJob()
        return@launch
      }
      Unit
    }
    6 -> (receiver as ModelsViewModel).onCloseBottomSheet()
    7 -> {
      val vm = receiver as SettingsViewModel
      // Replacing the dialog state with a NoOpSignal-backed state closes the dialog before the
      // close event is tracked.
      vm.permissionsFlow.value = AccountDeleteDialogState(NoOpSignal)
      vm.trackDeleteAccountResult(ScreenEvent.SCREEN_CLOSED)
      Unit
    }
    8 -> (receiver as SettingsViewModel).navigator.navigateBack()
    9 -> {
      val vm = receiver as SettingsViewModel
      val arg = vm.navigator
      arg.navigateTo(NavigationItem.HtmlBannerMultiPage(BannerArgs("banner_pro_plate")))
      Unit
    }
    10 -> {
      (receiver as SettingsViewModel).notificationsFlow.value = NavigateDismissAction
      Unit
    }
    11 -> {
      val vm = receiver as LimitsViewModel
      vm.navigator.navigateTo(NavigationItem.HtmlBannerMultiPage(BannerArgs("banner_limits")))
      // The screen navigates to the limits banner first, and then the dialog state is reset to a
      // fresh default.
      vm.bannerState.value = TokensDialogState()
      Unit
    }
    12 -> {
      (receiver as LimitsViewModel).bannerState.value = TokensDialogState()
      Unit
    }
    13 -> {
      val vm = receiver as SettingsViewModel
      vm.permissionsFlow.value = AccountDeleteDialogState(NoOpSignal)
      // The dialog is closed even when the device is offline. The effect coroutine is launched
      // only when the connectivity check passes, otherwise a no-internet toast is shown.
      if (!(vm.networkAvailableUseCase as NetworkStatusChecker).isOnline()) {
         (vm.toastInteractor as ErrorNotifier).showNoInternetError()
      } else {
          vm.viewModelScope.launch {
             vm.awaitAndNotifyEffect()
            return@launch
        }
      }
      Unit
    }
    14 -> (receiver as NavigationHolder).navigator.navigateBack()
    15 -> {
      val vm = receiver as AccountSettingsViewModel
      val changeKind = ChangeKind.NO_CHANGES
      // The tracking coroutine is only launched, not awaited, so `navigateBack` runs straight away
      // and does not wait for tracking to finish.
      vm.viewModelScope.launch {
        vm.trackUsernameInputResult(changeKind)
        return@launch
      }
      vm.navigator.navigateBack()
      Unit
    }
    16 -> {
      val vm = receiver as AccountSettingsViewModel
      if (!(vm.networkAvailableUseCase as NetworkStatusChecker).isOnline()) {
         (vm.toastInteractor as ErrorNotifier).showNoInternetError()
      } else {
          vm.viewModelScope.launch {
            // The username is saved only while online. Offline taps end in the no-internet toast.
            vm.saveUsername()
            return@launch
        }
      }
      Unit
    }
    17 -> {
      val vm = receiver as AccountSettingsViewModel
      // The state is copied with positional arguments, setting its first field to null and its
      // second to true, before the short-name error toast.
      vm.mutableUsernameState.value = vm.mutableUsernameState.value.copy(null, true)
      (vm.toastInteractor as ErrorNotifier).showMessage((vm.resourcesInteractor as ResourceTextProvider).getText(ResTextName.ERROR_NAME_SHORT))
      Unit
    }
    18 -> {
      var session = receiver as View
      // Content capture setup runs only on API 30 and above. The branch returns a handle wrapping
      // the session, or null when the view has no session.
      if (Build.VERSION.SDK_INT >= 30) {
         ContentCaptureUtils.setup(session)
      }
      session.getContentCaptureSession()?.let { ContentCaptureHandle(it, session) }
    }
    19 -> {
      var view1 = receiver as FocusAwareView
      // When the view is focused or holds focus within, its focus is cleared.
      if (!view1.isFocused() && (!view1.hasFocus())) {
         if (view1.hasFocus()) {
            val focused = view1.findFocus()
            focused?.clearFocus()
            view1.clearFocus()
         }
      } else {
          view1.clearFocus()
      }
      Unit
    }
    // This branch returns whatever `requestFocusIfNeeded` returns.
    20 -> (receiver as FocusAwareView).requestFocusIfNeeded()
    21 -> {
      val controller = receiver as ScreenController
      // The controller is detached before it is released.
      controller.detach()
      controller.release()
      Unit
    }
    22 -> (receiver as ScreenController).clear()
    23 -> {
      (receiver as ResourceReleaser).release()
      Unit
    }
    24 -> {
      (receiver as ResourceReleaser).release()
      Unit
    }
    25 -> {
      receiver as ThreadChecker
      // The receiver is only type-checked. The result is true when the current thread's name
      // starts with the given prefix.
      val threadName: String = Thread.currentThread().name
      threadName.startsWith("Firebase Background Thread #")
    }
    26 -> {
      receiver as ThreadChecker
      val threadName: String = Thread.currentThread().name
      threadName.startsWith("Firebase Blocking Thread #")
    }
    27 -> {
      receiver as ThreadChecker
      // The result is true when the caller is on any thread other than the main looper's thread.
      Looper.getMainLooper().isCurrentThread.not()
    }
    28 -> {
      val vm = receiver as ConversationViewModel
      val stateflow = vm.viewModel.state
      // The view model's state is copied with two false flags and HIDDEN visibility before
      // navigating back.
      stateflow.value = stateflow.value.copy(false, false, VisibilityLevel.HIDDEN)
      vm.navigator.navigateBack()
      Unit
    }
    else -> {
      // Any id not matched above, such as a negative value or one above 28, runs the same
      // photo-removal steps as id 4.
      val vm = receiver as ModelsViewModel
      val tracker = vm.modelTracker as SubscriptionTracker
      tracker.tracker.track(PhotoDeletedEvent.event)

      if (vm.useFirstFile) {
         vm.firstFile = null
      } else {
         vm.secondFile = null
      }
      vm.updateImageState()
      Unit
    }
  }
}
