package org.melmevik.polyplus.client.gui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.gui.screens.ConnectScreen
import net.minecraft.client.gui.screens.multiplayer.JoinMultiplayerScreen
import net.minecraft.client.gui.screens.options.OptionsScreen
import net.minecraft.client.gui.screens.worldselection.SelectWorldScreen
import net.minecraft.client.multiplayer.ServerData
import net.minecraft.client.multiplayer.ServerList
import net.minecraft.client.multiplayer.resolver.ServerAddress

import org.melmevik.oneconfig.internal.ui.compose.ComposeScreen
import org.melmevik.oneconfig.internal.ui.themes.Theme

/**
 * Hosts the custom main menu tree in a [ComposeScreen].
 *
 * When the main-menu panorama is enabled, it is drawn and blurred behind the Compose UI
 * and the vanilla background is skipped.
 */
class PolyPlusMainMenuScreen : ComposeScreen(RenderMode.CONTINUOUS) {

    private var firstFrameDrawn = false

    override fun shouldCloseOnEsc(): Boolean = false

    override fun extractRenderState(ctx: GuiGraphicsExtractor, mouseX: Int, mouseY: Int, tickDelta: Float) {
        // Tell the background pass whether the panorama is shown this frame.
        MenuBackgroundPass.enqueue(mainMenuPanoramaEnabled())

        if (mainMenuPanoramaEnabled()) {
            // The panorama is extracted before super, so the Compose UI is layered over it.
            Minecraft.getInstance().gameRenderer.panorama().extractRenderState(ctx, width, height)
            // Blur the panorama before the Compose UI is drawn on top of it.
            ctx.blurBeforeThisStratum()
        }
        super.extractRenderState(ctx, mouseX, mouseY, tickDelta)
    }

    override fun extractBackground(ctx: GuiGraphicsExtractor, mouseX: Int, mouseY: Int, tickDelta: Float) {
        // The panorama replaces the vanilla background while it is enabled.
        if (mainMenuPanoramaEnabled()) return
        super.extractBackground(ctx, mouseX, mouseY, tickDelta)
    }

    @Composable
    override fun compose() {
        val mc = Minecraft.getInstance()

        // Defer loading the server list and assets until after the first frame so it paints immediately.
        var assetsReady by remember { mutableStateOf(false) }
        // Empty until the background load resolves.
        var servers by remember { mutableStateOf<List<ServerData>>(emptyList()) }
        // Keyed on Unit, this runs once while the screen stays composed. Both loads start before
        // either is awaited, so they run in parallel on the IO pool.
        LaunchedEffect(Unit) {
            withFrameNanos { }  // let the opening frame paint before any I/O
            val serversDeferred = async(Dispatchers.IO) { loadServers() }
            val assetsDeferred = async(Dispatchers.IO) { loadAssets() }
            // The server list is published as soon as it arrives, before the assets finish. If
            // either load throws, the await rethrows, the effect ends and assetsReady stays false.
            servers = serversDeferred.await()
            assetsDeferred.await()
            assetsReady = true
        }

        // Bumps on a cooldown so server status panels re-ping with fresh online counts.
        var pingTick by remember { mutableStateOf(0) }
        // Keyed on the list, so the first run sees zero servers. When the loaded list replaces it,
        // this loop is cancelled and restarted with the new count.
        LaunchedEffect(servers) {
            PingCooldown.runAutoPing(
                serverCount = servers.size,
                onBump = { pingTick++ },
            )
        }

        // Theme{} provides the OneUI theme to the menu tree.
        Theme {
            // Every screen opened from here gets this menu as its parent, so backing out returns
            // to it.
            MainMenu(
                screen = this,
                actions = MenuActions(
                    singleplayer = { mc.gui.setScreen(SelectWorldScreen(this)) },
                    multiplayer = { mc.gui.setScreen(JoinMultiplayerScreen(this)) },
                    openSettings = { mc.gui.setScreen(OptionsScreen(this, mc.options, false)) },
                    openMods = { PolyPlusOneConfigIntegration.openMods() },
                    toggleFullscreen = { mc.window.toggleFullScreen() },
                    quit = { mc.stop() },
                    connectToServer = { server -> connectTo(mc, server) },
                ),
                servers = servers,
                pingTick = pingTick,
                assetsReady = assetsReady,
            )
        }
    }

    private fun loadServers(): List<ServerData> {
        val list = ServerList(Minecraft.getInstance())
        list.load()
        return List(list.size()) { list.get(it) }
    }

    private fun connectTo(mc: Minecraft, server: ServerData) {
        // An ip with no port falls back to the default port.
        val address = ServerAddress.parseString(server.ip)
        ConnectScreen.startConnecting(this, mc, address, server, false, null)
    }
}
