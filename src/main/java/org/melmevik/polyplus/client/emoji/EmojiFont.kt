package org.melmevik.polyplus.client.emoji

import net.minecraft.network.chat.Component
import net.minecraft.network.chat.FontDescription
import net.minecraft.network.chat.Style
import net.minecraft.resources.Identifier

/**
 * Renders chat emojis with the `polyplus:emoji` font.
 */
object EmojiFont {
    /**
     * Used as a resource font, so glyphs render only if the loaded resources define a font under
     * this namespace and path.
     */
    private val FONT: Identifier = Identifier.fromNamespaceAndPath("polyplus", "emoji")

    /** Decorate a base style with our emoji font. */
    fun apply(base: Style): Style = base.withFont(FontDescription.Resource(FONT))

    /** Convenience for wrapping a single glyph/string. */
    fun glyph(codepoint: String, base: Style): Component =
        Component.literal(codepoint).setStyle(apply(base))
}
