// Plain stand-in for the game's ad SDK (not rebuilt here): the full-screen video's listener.
package com.dalnezo.sdk.a.a;

public interface h {

    /** Shown. */
    void a();

    /** Failed to load. */
    void a(String message);

    void b();

    /** Failed to show. */
    void b(String message);

    void c();

    /** Closed. */
    void d();

    void e();
}
