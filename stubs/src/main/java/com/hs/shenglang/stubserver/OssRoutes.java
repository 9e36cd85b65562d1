// Stand-in for the Aliyun OSS object store that utils/ALiUploadManager uploads to with the OSS SDK,
// for runs and tests on this machine only. The init info's configure names it: the endpoint is this
// server (an IP endpoint, so the SDK calls path-style /bucket/key), a made-up bucket and a key pair
// made for this run. It keeps the bytes of each object put (PUT /bucket/key) until it is deleted
// (DELETE /bucket/key), and serves them back at /bucket/key and at configure.file_path_host + key,
// where the app loads pictures from. A call not signed with this run's access key id is refused
// (403); the signature itself is not checked.
package com.hs.shenglang.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OssRoutes implements StubServer.Routes {

    public static final String BUCKET = "shenglang-local";

    private final String accessKey = "LOCAL" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    private final String secretKey = UUID.randomUUID().toString().replace("-", "");
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> types = new ConcurrentHashMap<>();

    /** The bytes of the object under that key; null if none. */
    public byte[] object(String key) {
        return objects.get(key);
    }

    /** The keys of the objects held, in order. */
    public Set<String> keys() {
        return new TreeSet<>(objects.keySet());
    }

    @Override
    public String answer(StubServer server, String method, String path, Map<String, String> query, JsonObject body) {
        return null;
    }

    @Override
    public void initInfo(StubServer server, JsonObject data) {
        JsonObject configure = data.getAsJsonObject("configure");
        configure.addProperty("oss_endpoint", server.baseUrl());
        configure.addProperty("oss_bucketname", BUCKET);
        configure.addProperty("oss_access_key", accessKey);
        configure.addProperty("oss_secret_key", secretKey);
    }

    /** Answers an object call or serves a stored object; false when the call is not the store's. */
    boolean handle(HttpExchange ex, String method, String path, byte[] raw) throws IOException {
        String prefix = "/" + BUCKET + "/";
        // The path comes decoded (URI.getPath): the key as the SDK was given it.
        String key = path.startsWith(prefix) ? path.substring(prefix.length()) : path.substring(1);
        if (method.equals("GET") && objects.containsKey(key)) {
            reply(ex, 200, objects.get(key), types.getOrDefault(key, "application/octet-stream"));
            return true;
        }
        if (!path.startsWith(prefix) || !(method.equals("PUT") || method.equals("DELETE"))) {
            return false;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS " + accessKey + ":")) {
            reply(ex, 403, error("InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records."),
                    "application/xml");
        } else if (method.equals("PUT")) {
            objects.put(key, raw);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            types.put(key, type == null ? "application/octet-stream" : type);
            ex.getResponseHeaders().set("ETag", "\"" + md5(raw) + "\"");
            reply(ex, 200, new byte[0], "application/xml");
        } else {
            objects.remove(key);
            types.remove(key);
            reply(ex, 204, null, "application/xml");
        }
        return true;
    }

    private static byte[] error(String code, String message) {
        return ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + UUID.randomUUID() + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        ex.sendResponseHeaders(status, bytes == null || bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (bytes != null) {
                out.write(bytes);
            }
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
