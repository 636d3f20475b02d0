// Plain stand-in for the game's ad SDK (not rebuilt here): the reward video's listener.
package com.dalnezo.sdk.a.a;

public interface f {

    /** Shown. */
    void a();

    /** Failed to show. */
    void a(String message);

    void b();

    void c();

    /** Closed. */
    void d();

    /** The reward was earned. */
    void e();

    void f();
}
