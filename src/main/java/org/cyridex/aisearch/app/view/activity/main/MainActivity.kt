/*
 * Hosts the Compose screen and feeds incoming intents to MainViewModel. attachBaseContext applies
 * the saved language and hands the superclass the context kept by an injected holder. onCreate
 * installs the splash screen, starts session and launch work, sets MainScreenContent and then
 * routes the launch intent. onNewIntent routes later intents through the same handleIntent.
 * handleIntent reports an IntentSource to the view model and turns shared plain text into a new
 * thread.
 */
package org.cyridex.aisearch.app.view.activity.main

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.account.AppStartupDeps
import app.account.LanguageSelector
import domain.LanguageSettings
import domain.LaunchHandler
import app.account.NowSelected
import kotlinx.coroutines.launch
import app.main.IntentSource
import app.main.MainScreenContent
import app.main.MainActivityObserver
import app.main.MainViewModel
import org.cyridex.aisearch.interactors.navigation.SystemBarStyle
import org.cyridex.aisearch.interactors.navigation.SystemBarsStyle
import org.cyridex.aisearch.models.notification.NotificationType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.core2.AndroidContextHolder
import app.core2.AppLifecycleObserver
import app.core2.LocaleHolderProvider

internal class MainActivity: ComponentActivity(), KoinComponent {

    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so this lazy must only be touched from
     * one thread; every access in this class runs in activity callbacks.
     */
    private val mainViewModelLazy: Lazy<MainViewModel> =
        inject(mode = LazyThreadSafetyMode.NONE)

    private val localeManagerLazy: Lazy<LocaleHolderProvider> =
        inject()

    private val localeContextLazy: Lazy<AppLifecycleObserver> =
        inject()

    private val languageSettingsLazy: Lazy<LanguageSettings> =
        inject()

    internal val viewModel: MainViewModel get() = mainViewModelLazy.value

    /**
     * isStartupIntent is true only when called from onCreate and false from onNewIntent, and it is
     * passed on unchanged with any shared text.
     */
    fun handleIntent(intent: Intent?, isStartupIntent: Boolean) {
        // A null intent still reports IntentSource.NONE, so each call makes exactly one onIntent
        // call on either path.
        intent ?: run {
            viewModel.onIntent(intentSource = IntentSource.NONE)
            return
        }
        var intentSource = IntentSource.NONE
        val extras = intent.extras
        if (extras != null) {
            // Same version split as the alarm receiver, and a failed read is logged and treated as
            // no type.
            val parcelable: Parcelable? = try {
                if (Build.VERSION.SDK_INT >= 33) {
                    extras.getParcelable("KEY_NOTIFICATION_TYPE", NotificationType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    extras.getParcelable<Parcelable>("KEY_NOTIFICATION_TYPE")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Every notification type opens the app with the default source
            intentSource = when (parcelable as NotificationType?) {
                else -> IntentSource.NONE
            }
        }
        viewModel.onIntent(intentSource = intentSource)

        // Only text/plain intents are read. ACTION_SEND supplies EXTRA_TEXT, and
        // ACTION_PROCESS_TEXT supplies the selected text as a CharSequence. Any other action or
        // MIME type gives null, and so does empty text, which is skipped below.
        val sharedText = if ("text/plain" == intent.type) {
            when {
                intent.action == Intent.ACTION_SEND ->
                    intent.getStringExtra(Intent.EXTRA_TEXT)

                intent.action == Intent.ACTION_PROCESS_TEXT ->
                    intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString()

                else -> null
            }
        } else {
            null
        }

        sharedText?.let {
            if (it.isNotEmpty()) {
                val mainViewModel = viewModel
                // The thread is started in the view model's own scope rather than in this
                // activity's lifecycleScope.
                mainViewModel.viewModelScope.launch {
                    mainViewModel.startForNewThreadWithText(
                        text = it,
                        isStartupIntent = isStartupIntent,
                    )
                }
                // Clearing the action means a later pass over this same Intent object matches
                // neither branch above and cannot start the thread a second time.
                intent.action = null
            }
        }
    }

    /**
     * Runs before onCreate. The raw base context goes to the locale holder, but super receives the
     * context held by the injected AppLifecycleObserver. Both casts throw unless the injected
     * objects are AndroidContextHolder instances.
     */
    override fun attachBaseContext(base: Context) {
        (localeManagerLazy.value as AndroidContextHolder).context = base
        // Applies the saved app language before the base context is attached
        val languageSelector = languageSettingsLazy.value as LanguageSelector
        val languageState = languageSelector.state.value
        // Only an explicit NowSelected choice sets a language; any other state leaves the current
        // one untouched.
        if (languageState is NowSelected) {
            languageSelector.languageManager.setLanguage(languageState.lang)
        }
        super.attachBaseContext((localeContextLazy.value as AndroidContextHolder).context)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        // Content is laid out behind the status and navigation bars, so the Compose UI has to
        // handle those insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.decorView.layoutDirection = resources.configuration.layoutDirection
        }
        // The splash view is removed at once, with no exit animation.
        splashScreen.setOnExitAnimationListener { it.remove() }

        val mainViewModel = viewModel
        // This runs only on a fresh start. A recreated activity, for example after rotation,
        // carries saved state and skips onSessionStart, while onLaunch below runs on every create.
        if (savedInstanceState == null) {
            val appStartupDeps = mainViewModel.appStartupDeps as AppStartupDeps
            appStartupDeps.scopeProvider.scope().launch {
                appStartupDeps.onSessionStart()
            }
        }
        val launchHandler = mainViewModel.launchHandler as LaunchHandler
        launchHandler.scopeProvider.scope().launch {
            launchHandler.onLaunch()
        }

        setContent {
            MainScreenContent(viewModel)
        }
        // The observer runs in lifecycleScope, so it is cancelled when this activity is destroyed.
        lifecycleScope.launch {
            MainActivityObserver(this@MainActivity).observe()
        }
        // The launch intent is handled only after the content and observer are set up.
        handleIntent(intent = intent, isStartupIntent = true)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent = intent, isStartupIntent = false)
    }

    /**
     * LIGHT bars get dark icons; a transparent navigation bar drops the contrast scrim the system
     * would draw behind it.
     */
    fun applySystemBarsStyle(style: SystemBarsStyle) {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = style.statusBar == SystemBarStyle.LIGHT
        controller.isAppearanceLightNavigationBars = style.navigationBar == SystemBarStyle.LIGHT
        // isNavigationBarContrastEnforced exists only from API 29, so older versions keep the
        // system's own behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = !style.isTransparentNavigationBar
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {

        const val NO_FLAGS = 0
    }
}
