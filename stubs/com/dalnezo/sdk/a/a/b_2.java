// Plain stand-in for the game's ad SDK (not rebuilt here): the template interstitial's listener.
package com.dalnezo.sdk.a.a;

public interface b_2 {

    /** Shown. */
    void a();

    /** Failed to load. */
    void a(String message);

    void b();

    /** Failed to show. */
    void b(String message);

    /** Closed. */
    void c();
}
