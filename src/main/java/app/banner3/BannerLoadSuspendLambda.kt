package app.banner3

// Hands every web view event of the page to the page itself
suspend fun BannerPage.collectWebViewEvents() {
    // Suspends while the flow is open; each event is handled before the next.
    webViewEventInteractor.events.collect { event -> onWebViewEvent(event) }
}
