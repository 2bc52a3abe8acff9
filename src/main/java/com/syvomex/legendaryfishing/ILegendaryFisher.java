/*
 * Exposes the per-player Kyogre and Manaphy attempt counters that the player mixins attach.
 */
package com.syvomex.legendaryfishing;

public interface ILegendaryFisher {
    int getKyogreAttempts();
    void setKyogreAttempts(int attempts);
    int getManaphyAttempts();
    void setManaphyAttempts(int attempts);
}
