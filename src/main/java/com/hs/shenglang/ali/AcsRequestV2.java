package com.hs.shenglang.ali;

import com.aliyuncs.AcsResponse;
import com.aliyuncs.RoaAcsRequest;

/**
 * A ROA-style Aliyun request whose answer is read raw (HttpResponse) rather than unmarshalled.
 */
public abstract class AcsRequestV2 extends RoaAcsRequest<AcsResponse> {

    public AcsRequestV2(String product, String version, String action) {
        super(product, version, action);
    }

    @Override
    public Class<AcsResponse> getResponseClass() {
        return AcsResponse.class;
    }
}
