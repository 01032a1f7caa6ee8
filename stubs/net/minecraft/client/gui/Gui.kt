// Minecraft's GUI and draw context, stand-ins.
package net.minecraft.client.gui

import net.minecraft.client.gui.screens.Screen

class Gui {
    var screen: Screen? = null
        private set
    fun setScreen(screen: Screen?) { this.screen = screen }
}
class GuiGraphicsExtractor { fun blurBeforeThisStratum() {} }
