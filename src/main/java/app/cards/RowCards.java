package app.cards;

import androidx.compose.runtime.Composer;
import app.actions2.SourceUi;
import app.content.Episode;
import kotlin.jvm.functions.Function2;

/** The cards of a horizontal row in the compiled call form (composer and changed flags last). */
public final class RowCards {
    private RowCards() {
    }

    /** EpisodeCard(tag, episode, index, onClick). */
    @SuppressWarnings("unchecked")
    public static void episodeCard(String tag, Episode episode, int index, Function2 onClick, Composer composer, int changed) {
        RowCardsUiKt.EpisodeCard(tag, episode, index, onClick, composer, changed);
    }

    /** SourceCard(tag, source, index, onClick). */
    @SuppressWarnings("unchecked")
    public static void sourceCard(String tag, SourceUi source, int index, Function2 onClick, Composer composer, int changed) {
        RowCardsUiKt.SourceCard(tag, source, index, onClick, composer, changed);
    }
}
