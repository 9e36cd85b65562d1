// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer, not served here).
// It renders nothing: it reads the asset, stream or URL (OkHttp) through to the end and reports
// onComplete with an empty SVGAVideoEntity when the source could be read, onError when not.
// Callbacks arrive on the main thread, after the decode call has returned.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The asset and stream decodes read the whole source on the calling thread, whereas SVGAParser
 * reads and parses on its own worker threads. cacheKey, alias and playCallback are ignored, so
 * nothing is cached and onPlay is never called. A stream passed with closeInputStream false is
 * left open.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<? extends File> file);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private final Context context;

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        boolean read;
        try (InputStream in = context.getAssets().open(name)) {
            read = readAll(in);
        } catch (IOException e) {
            read = false;
        }
        report(callback, read);
    }

    public void decodeFromInputStream(InputStream inputStream, String cacheKey, ParseCompletion callback,
                                      boolean closeInputStream, PlayCallback playCallback, String alias) {
        boolean read;
        try {
            read = readAll(inputStream);
            if (closeInputStream) {
                inputStream.close();
            }
        } catch (IOException e) {
            read = false;
        }
        report(callback, read);
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        synchronized (SVGAParser.class) {
            if (client == null) {
                client = new OkHttpClient();
            }
        }
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                report(callback, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean read;
                try (Response r = response) {
                    read = r.isSuccessful() && readAll(r.body().byteStream());
                } catch (IOException e) {
                    read = false;
                }
                report(callback, read);
            }
        });
    }

    private static boolean readAll(InputStream in) throws IOException {
        byte[] buffer = new byte[8192];
        while (in.read(buffer) != -1) {
            // the stand-in keeps no frames
        }
        return true;
    }

    private static void report(ParseCompletion callback, boolean read) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            if (read) {
                callback.onComplete(new SVGAVideoEntity());
            } else {
                callback.onError();
            }
        });
    }
}
