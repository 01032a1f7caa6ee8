/*
 * Lets other code replace the Minecraft client's user by casting the client instance to this
 * interface.
 */
package org.melmevik.polyplus.mixin.client.access;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Minecraft.class)
public interface MinecraftAccessor {
    /**
     * Mutable lets this setter write the field even when it is declared final.
     */
    @Accessor("user")
    @Mutable
    void setUser(User user);
}
