// Minecraft's resource identifier, a stand-in.
package net.minecraft.resources

data class Identifier(val namespace: String, val path: String) {
    companion object { fun fromNamespaceAndPath(namespace: String, path: String) = Identifier(namespace, path) }
}
