// Minecraft's screens, stand-ins: nothing is drawn or connected.
package net.minecraft.client.gui.screens

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.GuiGraphicsExtractor
import net.minecraft.client.multiplayer.*
import net.minecraft.client.multiplayer.resolver.*

open class Screen {
    // The size is fixed here, whereas Minecraft sets a screen's width and height when it
    // initializes the screen.
    val width = 427
    val height = 240
    open fun shouldCloseOnEsc() = true
    open fun extractRenderState(ctx: GuiGraphicsExtractor, mouseX: Int, mouseY: Int, tickDelta: Float) =
        extractBackground(ctx, mouseX, mouseY, tickDelta)
    open fun extractBackground(ctx: GuiGraphicsExtractor, mouseX: Int, mouseY: Int, tickDelta: Float) {}
}
class TitleScreen : Screen()
class ConnectScreen(val address: ServerAddress) : Screen() {
    companion object {
        fun startConnecting(parent: Screen, mc: Minecraft, address: ServerAddress, server: ServerData,
            quickPlay: Boolean, transferState: Any?) = mc.gui.setScreen(ConnectScreen(address))
    }
}
