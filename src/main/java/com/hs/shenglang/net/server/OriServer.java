/*
 * Supplies both the main and game base addresses from HostUtils' current host, so both follow any
 * host change.
 */
package com.hs.shenglang.net.server;

import com.hs.shenglang.net.base.BaseServer;
import com.hs.shenglang.utils.HostUtils;

public final class OriServer extends BaseServer {
    @Override
    protected String port() {
        return HostUtils.getInstance().getHost();
    }

    @Override
    protected String gamePort() {
        return HostUtils.getInstance().getHost();
    }
}
