package com.hs.shenglang.net;

/**
 * The server envelope: {"code", "msg", "data", "timestamp", "signature", "data_new",
 * "request_code", "request_forced"}. data_new is the Base64 of the data JSON; signature is
 * MD5(data_new + salt + timestamp), or MD5(salt + timestamp) when nothing is signed.
 */
public class Response<T> implements IFResult {

    public Integer code;
    public String msg;
    public String message;
    public T data;
    public long timestamp;
    public String signature;
    public String data_new;
    public int request_code;
    public int request_forced;

    public Response() {
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public int Code() {
        return code;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getDataNew() {
        return data_new;
    }

    @Override
    public String getSignature() {
        return signature;
    }

    @Override
    public int getRequestCode() {
        return request_code;
    }

    @Override
    public int getRequestForced() {
        return request_forced;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
