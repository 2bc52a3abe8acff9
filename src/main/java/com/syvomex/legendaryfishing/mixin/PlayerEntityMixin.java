/*
 * Adds two attempt counters to class_1657 and implements ILegendaryFisher over them. They are
 * written to and read from the class_2487 under KyogreAttempts and ManaphyAttempts at the end of
 * method_5652 and method_5749, and a second mixin on class_3222 copies them from the old instance
 * in method_14203.
 */
package com.syvomex.legendaryfishing.mixin;

import com.syvomex.legendaryfishing.ILegendaryFisher;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements ILegendaryFisher {
    @Unique private int kyogreAttempts = 0;
    @Unique private int manaphyAttempts = 0;

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("KyogreAttempts", kyogreAttempts);
        nbt.method_10569("ManaphyAttempts", manaphyAttempts);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        this.kyogreAttempts = nbt.method_10550("KyogreAttempts");
        this.manaphyAttempts = nbt.method_10550("ManaphyAttempts");
    }

    @Override public int getKyogreAttempts() { return kyogreAttempts; }
    @Override public void setKyogreAttempts(int attempts) { this.kyogreAttempts = attempts; }
    @Override public int getManaphyAttempts() { return manaphyAttempts; }
    @Override public void setManaphyAttempts(int attempts) { this.manaphyAttempts = attempts; }
}

@Mixin(class_3222.class)
abstract class ServerPlayerEntityMixin implements ILegendaryFisher {
    @Inject(method = "method_14203", at = @At("TAIL"))
    private void copyFrom(class_3222 oldPlayer, boolean alive, CallbackInfo ci) {
        // The setters are not defined in this abstract class, so the calls rely on the target
        // carrying ILegendaryFisher's methods at runtime. Both counters are copied whatever the
        // alive flag is.
        setKyogreAttempts(((ILegendaryFisher) oldPlayer).getKyogreAttempts());
        setManaphyAttempts(((ILegendaryFisher) oldPlayer).getManaphyAttempts());
    }
}
