/*
 * A contract for sending an AcsRequestV2 and getting back the unparsed HTTP response.
 */
package com.hs.shenglang.ali;

import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.exceptions.ServerException;
import com.aliyuncs.http.HttpResponse;

public interface IAcsClientV2 {
    HttpResponse doAction(AcsRequestV2 request) throws ClientException, ServerException;
}
