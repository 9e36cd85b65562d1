// Stand-in for top.zibin.luban.OnCompressListener (Luban 1.x, not served here; the served
// compress v3 has another listener shape): the events of an image compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
