// Minecraft's client, a stand-in; the example launch ends the file.
package net.minecraft.client

import java.io.File
import kotlin.system.exitProcess
import net.minecraft.client.gui.*
import net.minecraft.client.gui.screens.*
import org.melmevik.oneconfig.internal.ui.compose.ComposeScreen
import org.melmevik.polyplus.mixin.client.GuiMixin

class User
class Options
class Window {
    var isFullscreen = false
    /**
     * This stub only flips the flag, whereas Minecraft's Window also switches the display's
     * fullscreen mode.
     */
    fun toggleFullScreen() { isFullscreen = !isFullscreen }
}
class Panorama { fun extractRenderState(ctx: GuiGraphicsExtractor, width: Int, height: Int) {} }
class GameRenderer { fun panorama() = Panorama() }
/**
 * This stub is built from a directory alone, whereas Minecraft's client is built from its launch
 * configuration.
 */
class Minecraft(val gameDirectory: File) {
    val user = User()
    val gui = Gui()
    val window = Window()
    val options = Options()
    val gameRenderer = GameRenderer()
    var running = true
    fun stop() { running = false }
    init { current = this }
    companion object {
        private lateinit var current: Minecraft
        fun getInstance() = current
    }
}

fun main(args: Array<String>) {
    val mc = Minecraft(File(args[0]).apply { mkdirs() })
    val handler = GuiMixin::class.java.declaredMethods[0].apply { isAccessible = true }
    mc.gui.setScreen(handler.invoke(GuiMixin(), TitleScreen()) as Screen)
    val screen = mc.gui.screen as ComposeScreen
    repeat(10) {
        screen.extractRenderState(GuiGraphicsExtractor(), 0, 0, 0f)
        Thread.sleep(200)
    }
    File(args[0], "screenshot.png").writeBytes(screen.frame!!.encodeToData()!!.bytes)
    println(screen.javaClass.simpleName)
    exitProcess(0)
}
