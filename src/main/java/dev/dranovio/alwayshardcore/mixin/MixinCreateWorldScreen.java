/*
 * Mixin into class_525 that changes its constructor defaults and locks its widgets. In the
 * constructor, two redirects replace reads of the SURVIVAL mode and NORMAL difficulty constants
 * with field_20625 and field_5807. TAIL injections on init and setMoreOptionsOpen then set
 * field_22763 to false on shadowed widgets, after the target's own code has run.
 */
package dev.dranovio.alwayshardcore.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1267;
import net.minecraft.class_4185;
import net.minecraft.class_525;
import net.minecraft.class_5676;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_525.class)
@Environment(EnvType.CLIENT)
public abstract class MixinCreateWorldScreen {
    @Shadow private class_5676<class_525.class_4539> field_3186;
    @Shadow private class_5676<class_1267> field_24286;
    @Shadow private class_4185 field_24287;
    @Shadow private class_5676<Boolean> field_3182;

    // Disables the option widgets so the player cannot change them
    @Inject(method = "init", at = @At("TAIL"))
    private void lockOptions(CallbackInfo ci) {
        this.field_3186.field_22763 = false;
        this.field_24286.field_22763 = false;
        this.field_24287.field_22763 = false;
        this.field_3182.field_22763 = false;
    }

    // Replaces the default SURVIVAL mode with the hardcore mode
    @Redirect(
            method = "<init>",
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/gui/screen/world/CreateWorldScreen$Mode;SURVIVAL:Lnet/minecraft/client/gui/screen/world/CreateWorldScreen$Mode;")
    )
    private class_525.class_4539 changeGameMode() {
        // Every read of SURVIVAL inside the constructor returns this value instead, not only the
        // first one.
        return class_525.class_4539.field_20625;
    }

    // Replaces the default NORMAL difficulty
    @Redirect(
            method = "<init>",
            at = @At(value = "FIELD", target = "Lnet/minecraft/world/Difficulty;NORMAL:Lnet/minecraft/world/Difficulty;")
    )
    private class_1267 changeDifficulty() {
        return class_1267.field_5807;
    }

    // Toggling the options view re-enables the mode button, so lock it again
    @Inject(method = "setMoreOptionsOpen(Z)V", at = @At("TAIL"))
    private void lockGameMode(CallbackInfo ci) {
        // Only field_3186 is reset here, and the other three shadowed widgets are not touched
        // after this method.
        this.field_3186.field_22763 = false;
    }
}
