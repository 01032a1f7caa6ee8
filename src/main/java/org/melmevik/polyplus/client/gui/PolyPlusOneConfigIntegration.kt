package org.melmevik.polyplus.client.gui

import net.minecraft.client.Minecraft
import org.melmevik.oneconfig.internal.ui.compose.ModsScreen

/** The mod's settings and screens in the config library. */
object PolyPlusOneConfigIntegration {
    var mainMenuPanorama = true

    fun openMods() = Minecraft.getInstance().gui.run { setScreen(ModsScreen(screen)) }
}

fun mainMenuPanoramaEnabled() = PolyPlusOneConfigIntegration.mainMenuPanorama
