// Minecraft's world list, a stand-in.
package net.minecraft.client.gui.screens.worldselection

import net.minecraft.client.gui.screens.Screen

class SelectWorldScreen(val lastScreen: Screen) : Screen()
