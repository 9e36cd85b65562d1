/*
 * Returns one fixed base address for both the main and game endpoints.
 */
package com.hs.shenglang.net.server;

import com.hs.shenglang.net.base.BaseServer;

public final class PreServer extends BaseServer {
    @Override
    protected String gamePort() {
        return "http://192.168.30.255:8081/";
    }

    @Override
    protected String port() {
        return "http://192.168.30.255:8081/";
    }
}
