// Minecraft's options screen, a stand-in.
package net.minecraft.client.gui.screens.options

import net.minecraft.client.Options
import net.minecraft.client.gui.screens.Screen

class OptionsScreen(val lastScreen: Screen, options: Options, inGame: Boolean) : Screen()
