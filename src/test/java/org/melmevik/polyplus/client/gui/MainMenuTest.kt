/*
 * Runs the main menu in a Compose UI test against a client rooted in a temporary directory. Each
 * click is checked by the class name of the screen left in gui, and the server lines are checked
 * with a live local listener and with an address that has no port.
 */
package org.melmevik.polyplus.client.gui

import androidx.compose.ui.test.*
import java.io.File
import java.net.ServerSocket
import kotlin.io.path.createTempDirectory
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.ConnectScreen
import org.junit.Assert.*
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class MainMenuTest {
    private val mc = Minecraft(createTempDirectory().toFile())
    private val screen = PolyPlusMainMenuScreen()

    @Test
    fun buttonsAndServerLinesAct() = runComposeUiTest {
        // Port 0 takes any free port, and the open listener makes "up" report online.
        val up = ServerSocket(0)
        File(mc.gameDirectory, "servers.txt").writeText("noport=localhost\nup=localhost:${up.localPort}")
        setContent { screen.compose() }
        // The true argument matches by substring, so "noport" finds the line "noport: offline".
        // The helper returns the current screen's simple class name, or null if there is none.
        fun click(label: String) = onNodeWithText(label, true).performClick().let { mc.gui.screen?.javaClass?.simpleName }
        assertEquals("SelectWorldScreen", click("Singleplayer"))
        assertEquals("JoinMultiplayerScreen", click("Multiplayer"))
        assertEquals("OptionsScreen", click("Options"))
        assertEquals("ModsScreen", click("Mods"))
        click("Fullscreen")
        assertTrue(mc.window.isFullscreen)
        click("Quit")
        assertFalse(mc.running)
        // The checks run on the IO dispatcher, so the test waits up to five seconds for "online".
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("up: online").fetchSemanticsNodes().isNotEmpty() }
        click("noport")
        assertEquals(25565, (mc.gui.screen as ConnectScreen).address.port)
    }
}
