/*
 * Wraps one untyped delegate chosen by the constructor used, and most methods cast it to the one
 * type they need, so calling a method on an instance built for another type throws
 * ClassCastException. The methods cover long values in SharedPreferences, reading a cached
 * settings JSON file, header attributes given to y and v, menu callbacks posted to a handler,
 * completing delegate from onResponse or onFailure, and banner state on a BannerViewModel. Banner
 * state changes run in compareAndSet retry loops. Logging goes through the instances in pd.a_2.b,
 * each holding a ThreadLocal tag that setLogTag sets and the next log call on that thread uses and
 * clears.
 */
package app.tasks2

import F2.w_2
import android.content.SharedPreferences
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase
import app.banner3.BannerViewModel
import app.banner3.NavigateBackAfterCheckContinuation
import app.banner3.NavigateBackIfPremiumContinuation
import app.banner3.PlacementTrackingContinuation
import app.content.LegalPage
import app.promo.events.EventNames
import app.promo.events.OnboardingBanner
import app.promo.events.OnboardingEvent
import app.resources.AppResources
import app.wiring.LinkHolder
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.StringWriter
import app.di6.G_2
import o.C0_2
import o.m_2
import org.cyridex.aisearch.models.resources.ResTextName
import org.json.JSONObject
import w.A_2
import w.B_2
import w.t_2

class AppDelegate(@JvmField val delegate: Any?) : md.g_2, C0_2, m_2, t_2, x8.l_2 {

    constructor(kotlinJvmBinaryClass: l8.b_2) : this(delegate = kotlinJvmBinaryClass)

    constructor(sharedPreferences: SharedPreferences) : this(delegate = sharedPreferences)

    /**
     * A fresh ThreadLocal per instance is the delegate that log, setLogTag, flushAll and closeAll
     * cast to.
     */
    constructor() : this(ThreadLocal<String?>())

    constructor(workDatabase: WorkDatabase) : this(delegate = workDatabase)

    /**
     * The settings file lives in the directory held in fileHolder.c, and readCachedSettings reads
     * it.
     */
    constructor(fileHolder: h6.b_2) : this(delegate = File(fileHolder.c as File, "com.crashlytics.settings.json"))

    /**
     * get returns this B_2, built with 0.01f as its third argument.
     */
    constructor(f: Float, f2: Float) : this(delegate = B_2(f, f2, 0.01f))

    /**
     * The index is ignored, so every i yields the same delegate object.
     */
    override fun get(i: Int): A_2 {
        return delegate as B_2
    }

    override fun p(
        classId: E8.b_2?,
        name: E8.f_2?
    ) : x8.l_2? {
        // No nested visitor is returned for any class id.
        return null;
    }

    override fun l() {}

    override fun t(
        name: E8.f_2?,
        classId: E8.b_2?,
        entryName: E8.f_2?
    ) {}

    /**
     * Only two attribute names matter, and all other names are ignored. "version" is stored only
     * for an IntArray, so any other value type leaves the earlier version in place.
     */
    override fun y(
        name: E8.f_2,
        value: Any?
    ) {
        val description = name.b();
        val header = delegate as y8.d_2
        if ("version".equals(description)) {
            if (value is IntArray) {
                header.a = value
            }
        } else if ("multifileClassName".equals(description)) {
            // Unlike "version", a non-String value here clears the field to null instead of
            // keeping the old one.
            header.b = if (value is String) value else null
        }
    }

    override fun x(
        name: E8.f_2?,
        value: J8.f_2?
    ) {

    }

    /**
     * "data" and "filePartClassNames" both get y8.c_2 with mode 0, "strings" gets mode 1, and any
     * other name returns null.
     */
    override fun v(name: E8.f_2): x8.m_2? {
        val string = name.b()

        return if ("data".equals(string) || "filePartClassNames".equals(string)) {
            y8.c_2(this, 0)
        } else if ("strings".equals(string)) {
            y8.c_2(this, 1)
        } else {
            null
        }
    }

    /**
     * Cancels everything pending on handler f, finds the entry in t whose b is menu, and posts w_2
     * for the entry after it 200 ms later. The post uses menu as its token so g can cancel it.
     */
    override fun o(
        menu: n.l_2?,
        item: n.n_2?
    ) {
        val consentOption = delegate as n.f_2
        // A null token makes Handler drop every pending callback and message, not only those for
        // this menu.
        consentOption.f.removeCallbacksAndMessages(null)

        val tree = consentOption.t
        val itemIndex = tree.indexOfFirst { menu == (it as n.e_2).b }

        // If menu is not in t, nothing is rescheduled, but the pending posts were already
        // cancelled above.
        if (itemIndex == -1) {
            return
        }

        // When menu's entry is last in t, getOrNull gives a null node instead of going out of
        // bounds.
        val node = tree.getOrNull(itemIndex + 1) as n.e_2?

        // Откладываем запуск на 200 мс, токеном служит menu
        consentOption.f.postAtTime(
            w_2(this@AppDelegate, node, item, menu),
            menu,
            SystemClock.uptimeMillis() + 200
        )
    }

    /**
     * Removes only what o posted with this menu as token, and other menus' pending callbacks stay.
     */
    override fun g(menu: n.l_2?, item: n.n_2?) {
        (delegate as n.f_2).f.removeCallbacksAndMessages(menu)
    }

    override fun onFailure(call: md.d_2?, e: Throwable) {
        (delegate as md.h_2).completeExceptionally(e)
    }

    override fun onResponse(call: md.d_2?, response: md.P_2?) {
        (delegate as md.h_2).complete(response)
    }

    /**
     * editor.a(true) and the lookup of key editor.d.a run together under cache's lock. A hit is
     * wrapped in L9.h_2, and a miss returns null.
     */
    fun loadCachedValue(): L9.h_2? {
        val editor = delegate as B3.c_2
        val cache = editor.e as l3.f_2
        val value: l3.c_2? = synchronized(cache) {
            editor.a(true)
            cache.d((editor.d as l3.b_2).a)
        }
        if (value != null) {
            return L9.h_2(value)
        } else {
            return null
        }
    }

    /**
     * Returns d when key is absent.
     */
    fun getLongPreference(key: String, d: Long): Long {
        return (delegate as SharedPreferences).getLong(key, d)
    }

    fun putLongPreference(key: String, value: Long): Boolean {
        // commit writes synchronously and returns whether the write succeeded.
        return (delegate as SharedPreferences).edit().putLong(key,value).commit()
    }

    fun removePreference(key: String) {
        (delegate as SharedPreferences).edit().remove(key).commit()
    }

    /**
     * Returns null when the file is missing, unreadable or not valid JSON. Read and parse failures
     * are logged, not thrown.
     */
    fun readCachedSettings(): JSONObject? {
        var fis: FileInputStream? = null
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Checking for cached settings...", null)
        }

        try {
            val settingsFile = delegate as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Settings file does not exist.", null)
                }
                return null
            }

            fis = FileInputStream(settingsFile)
            val cachedSettings: String = b6.f_2.i(fis)
            return JSONObject(cachedSettings)
        } catch (ex: Exception) {
            Log.e(
                TAG,
                "Failed to fetch cached settings",
                ex
            )
        } finally {
            // The finally block also runs on the early return for a missing file, where fis is
            // still null.
            b6.f_2.b(
                fis,
                "Error while closing settings cache file."
            )
        }

        return null
    }

    /**
     * Both pages take their URL from the text resources through the LinkHolder to AppResources
     * cast chain, and the link opens inside the app.
     */
    fun openLegalPage(page: LegalPage) {
        val viewModel = delegate as BannerViewModel
        val resources = viewModel.resources
        when (page) {
            LegalPage.Privacy -> {
                viewModel.navigator.openUrlInApp(((resources as LinkHolder).source as AppResources).texts.getText(
                    ResTextName.PRIVACY_LINK
                ))
            }
            LegalPage.Terms -> {
                viewModel.navigator.openUrlInApp(((resources as LinkHolder).source as AppResources).texts.getText(
                    ResTextName.TERMS_LINK
                ))
            }
        }
    }

    fun handleBannerClick(placement: EventNames) {
        val currentComponent = delegate as BannerViewModel
        // Only the first page with a matching placement counts, so later duplicates are never
        // looked at.
        val urlToOpen = currentComponent.state.value.pages.firstOrNull {
            it.bannerPage.placement == placement
        }?.url

        // No tracking is launched when no page matches, the page has no URL, or the URL starts
        // with this prefix.
        if (urlToOpen != null && !urlToOpen.startsWith("http://app.example/url/open?path=")) {
            G_2.y(
                currentComponent.viewModelScope,
                null,
                null,
                PlacementTrackingContinuation(currentComponent, placement, null),
                3
            )
        }
    }

    fun updateBannerUrl(
        placement: EventNames,
        url: String
    ) {
        val viewModelComponent = delegate as BannerViewModel
        val state = viewModelComponent.state
        // Only pages whose placement matches get the new URL, and the others are kept as they are.
        // Повторяем, пока compareAndSet не пройдёт
        while (true) {
            val current = state.value
            // Example: pages [A(p1), B(p2)] with placement p1 give [A with url, B unchanged].
            val updatedPages = current.pages.map { page ->
                if (page.bannerPage.placement == placement) {
                    page.copy(url = url)
                } else {
                    page
                }
            }
            // Fails if another writer replaced the state after it was read. The loop then rebuilds
            // the pages from the fresh value so that change is not lost.
            if (state.compareAndSet(current, current.copy(pages = updatedPages))) {
                break
            }
        }
    }

    /**
     * Each branch chooses what follows closing: advancing onboarding, a checked navigation, or an
     * immediate back navigation.
     */
    fun handlePlacementClose(placement: EventNames) {
        val holder = pd.a_2.a
        holder.javaClass
        // With no arguments, each logger prints an empty line at INFO.
        logInfo()
        val currentComponent = delegate as BannerViewModel
        when {
            // This type test runs first, so any OnboardingEvent takes this branch even if it also
            // equals onboardingBanner.
            placement is OnboardingEvent -> {
                // Повторяем, пока compareAndSet не пройдёт
                while (true) {
                    val state = currentComponent.state
                    val currentState = state.value
                    // Example: currentPage 2 becomes 3. No upper bound is checked here.
                    if (state.compareAndSet(currentState, currentState.copy(currentPage = currentState.currentPage + 1))) {
                        break
                    }
                }

                val paymentService = currentComponent.currentBannerPage()
                // When there is no current banner page, no script runs, but the continuation below
                // is still launched.
                paymentService?.loadUrl("javascript:startPlayback(false);")

                G_2.y(
                    currentComponent.viewModelScope,
                    null,
                    null,
                    NavigateBackIfPremiumContinuation(currentComponent, null),
                    3
                )
            }

            placement == OnboardingBanner.onboardingBanner -> {
                G_2.y(
                    currentComponent.viewModelScope,
                    null,
                    null,
                    NavigateBackAfterCheckContinuation(currentComponent, null),
                    3
                )
            }

            else -> {
                currentComponent.navigator.navigateBack()
            }
        }
    }

    fun setLogTag(tag: String) {
        // The tag is set only for the calling thread, on every logger in the list, and other
        // threads keep their own.
        pd.a_2.b.forEach { logger ->
            @Suppress("UNCHECKED_CAST")
            val threadLocal = logger.delegate as ThreadLocal<String?>
            threadLocal.set(tag)
        }
    }

    /**
     * One line from a logger of pd.a_2.b: the arguments joined, under the tag setLogTag gave the
     * calling thread (TAG when none), which then applies no more.
     */
    fun log(priority: Int, args: Array<out Any?>) {
        @Suppress("UNCHECKED_CAST")
        val threadLocal = delegate as ThreadLocal<String?>
        // Example: args ("a", 1, null) print as "a 1 null".
        Log.println(priority, threadLocal.get() ?: TAG, args.joinToString(" "))
        threadLocal.remove()
    }

    companion object {
        /**
         * Used by log when the calling thread has no tag set.
         */
        private const val TAG = "FirebaseCrashlytics"

        @JvmStatic
        fun logDebug(vararg args: Any?) {
            // A tag set by setLogTag just before this call tags this line on every logger and is
            // then cleared.
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                logger.log(Log.DEBUG, args)
            }
        }

        @JvmStatic
        fun logVerbose(vararg args: Any?) {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                logger.log(Log.VERBOSE, args)
            }
        }

        @JvmStatic
        fun logInfo(vararg args: Any?) {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                logger.log(Log.INFO, args)
            }
        }

        @JvmStatic
        fun logWarning(vararg args: Any?) {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                logger.log(Log.WARN, args)
            }
        }

        @JvmStatic
        fun logError(vararg args: Any?) {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                logger.log(Log.ERROR, args)
            }
        }

        @JvmStatic
        fun logWtf(vararg args: Any?) {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                logger.log(Log.ASSERT, args)
            }
        }

        @JvmStatic
        fun flushAll() {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                (logger.delegate as ThreadLocal<*>).remove()
            }
        }

        @JvmStatic
        fun closeAll() {
            pd.a_2.b.forEach { logger ->
                logger.javaClass
                (logger.delegate as ThreadLocal<*>).remove()
            }
        }
    }

    /**
     * Builds q6.e_2 around a StringWriter using the four settings from the builder in delegate,
     * then runs h, j and flush in that order. Only IOException is caught, so other exceptions
     * reach the caller.
     */
    fun serializeToString(obj: Any?): String {
        val writer = StringWriter()
        try {
            val builder = delegate as q6.d_2
            val encoderContext = q6.e_2(
                writer,
                builder.a, builder.b, builder.c, builder.d
            )
            encoderContext.h(obj);
            encoderContext.j()
            encoderContext.b.flush()
        } catch (e: IOException) {
            // Возвращаем то, что успело записаться
        }
        return writer.toString()
    }
}
