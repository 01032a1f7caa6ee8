package org.melmevik.polyplus.client.gui

import androidx.compose.ui.test.*
import java.io.File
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
    fun buttonsOpenTheirScreensOrAct() = runComposeUiTest {
        setContent { screen.compose() }
        fun click(label: String) = onNodeWithText(label).performClick().let { mc.gui.screen?.javaClass?.simpleName }
        assertEquals("SelectWorldScreen", click("Singleplayer"))
        assertEquals("JoinMultiplayerScreen", click("Multiplayer"))
        assertEquals("OptionsScreen", click("Options"))
        assertEquals("ModsScreen", click("Mods"))
        click("Fullscreen")
        assertTrue(mc.window.isFullscreen)
        click("Quit")
        assertFalse(mc.running)
    }

    @Test
    fun savedServersLoadAndAPortlessOneConnectsOn25565() = runComposeUiTest {
        File(mc.gameDirectory, "servers.txt").writeText("noport=localhost")
        setContent { screen.compose() }
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("noport").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("noport").performClick()
        assertEquals(25565, (mc.gui.screen as ConnectScreen).address.port)
    }
}
