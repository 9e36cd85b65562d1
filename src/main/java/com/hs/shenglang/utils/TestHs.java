package com.hs.shenglang.utils;

/**
 * Debug hook: builds the Aliyun clients of Hs with the configured keys.
 */
public class TestHs {

    public static void test() {
        Hs.buildClients();
    }
}
