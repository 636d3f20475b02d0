// Plain stand-in for the game's ad SDK (not rebuilt here): the banner strategy that the ad server sets.
package com.dalnezo.sdk.a;

public enum c_2 {
    NATIVE_TEMPLATE, TEMPLATE_NATIVE, ROUND_ROBIN;

    /** The value that the ad server sends for this strategy: 1, 2 or 3. */
    public int a() {
        return ordinal() + 1;
    }
}
