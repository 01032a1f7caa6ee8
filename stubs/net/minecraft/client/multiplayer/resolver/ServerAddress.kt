// Minecraft's server address, a stand-in.
package net.minecraft.client.multiplayer.resolver

data class ServerAddress(val host: String, val port: Int) {
    companion object {
        /**
         * A bad port throws here, whereas Minecraft returns INVALID.
         */
        fun parseString(address: String) = ServerAddress(address.substringBefore(':'), address.substringAfter(':', "25565").toInt())
    }
}
