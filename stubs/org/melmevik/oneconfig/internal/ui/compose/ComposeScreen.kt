// The config library's Compose and mods screens, stand-ins.
package org.melmevik.oneconfig.internal.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.ImageComposeScene
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.gui.screens.Screen
import org.jetbrains.skia.Image

abstract class ComposeScreen(renderMode: RenderMode) : Screen() {
    enum class RenderMode { CONTINUOUS }
    private val scene by lazy { ImageComposeScene(width, height) { compose() } }
    var frame: Image? = null
        private set
    @Composable abstract fun compose()
    override fun extractRenderState(ctx: GuiGraphicsExtractor, mouseX: Int, mouseY: Int, tickDelta: Float) {
        super.extractRenderState(ctx, mouseX, mouseY, tickDelta)
        frame = scene.render(System.nanoTime())
    }
}
class ModsScreen(val parent: Screen?) : Screen()
