/*
 * Maps a numeric port type to one of two URL strings that a subclass supplies.
 */
package com.hs.shenglang.net.base;

import com.hs.shenglang.net.constant.Constant;

public abstract class BaseServer {

    protected abstract String port();
    protected abstract String gamePort();

    /**
     * PORT selects port() and GAME_PORT selects gamePort(); any other value yields an empty
     * string, so getUrl(3) returns "".
     */
    public String getUrl( int portType){
        String url;
        switch (portType){
            case Constant.Request.PORT:
                url = port();
                break;
            case Constant.Request.GAME_PORT:
                url = gamePort();
                break;
            default:
                url = "";
                break;
        }
        return  url;
    }

}
