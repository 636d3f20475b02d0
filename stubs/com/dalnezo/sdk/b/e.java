// Plain stand-in for the game's ad SDK (not rebuilt here): the ad params that the game hands to j when it
// starts the ads, built with e.a_2.
package com.dalnezo.sdk.b;

import java.util.Arrays;
import java.util.List;

public class e {

    /** The numbers, ids and native position ids, in the order of the builder's setters. */
    final int[] numbers = new int[5];
    final String[] ids = new String[4];
    List<String> nativeBannerPosIds, nativeInterstitialPosIds;

    @Override
    public String toString() {
        return "numbers " + Arrays.toString(numbers) + ", ids " + Arrays.toString(ids)
                + ", native banners " + nativeBannerPosIds + ", native interstitials " + nativeInterstitialPosIds;
    }

    public static class a_2 {

        private final e params = new e();

        public a_2 a(int value) {
            params.numbers[0] = value;
            return this;
        }

        public a_2 b(int value) {
            params.numbers[1] = value;
            return this;
        }

        public a_2 c(int value) {
            params.numbers[2] = value;
            return this;
        }

        /** The top offset. */
        public a_2 d(int value) {
            params.numbers[3] = value;
            return this;
        }

        /** The bottom offset. */
        public a_2 e(int value) {
            params.numbers[4] = value;
            return this;
        }

        public a_2 a(String id) {
            params.ids[0] = id;
            return this;
        }

        public a_2 b(String id) {
            params.ids[1] = id;
            return this;
        }

        public a_2 c(String id) {
            params.ids[2] = id;
            return this;
        }

        public a_2 d(String id) {
            params.ids[3] = id;
            return this;
        }

        public a_2 a(List<String> posIds) {
            params.nativeBannerPosIds = posIds;
            return this;
        }

        public a_2 b(List<String> posIds) {
            params.nativeInterstitialPosIds = posIds;
            return this;
        }

        public e a() {
            return params;
        }
    }
}
