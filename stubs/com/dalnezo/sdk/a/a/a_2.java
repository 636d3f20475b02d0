// Plain stand-in for the game's ad SDK (not rebuilt here): the template banner's listener.
package com.dalnezo.sdk.a.a;

public interface a_2 {

    /** Shown. */
    void a();

    /** Failed to load. */
    void a(String message);

    /** Failed to show. */
    void b(String message);

    void b();

    /** Closed. */
    void c();
}
