// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.SDKOptions): options given to NIMClient.init; the local IM needs none.
package com.netease.nimlib.sdk;

public class SDKOptions {
}
