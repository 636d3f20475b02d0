// Plain stand-in for the game's ad SDK (not rebuilt here): the result of starting the ads.
package com.dalnezo.sdk.b;

public interface d {

    /** Started. */
    void a();

    /** Failed to start. */
    void a(int errorCode, String message);
}
