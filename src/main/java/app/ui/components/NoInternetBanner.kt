/*
 * Shows an error-coloured offline strip at the bottom of the screen. NoInternetBanner keeps a
 * remembered flag, seeded by isOnline and then updated by a default-network callback that a
 * DisposableEffect registers and unregisters. The strip is drawn only while that flag is false.
 */
package app.ui.components

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import tokens.ColorTokens

/**
 * A strip at the bottom of the screen that says the device is offline. It follows the system's
 * connectivity itself and shows only while no network with internet access is up.
 */
@Composable
fun NoInternetBanner() {
    val context = LocalContext.current
    // Seeding from isOnline lets the first frame match the current connectivity before any
    // callback arrives; remember keeps the flag across recompositions.
    val online = remember { mutableStateOf(isOnline(context)) }
    // Keyed on context, so a new context unregisters the old callback and registers a fresh one.
    DisposableEffect(context) {
        // With no manager, the ?. calls skip both registering and unregistering, and the flag
        // keeps its seed.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Set true at once, without checking the internet capability.
                online.value = true
            }

            override fun onLost(network: Network) {
                // Rechecked rather than set to false, because another network may still be active
                // after one is lost.
                online.value = isOnline(context)
            }
        }
        manager?.registerDefaultNetworkCallback(callback)
        // Unregisters the same callback object that was registered.
        onDispose { manager?.unregisterNetworkCallback(callback) }
    }
    // Nothing is drawn while online.
    if (online.value) return
    Box(Modifier.fillMaxSize().systemBarsPadding(), contentAlignment = Alignment.BottomCenter) {
        Text(
            text = stringResource(R.string.no_internet_banner),
            color = ColorTokens.OnError,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().background(ColorTokens.Error).padding(8.dp),
        )
    }
}

private fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        ?: return true
    // No active network, or no capabilities for it, counts as offline.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
