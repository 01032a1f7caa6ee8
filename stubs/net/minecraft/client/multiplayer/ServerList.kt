// Minecraft's saved servers, a stand-in: servers.txt, name=address a line.
package net.minecraft.client.multiplayer

import java.io.File
import net.minecraft.client.Minecraft

class ServerData(val name: String, val ip: String)
class ServerList(private val minecraft: Minecraft) {
    private var servers = listOf<ServerData>()
    fun load() {
        val file = File(minecraft.gameDirectory, "servers.txt")
        // Minecraft itself loads servers.dat, which is stored as NBT.
        if (file.exists()) servers = file.readLines().map { ServerData(it.substringBefore('='), it.substringAfter('=')) }
    }
    fun size() = servers.size
    fun get(i: Int) = servers[i]
}
