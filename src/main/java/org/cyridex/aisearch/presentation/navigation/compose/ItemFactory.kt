/*
 * Maps an integer id to a value produced on each invoke call. Ids 0–9 build the serializers of
 * NavigationItem and its subtypes, 10 and 11 give Unit, and 12 gives a new
 * SavedStateViewModelFactory. The remaining ids return the results of calls or values from the
 * imported packages.
 */
package org.cyridex.aisearch.presentation.navigation.compose

import androidx.lifecycle.SavedStateViewModelFactory
import m2.e_2
import y3.m_2
import y3.p_2

class ItemFactory(@JvmField val id: Int) : () -> Any {

    /**
     * The id is fixed at construction, so one instance always yields the same kind of value. Any
     * id outside 0–16, negatives included, reaches the else branch and returns m_2.
     */
    override fun invoke(): Any = when (id) {
        0 -> NavigationItem.buildNavigationItemSerializer()
        1 -> NavigationItem.Account.buildAccountSerializer()
        2 -> NavigationItem.Debug.buildDebugSerializer()
        3 -> NavigationItem.History.buildHistorySerializer()
        4 -> NavigationItem.Main.buildMainSerializer()
        5 -> NavigationItem.Onboarding.buildOnboardingSerializer()
        6 -> NavigationItem.Search.buildSearchSerializer()
        7 -> NavigationItem.Settings.buildSettingsSerializer()
        8 -> NavigationItem.SpeechRecognitionSettings.buildSpeechRecognitionSettingsSerializer()
        9 -> NavigationItem.Unknown.buildUnknownSerializer()
        10 -> Unit
        11 -> Unit
        12 -> SavedStateViewModelFactory()
        13 -> {
            // Registers InitializerLambda(19) under v2.b_2::class on a new builder, then returns
            // the result of builder.b().
            val builder = e_2()
            val initializer = InitializerLambda(19)
            builder.a(v2.b_2::class, initializer)
            builder.b()
        }
        14 -> X.b_2.w(false)
        15 -> X.b_2.w(false)
        16 -> {
            // p_2.a is evaluated and its value discarded; the branch yields y3.a_2.
            p_2.a
            y3.a_2
        }
        else -> m_2
    }
}
