// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.ResponseCode): the result codes the local IM answers with.
package com.netease.nimlib.sdk;

public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** Account or token wrong: the app sends the user back to login on it. */
    int RES_EUIDPASS = 302;
    /** Not found (no such room entered). */
    int RES_ENONEXIST = 404;
    /** Not logged in. */
    int RES_ENOTLOGIN = 1000;
    int RES_EXCEPTION = 1001;
}
