// Plain stand-in for the game's ad SDK (not rebuilt here): the native banner's listener.
package com.dalnezo.sdk.a.a;

public interface c_2 {

    /** Shown. */
    void a();

    /** Failed to load or to show. */
    void a(int errorCode, String message);

    /** Closed. */
    void b();

    void c();
}
