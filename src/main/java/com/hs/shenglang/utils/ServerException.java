/*
 * Checked exception that carries a numeric code with its message; getNoDataBodyServerException
 * builds one with a fixed message and code -100.
 */
package com.hs.shenglang.utils;

public class ServerException extends Exception {

    public int code;

    public ServerException(String msg, int code) {
        super(msg);
        this.code = code;
    }

    public static ServerException getInstance(String message, int code) {
        return new ServerException(message, code);
    }

    public static ServerException getNoDataBodyServerException(){
        return new ServerException("数据格式有误", -100);
    }

    public int getCode() {
        return code;
    }
}
