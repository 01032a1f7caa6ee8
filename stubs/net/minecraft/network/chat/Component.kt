// Minecraft's chat text and style, stand-ins.
package net.minecraft.network.chat

import net.minecraft.resources.Identifier

/**
 * This stub holds only text and style, unlike Minecraft's components, which also hold siblings.
 */
class Component(val text: String) {
    var style = Style()
        private set
    fun setStyle(style: Style) = apply { this.style = style }
    companion object { fun literal(text: String) = Component(text) }
}
data class Style(val font: FontDescription? = null) { fun withFont(font: FontDescription) = copy(font = font) }
interface FontDescription { data class Resource(val id: Identifier) : FontDescription }
