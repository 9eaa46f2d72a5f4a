package org.cyridex.aisearch.presentation.navigation.compose

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.links.AppHide
import app.links.OpenDeviceSettings
import app.links.OpenUrl
import app.links.OpenUrlInApp
import app.links.ShareContent
import app.links.ShareData
import androidx.core.content.FileProvider
import command.Finish
import command.UnsupportedCommand
import common.Command
import logging.LogHolder

/**
 * The activity command handler the navigator calls (the renderer's handleCommand, which stays in
 * the merged renderer file): carries out one [Command] on the given activity.
 */
object ActivityCommandHandler {
    fun handleCommand(activity: Activity, command: Command): Unit = activity.run {
        when (command) {
            Finish -> finish()
            AppHide -> moveTaskToBack(true)
            is OpenUrl -> {
                // A URL with no activity to handle it is caught here rather than thrown.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(command.url)
                    startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    LogHolder.logger.logDebug()
                }
            }
            is OpenUrlInApp -> {
                val tv = TypedValue()
                theme.resolveAttribute(2130968864, tv, true)
                // A custom-tab intent (androidx.browser is not in the build, so its extras are set
                // here): the session extra marks it as a tab, the toolbar colour is made opaque.
                val extras = Bundle()
                extras.putBinder("android.support.customtabs.extra.SESSION", null)
                extras.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", tv.data or -0x1000000)
                val intent = Intent(Intent.ACTION_VIEW).putExtras(extras)
                try {
                    intent.data = Uri.parse(command.url)
                    ContextCompat.startActivity(this, intent, null)
                } catch (e: ActivityNotFoundException) {
                    // A failed custom tab only prints the stack trace.
                    e.printStackTrace()
                }
            }
            is ShareContent -> {
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.putExtra(Intent.EXTRA_TEXT, command.content)
                sendIntent.type = "text/plain"
                // Sharing always goes through a chooser titled command.title.
                startActivity(Intent.createChooser(sendIntent, command.title))
            }
            is ShareData -> {
                // A file is shared through the app's FileProvider, readable by the chosen app.
                val data = command.data
                val sendIntent = Intent(Intent.ACTION_SEND)
                    .setType(data.mimeType)
                    .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, data.authority, data.file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                data.message?.let { sendIntent.putExtra(Intent.EXTRA_TEXT, it) }
                startActivity(Intent.createChooser(sendIntent, data.title))
            }
            UnsupportedCommand -> throw NullPointerException()
            OpenDeviceSettings -> {
                // The "package" URI aims the settings screen at this app's own details.
                val subject =
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(subject)
                } catch (e: ActivityNotFoundException) {
                    LogHolder.logger.logDebug()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
