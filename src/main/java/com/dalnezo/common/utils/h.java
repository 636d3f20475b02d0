package com.dalnezo.common.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps long values by key for the life of the process, like AdActivity's static counters.
 */
public class h {

    private static final h INSTANCE = new h();

    private final Map<String, Long> values = new ConcurrentHashMap<>();

    public static h a() {
        return INSTANCE;
    }

    public void a(String key, long value) {
        values.put(key, value);
    }

    // 从未保存过的值为0
    public long a(String key) {
        return values.getOrDefault(key, 0L);
    }
}
