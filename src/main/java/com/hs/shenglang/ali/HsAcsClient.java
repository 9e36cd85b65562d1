/*
 * An Aliyun client that serves IAcsClientV2's doAction for AcsRequestV2 requests. It passes each
 * one to DefaultAcsClient's doAction and returns the raw HttpResponse.
 */
package com.hs.shenglang.ali;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.exceptions.ServerException;
import com.aliyuncs.http.HttpResponse;
import com.aliyuncs.profile.DefaultProfile;

/**
 * The SDK's client, sending AcsRequestV2 requests.
 */
public class HsAcsClient extends DefaultAcsClient implements IAcsClientV2 {

    /**
     * The profile supplies the region and credentials used to sign each request.
     */
    public HsAcsClient(DefaultProfile profile) {
        super(profile);
    }

    @Override
    public HttpResponse doAction(AcsRequestV2 request) throws ClientException, ServerException {
        return super.doAction(request);
    }
}
