/*
 * Draws the menu as a dimmed Compose column. It holds an optional logo, six text buttons wired to
 * the matching MenuActions lambdas, and one line per server telling whether a TCP connection to it
 * succeeds. Changing pingTick reruns every server check. PingCooldown.runAutoPing can drive those
 * changes by calling onBump every 30 seconds. The logo sits in a file-level field that loadAssets
 * fills.
 */
package org.melmevik.polyplus.client.gui

import androidx.compose.foundation.*
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.*
import androidx.compose.ui.res.*
import androidx.compose.ui.text.TextStyle
import java.net.Socket
import kotlinx.coroutines.*
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.multiplayer.ServerData
import net.minecraft.client.multiplayer.resolver.ServerAddress

data class MenuActions(
    val singleplayer: () -> Unit,
    val multiplayer: () -> Unit,
    val openSettings: () -> Unit,
    val openMods: () -> Unit,
    val toggleFullscreen: () -> Unit,
    val quit: () -> Unit,
    val connectToServer: (ServerData) -> Unit,
)

/** Tells the game's background pass whether this frame shows the panorama. */
object MenuBackgroundPass {
    var panoramaShown = false
        private set

    /**
     * Each call overwrites the flag, so the last call before a frame wins.
     */
    fun enqueue(panorama: Boolean) {
        panoramaShown = panorama
    }
}

object PingCooldown {
    const val COOLDOWN_MS = 30_000L

    /** Bumps once a cooldown while there are servers; returns at once with none. */
    suspend fun runAutoPing(serverCount: Int, onBump: () -> Unit) {
        // serverCount never changes within a call, so a positive count loops until the coroutine
        // is cancelled.
        while (serverCount > 0) {
            delay(COOLDOWN_MS)
            onBump()
        }
    }
}

private var logo: ImageBitmap? = null

fun loadAssets() {
    logo = useResource("assets/polyplus/logo.png", ::loadImageBitmap)
}

@Composable
fun MainMenu(screen: Screen, actions: MenuActions, servers: List<ServerData>, pingTick: Int, assetsReady: Boolean) {
    Column(Modifier.background(Color(0xB0000000))) {
        // assetsReady may be true only once loadAssets has set logo; otherwise the !! throws.
        if (assetsReady) Image(logo!!, "logo")
        MenuButton("Singleplayer", actions.singleplayer)
        MenuButton("Multiplayer", actions.multiplayer)
        MenuButton("Options", actions.openSettings)
        MenuButton("Mods", actions.openMods)
        MenuButton("Fullscreen", actions.toggleFullscreen)
        MenuButton("Quit", actions.quit)
        for (server in servers) {
            // The state is keyed on server and pingTick, so each new tick restarts the check, and
            // the line reads offline until the check ends.
            val online by produceState(false, server, pingTick) {
                // Any failure, from a bad port to a refused connection, counts as offline; on
                // success the socket is closed at once.
                value = withContext(Dispatchers.IO) { runCatching { ServerAddress.parseString(server.ip).run { Socket(host, port).close() } }.isSuccess }
            }
            MenuButton("${server.name}: ${if (online) "online" else "offline"}") { actions.connectToServer(server) }
        }
    }
}

@Composable
private fun MenuButton(label: String, onClick: () -> Unit) =
    BasicText(label, Modifier.clickable(onClick = onClick), TextStyle(Color.White))
