/*
 * Uploads a local image and sends it to an Alibaba Cloud image scan service, then prints the
 * verdict. predicate builds a cn-shenzhen profile from the key pair held in accessId and
 * secretKey. It uploads the file through ClientUploader to get a url, wraps that url in a single
 * task of a JSON body, and posts it through HsAcsClient as an ImageSyncScanRequestV2. The response
 * is checked at two levels, first the top-level code and then each task's own code. Scene results
 * are printed only for tasks whose code is 200.
 */
package com.hs.shenglang.utils

import android.content.Context
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.aliyuncs.DefaultAcsClient
import com.aliyuncs.IAcsClient
import com.aliyuncs.http.FormatType
import com.aliyuncs.http.HttpClientConfig
import com.aliyuncs.http.HttpResponse
import com.aliyuncs.http.MethodType
import com.aliyuncs.http.ProtocolType
import com.aliyuncs.profile.DefaultProfile
import com.hs.shenglang.ali.HsAcsClient
import com.hs.shenglang.ali.IAcsClientV2
import com.hs.shenglang.ali.ImageSyncScanRequestV2
import org.apache.commons.codec.binary.StringUtils
import java.util.Date
import java.util.UUID

/**
 * Kotlin initializes this object, and so reads both credential properties, on its first use.
 */
object Hs {
    //SecretId和SecretKey
    val secretKey = OfficialData.DefaultAk()
    /**
     * accessId and secretKey are passed as the key id and the secret to both
     * DefaultProfile.getProfile calls below.
     */
    val accessId = OfficialData.AccessId()

    /**
     * Builds a cn-shanghai profile from the same key pair and creates a client and an image
     * uploader from it. predicate does not use these and builds its own profile and clients.
     */
    @JvmStatic
    fun buildClients(){
        //设置鉴权参数，初始化客户端
        val profile = DefaultProfile.getProfile(
            "cn-shanghai",  // 地域ID，固定值。
            accessId,  //您的AccessKey ID
            secretKey
        ) // 您的AccessKey Secret。
        val client: IAcsClient = DefaultAcsClient(profile)
        val uploader = ClientUploader.getImageClientUploader(profile, false)
    }
    /**
     * Returns nothing: results go only to standard output, and any failure ends the call after a
     * printed stack trace or message.
     */
    @JvmStatic
    fun predicate(context: Context, imagePath: String) {

        val profile = DefaultProfile.getProfile("cn-shenzhen", accessId, secretKey)
        // Registers the host for the Green product in cn-shenzhen so requests for that product on
        // this profile go to it.
        DefaultProfile.addEndpoint("cn-shenzhen", "Green", "green.cn-shenzhen.aliyuncs.com")
        val config = HttpClientConfig.getDefault()
        val client: IAcsClientV2 = HsAcsClient(profile)
        // 创建API请求并设置参数。



        val request = ImageSyncScanRequestV2()
        request.setAcceptFormat(FormatType.JSON) // 指定API返回格式。
        request.setMethod(MethodType.POST) // 指定请求方法。
        request.setEncoding("utf-8")
        request.setProtocol(ProtocolType.HTTP)

        //创建任务。
        val requestBody = JSONObject()
        // 待扫描照片场景信息。
        requestBody["scenes"] = listOf("porn")
        // The uploader is built from the same cn-shenzhen profile as the scan client.
        val ossClient = ClientUploader.getImageClientUploader(profile, false)

        // A failed upload is printed and ends the call, so no task is built without a url.
        val url: String? = try {
            ossClient.uploadFile(imagePath, context)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }


        val task = JSONObject()

        // A fresh random id for each call, so the task can be told apart in the response.
        task["dataId"] = UUID.randomUUID().toString()
        task["url"] = url
        task["time"] = Date()
        requestBody["tasks"] = listOf(task)

        // 提交JSON格式请求时，需要指定相关参数和取值。
        request.setHttpContent(StringUtils.getBytesUtf8(requestBody.toJSONString()), "UTF-8", FormatType.JSON)
        // Both timeouts are in milliseconds: 3 s to connect and 10 s to read.
        request.connectTimeout = 3000 // 指定API调用超时时间。
        request.readTimeout = 10000 // 指定API调用读超时时间。
        var httpResponse: HttpResponse? = null
        // Any exception from the call is printed and leaves httpResponse null, and the parsing
        // block below is then skipped.
        try {
            httpResponse = client.doAction(request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A response that is not successful at the HTTP level is dropped without anything being
        // printed.
        if (httpResponse != null && httpResponse.isSuccess) {
            val jsonObject: JSONObject =
                JSON.parseObject(StringUtils.newStringUtf8(httpResponse.httpContent))
            println(JSON.toJSONString(jsonObject, true))
            // getIntValue yields 0 when "code" is absent, so a body without it takes the
            // whole-request-failed branch.
            val requestCode = jsonObject.getIntValue("code")
            //每一张图片的检测结果。
            val taskResults: JSONArray = jsonObject.getJSONArray("data")
            if (200 == requestCode) {
                for (taskResult in taskResults) {
                    // fastjson parses nested objects in the array as JSONObject, which is why this
                    // cast works.
                    val taskResultObject = taskResult as JSONObject
                    val code = taskResultObject.getIntValue("code")
                    //single image check result.
                    val sceneResults = taskResultObject.getJSONArray("results")
                    // Each task has its own code, separate from the request code, so one image can
                    // fail while the request as a whole is 200.
                    if (200 == code) {
                        for (sceneResult in sceneResults) {
                            val sceneResultObject = sceneResult as JSONObject
                            val scene = sceneResultObject.getString("scene")
                            val suggestion = sceneResultObject.getString("suggestion")
                            println("scene = [$scene]")
                            println("suggestion = [$suggestion]")
                        }
                    } else {
                        //single image scan fail.
                        println("task process fail. task response:" + JSON.toJSONString(taskResult))
                    }
                }
            } else {
                println("the whole image scan request failed. response:" + JSON.toJSONString(jsonObject))
            }
        }
    }
}
