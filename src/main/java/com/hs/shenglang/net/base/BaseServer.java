package com.hs.shenglang.net.base;

public abstract class BaseServer {

    protected abstract String port();
    protected abstract String gamePort();

    /**
     * portType is expected to be Constant.Request.PORT (1) or GAME_PORT (2). Any other value
     * yields an empty string, never null.
     */
    public String getUrl( int portType){
        String url;
        switch (portType){
            case 1:
                url = port();
                break;
            case 2:
                url = gamePort();
                break;
            default:
                url = "";
                break;
        }
        return  url;
    }

}
