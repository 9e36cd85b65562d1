package com.hs.shenglang.net;

/**
 * What the subscribers read of a server answer before handing it on: the code, the server time,
 * the signed data and the version hint.
 */
public interface IFResult {

    int Code();

    long getTimestamp();

    String getDataNew();

    String getSignature();

    int getRequestCode();

    int getRequestForced();

    void setData(Object data);

    void setMsg(String msg);
}
