/*
 * One Function2 that does a different job for each mode. Most modes render a screen for the stored
 * target, passing the incoming composer and X.b_2.D(1). Other modes call the context factories,
 * draw a layer with a cached render effect, read a list item, hide the keyboard on a positive
 * drag, or fold a coroutine context against a collector's. Only modes 4, 5, 9 and 14 return a
 * value other than Unit. Mode 7 keeps its effect in the target between calls, so repeated draws
 * reuse it.
 */
package app.actions
import X.*

import app.settings.SettingsScreen
import app.settings.SettingsViewModel
import app.settings.account.AccountSettingsScreen
import app.settings.account.AccountSettingsViewModel
import app.navigation.NavigationHolder
import app.navigation.NavigationHost
import app.actions2.ConversationScreen
import app.actions2.ConversationViewModel
import app.actions2.TitledText
import app.content.ConversationEntry
import app.content.ImageContent
import app.conversation2.HistoryScreen
import app.conversation2.SearchViewModel
import app.main.MainScreen
import app.main.MainViewModel
import app.debug.DebugPanel
import app.debug.DebugViewModel
import app.imagegallery.ui.GalleryScreen
import app.imagegallery.ui.ImageGalleryViewModel
import app.imagegallery.ui.ImageItem
import app.imagegallery.ui.ImageItemUi
import app.login.renderLoginScreenFor
import app.login.LoginViewModel
import app.render.RenderViewFactory
import app.errors.ErrorScreenFactory
import app.drawer.DrawerContentShared
import android.app.Application
import android.content.Context
import android.graphics.RenderEffect
import android.os.Build
import android.os.Trace
import kotlin.coroutines.CoroutineContext
import app.actions.AndroidContextDefinitions as KoinExtKt
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MultiActionFunction(@JvmField val target: Any?, @JvmField val mode: Int) : Function2<Any?, Any?, Any?> {
  /**
   * The tag argument is ignored; only target and mode are kept.
   */
  constructor(target: Any?, unusedTag: Int, mode: Int) : this(target, mode)

  /**
   * Mode 20 matches no listed branch, so objects built here always reach the drawer content
   * branch.
   */
  constructor(content: Function1<*, *>, unusedTag: Int) : this(content as Any?, 20)

  /**
   * In the screen modes, scope is the composer and params is unused.
   */
  override fun invoke(scope: Any?, params: Any?): Any? = when (mode) {
    0 ->  {
      SearchScreen(target as SearchScreenModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    1 ->  {
      SettingsScreen(target as SettingsViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    2 ->  {
      NavigationHost(target as NavigationHolder, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    3 ->  {
      AccountSettingsScreen(target as AccountSettingsViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    4 ->
      KoinExtKt.a(target as Application, scope as Scope, params as ParametersHolder)
    5 ->
      KoinExtKt.b(target as Context, scope as Scope, params as ParametersHolder)
    6 ->  {
      ConversationScreen(target as ConversationViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    7 ->  {
      // Recreates the render effect when needed and applies it to the layer before drawing it
      val drawScope = scope as s0.d_2
      val layer = params as t0.b_2
      val holder = target as e7.v_2
      // The effect stored in the holder by an earlier draw survives between calls and is rebuilt
      // only when needed.
      val cachedEffect = holder.b
      val node = holder.a
      // Rebuilds when nothing is cached yet or when any bit of node.C inside this mask is set.
      if (cachedEffect == null || (node.C and 0x1d6f3) != 0) {
        val scaleValue = e7.h_2.a(node)
        var radiusValue = e7.h_2.d(node)
        // A NaN radius is treated as 0 before the effect is built.
        if (radiusValue.isNaN()) {
          radiusValue = 0f
        }
        val noiseValue = e7.h_2.e(node)
        val tints = e7.h_2.f(node)
        val sizeValue = node.K
        val offsetValue = node.M
        // The flags are 3 when node.W is null and 0 otherwise.
        val effectFlags = if (node.W == null) 3 else 0
        X2.t_2.l("HazeEffectNode-getOrCreateRenderEffect")
        // The trace section is closed in finally, so it ends even when creation throws.
        val createdEffect = try {
          e7.h_2.b(node, e7.w_2(radiusValue, noiseValue, scaleValue, sizeValue, offsetValue, tints, 1.0f, null, effectFlags))
        } finally {
          Trace.endSection()
        }
        holder.b = createdEffect
      }
      val renderEffect = holder.b
      val layerImpl = layer.a
      // The layer is changed only when its effect object differs, so repeated draws with the same
      // cached effect skip the platform call.
      if (layerImpl.t != renderEffect) {
        layerImpl.t = renderEffect
        // The platform RenderEffect exists only from API 31. Below that, the layer field is still
        // set but nothing is pushed to the platform layer.
        if (Build.VERSION.SDK_INT >= 31) {
          var androidEffect: RenderEffect? = null
          if (renderEffect != null) {
            androidEffect = renderEffect.a
            // Copies b into a once, so later draws reuse the same platform effect.
            if (androidEffect == null) {
              androidEffect = renderEffect.b
              renderEffect.a = androidEffect
            }
          }
          e7.x_2.t(layerImpl.c, androidEffect)
        }
      }
      layer.g(node.S)
      // Draws the layer only after its effect and its g(node.S) setting are applied.
      Zb.g_2.u(drawScope, layer)
      Unit
    }
    8 ->  {
      RenderViewFactory.renderView(target as ConversationEntry, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    9 ->
      // Value of the list item at the given index
      ((target as List<*>)[scope as Int] as TitledText).searchTerm
    10 ->  {
      HistoryScreen(target as SearchViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    11 ->  {
      ErrorScreenFactory.renderErrorScreen(target as ImageContent, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    12 ->  {
      val dragAmount = params as Float
      // Only a positive drag amount acts; zero or negative amounts do nothing.
      if (dragAmount > 0.0f) {
        val keyboardController = target as I0.X0_2?
        if (keyboardController != null) {
          (keyboardController as I0.u0_2).a()
        }
      }
      Unit
    }
    13 ->  {
      MainScreen(target as MainViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    14 ->  {
      // Checks that an emission comes from the collecting coroutine and counts matching context elements
      var count = scope as Int
      val element = params as CoroutineContext.Element
      val key = element.key
      val collectElement = (target as o9.D_2).b[key]
      // For the job element, the emitting job's ancestry is walked instead of comparing the
      // elements by identity.
      if (key === app.di6.B_2.b) {
        val collectJob = collectElement as k9.l0_2?
        var job = element as k9.l0_2?
        var emissionParent: Any? = null
        // Climbs through parent handles until it reaches the collector's job or a job of another
        // type.
        while (job != null) {
          if (job === collectJob || job !is p9.q_2) {
            emissionParent = job
            break
          }
          val parentHandle = k9.x0_2.b.get(job) as k9.q_2?
          job = if (parentHandle != null) parentHandle.parent else null
        }
        // Ending on a different job, or on null when the chain runs out, means the emission came
        // from another coroutine, and this throws.
        if (emissionParent !== collectJob) {
          throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
              + emissionParent + ", expected child of " + collectJob
              + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
              .toString())
        }
        // A null collector job passes the check but adds nothing to the count.
        if (collectJob != null) {
          count++
        }
      } else if (element !== collectElement) {
        count = Int.MIN_VALUE
      } else {
        count++
      }
      count
    }
    15 ->  {
      DebugPanel(target as DebugViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    16 ->  {
      GalleryScreen(target as ImageGalleryViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    17 ->  {
      ImageItem(target as ImageItemUi, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    18 ->  {
      renderLoginScreenFor(target as LoginViewModel, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    19 ->  {
      t2.o_2.a(target as t2.q_2, scope as X.l_2, X.b_2.D(1))
      Unit
    }
    else ->  {
      DrawerContentShared(target as Function1<Any?, Any?>, scope as X.l_2, X.b_2.D(1))
      Unit
    }
  }
}
