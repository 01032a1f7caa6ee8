// Minecraft's server list screen, a stand-in.
package net.minecraft.client.gui.screens.multiplayer

import net.minecraft.client.gui.screens.Screen

class JoinMultiplayerScreen(val lastScreen: Screen) : Screen()
