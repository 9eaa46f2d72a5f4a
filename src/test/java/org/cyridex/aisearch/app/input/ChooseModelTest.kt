package org.cyridex.aisearch.app.input

import org.cyridex.aisearch.app.AppHarness
import org.cyridex.aisearch.app.AppHarness.awaitText
import org.cyridex.aisearch.app.AppHarness.click
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Opening the model sheet and each pick are tracked; a locked (pro) model opens the model
 * paywall, and the model picked is the one the question is sent with (ai_model).
 */
class ChooseModelTest : InputJob() {
    @Test
    fun chosenModelAnswers() {
        AppHarness.serveBanners(Triple("banner_model", "model01", "free"))
        val root = openMain()
        click(root, "Model")
        assertTrue(tracked.toString(), wasTracked("model_menu_opened"))
        click(windows().last(), "Claude 3.7 Sonnet")
        awaitText(root, "[web page] $MODEL_PAGE")
        AppHarness.tapClose(root, MODEL_PAGE)
        click(windows().last(), "GPT-4o mini")
        assertTrue(tracked.toString(), "model_clicked, params = {model=claude_3_7_sonnet, web_enabled=enabled}" in tracked)
        assertTrue(tracked.toString(), "model_clicked, params = {model=gpt_4o_mini, web_enabled=enabled}" in tracked)
        ask(root, "How tall is the Eiffel tower")
        awaitText(root, "Answered by gpt-4o-mini with web search.")
    }

    private companion object {
        const val MODEL_PAGE = "https://appassets.androidplatform.net/banners/model01/index.html"
    }
}
