/*
 * Rewrites the argument of Gui.setScreen at its start, so a request for a TitleScreen opens
 * PolyPlusMainMenuScreen instead.
 */
package org.melmevik.polyplus.mixin.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;

import org.melmevik.polyplus.client.gui.PolyPlusMainMenuScreen;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(Gui.class)
public class GuiMixin {
    /** The title screen becomes the mod's main menu; other screens pass. */
    @ModifyVariable(method = "setScreen", at = @At("HEAD"), argsOnly = true, remap = false)
    private Screen polyplus$replaceTitleScreen(Screen screen) {
        // Each title request builds a new menu, and a null argument passes unchanged because
        // instanceof is false for null.
        return screen instanceof TitleScreen ? new PolyPlusMainMenuScreen() : screen;
    }
}
