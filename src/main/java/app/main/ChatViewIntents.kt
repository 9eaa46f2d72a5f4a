package app.main

import org.cyridex.aisearch.app.view.activity.main.MainActivity

/** What the activity collects while it runs: the view model's system bar style, applied to its window. */
internal suspend fun MainActivity.collectChatViewIntent() = MainActivityObserver(this).observe()
