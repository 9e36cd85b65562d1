/*
 * Fills the gift animation folder from the server's product list and from single requests.
 * queryGiftZipImages fetches the list and passes the animation URLs to checkTaskListDownLoadTask.
 * That method does nothing if every .svga/.mp4 file already exists; otherwise it splits the list
 * into up to three slices and walks each slice in order. In each slice, a success or a final
 * failure removes the head URL and starts the next, and each URL gets up to three attempts. Files
 * land in the cache folder first and are moved to SvagUtils.getGiftPath on success.
 */
package com.hs.shenglang.utils.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.hs.shenglang.App;
import com.hs.shenglang.bean.ProductsCacheBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 下载SVGA资源
 */
public class SvgaDownloadTask {
    public static volatile AtomicInteger i = new AtomicInteger(0);

    /**
     * 查询并下载礼物动画资源
     */
    public void queryTotalSVGARes() {
        queryGiftZipImages();
        queryNobleResource();
    }

    /**
     * 如本地有svga则不重新下载。
     */
    public void downloadSvga(String zipUrl) {
        // Handles a single URL, starting at the first attempt; there is no list, so nothing
        // follows it.
        downLoad(zipUrl, 0);
    }


    /**
     * 判断动画任务下载列表  加入下载任务列表
     *
     * @param zipUrl
     */
    private void checkTaskListDownLoadTask(final List<String> zipUrl) {
        // The scan stops at the first .svga/.mp4 URL whose file is missing. URLs with other
        // endings never set the flag, so a list made only of those returns early.
        boolean chechTask = false;
        for (String url : zipUrl) {
            if (TextUtils.isEmpty(url)) {
                continue;
            } else if (url.endsWith("svga") || url.endsWith("mp4")) {
                //下载 处理 缓存避免 重复下载svag资源
                String prefs_resources = url.substring(url.lastIndexOf("/"), url.length());
                String downLoadUrl = SvagUtils.getGiftPath(App.getAppContext()) + prefs_resources;

                if (TextUtils.isEmpty(url) || !FileUtils.isFileExists(downLoadUrl)) {
                    //当前 动画任务 不在下载列表中
                    chechTask = true;
                    break;
                } else {
                    //文件存在 不需要下载
                    chechTask = false;
                }
            }
        }
        if (!chechTask) {
            return;
        }
        int length = zipUrl.size();
        final int addSingleThreadPoolSiza = 3;
        // Examples: 10 URLs give size 3 and three slices [0,3), [3,6) and [6,10). 7 URLs give size
        // 2 and two slices [0,2) and [2,7). 2 URLs give size 0 and one slice that holds all of
        // them.
        int needSizePerThread = length / addSingleThreadPoolSiza;
        final int size = needSizePerThread;
        // 列表较短时至少用一个线程，最后一个线程负责剩余全部
        final int singleThreadPoolSiza = needSizePerThread < addSingleThreadPoolSiza ? Math.max(needSizePerThread, 1) : addSingleThreadPoolSiza;
        for (int i = 0; i < singleThreadPoolSiza; i++) {
            final int finalI = i;
            // Each slice gets its own single-thread executor; calling shutdown right after execute
            // lets that one task finish, and the thread then ends.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The slice is copied into a new LinkedList, so the download chain can
                        // remove heads without changing zipUrl.
                        LinkedList<String> tempValues = new LinkedList<>();
                        //判断数组是否越界
                        if (finalI == singleThreadPoolSiza - 1) {
                            tempValues.addAll(zipUrl.subList(finalI * size, zipUrl.size()));
                        } else {
                            tempValues.addAll(zipUrl.subList(finalI * size, finalI * size + size));
                        }
                        if (tempValues.size() > 0) {
                            // Only the first download starts on this thread. DownloadUtil runs
                            // asynchronously, so later steps continue from its callback thread.
                            downLoad(tempValues, tempValues.get(0), 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
            });
            executor.shutdown();

        }
    }

    /**
     * 任务队列执行操作
     *
     * @param downLoadUrls
     * @param downLoadUrl
     * @param downTimes
     */
    private void downLoad(final LinkedList<String> downLoadUrls, final String downLoadUrl, final int downTimes) {
        //下载 处理 缓存避免 重复下载svag资源
        if (TextUtils.isEmpty(downLoadUrl)) {
            // An empty head ends this slice's chain without advancing; queryGiftZipImages never
            // adds empty URLs.
            return;
        } else if (downLoadUrl.endsWith("svga") || downLoadUrl.endsWith("mp4")) {
            // Files are keyed by the last path segment with its slash: ".../x/a.svga" is checked
            // as getGiftPath + "/a.svga".
            String prefs_resources = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"), downLoadUrl.length());
            String downLoadUrlofFile = SvagUtils.getGiftPath(App.getAppContext()) + prefs_resources;

            // An existing file counts as done: the head is removed and the next URL starts at
            // attempt 0.
            if (FileUtils.isFileExists(downLoadUrlofFile)) {
                //文件存在 不需要下载
                downLoadNext(downLoadUrls);
                return;
            }
            try {
                final File destFile = new File(SvagUtils.getGiftPath(App.getAppContext()), prefs_resources);

                // DownloadUtil writes into the cache folder. A URL that does not start with "http"
                // gets no callback there, so this slice would stop at it.
                DownloadUtil.get().download(downLoadUrl, SvagUtils.getDownloadCache(App.getAppContext()), prefs_resources, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        // The chain advances whatever renameTo returns.
                        file.renameTo(destFile);
                        downLoadUrls.removeFirst();
                        if (downLoadUrls.size() > 0) {
                            downLoad(downLoadUrls, downLoadUrls.get(0), 0);
                        }
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        //自动重试
                        if (downTimes + 1 < 3) {
                            // Retries stay in the slice; downTimes 0, 1 and 2 allow at
                            // most 3 attempts for this URL.
                            downLoad(downLoadUrls, downLoadUrl, downTimes + 1);
                        } else {
                            // After the third failed attempt, the URL is dropped and the slice
                            // moves on.
                            downLoadNext(downLoadUrls);
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                // The same retry rule applies when starting the download throws synchronously.
                if (downTimes + 1 < 3) {
                    downLoad(downLoadUrls, downLoadUrl, downTimes + 1);
                } else {
                    downLoadNext(downLoadUrls);
                }
            }
        } else {
            // URLs that do not end in svga or mp4 are skipped without a download.
            downLoadNext(downLoadUrls);
        }
    }

    private void downLoadNext(LinkedList<String> downLoadUrls) {
        // Removes the head, which is the URL just handled, so the list is non-empty here.
        downLoadUrls.removeFirst();
        if (downLoadUrls.size() > 0) {
            downLoad(downLoadUrls, downLoadUrls.get(0), 0);
        }
    }

    /**
     * 下载文件
     *
     * @param downLoadUrl 文件连接
     */
    private void downLoad(final String downLoadUrl, final int downTimes) {
        //下载 处理 缓存避免 重复下载svag资源
        if (TextUtils.isEmpty(downLoadUrl)) {
            // Uses the same checks and up to three attempts as the list version. With nothing to
            // advance, an existing file or a final failure simply ends here.
            return;
        } else if (downLoadUrl.endsWith("svga") || downLoadUrl.endsWith("mp4")) {
            String prefs_resources = downLoadUrl.substring(downLoadUrl.lastIndexOf("/"), downLoadUrl.length());
            String downLoadUrlofFile = SvagUtils.getGiftPath(App.getAppContext()) + prefs_resources;

            if (FileUtils.isFileExists(downLoadUrlofFile)) {
                //文件存在 不需要下载
                return;
            }
            try {
                final File destFile = new File(SvagUtils.getGiftPath(App.getAppContext()), prefs_resources);

                DownloadUtil.get().download(downLoadUrl, SvagUtils.getDownloadCache(App.getAppContext()), prefs_resources, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(File file) {
                        file.renameTo(destFile);
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        //自动重试
                        if (downTimes + 1 < 3) {
                            downLoad(downLoadUrl, downTimes + 1);
                        }
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
                if (downTimes + 1 < 3) {
                    downLoad(downLoadUrl, downTimes + 1);
                }
            }
        }
    }

    /**
     * 查询产品缓存列表
     */
    private void queryGiftZipImages() {
        // Results are delivered through RxUtils.rx. onError does nothing, so a failed query leaves
        // the cached files as they are.
        AppApi apiService = RetrofitHelper.getInstance().create(AppApi.class);
        CompositeDisposable mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(RxUtils.rx(apiService.productsCache(), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    //获取产品信息成功
                    String tempJsonString = new Gson().toJson(response.data);

                    List<ProductsCacheBean> models = GsonTools.getBeanInArrayData(tempJsonString, ProductsCacheBean.class);

                    if (models == null || models.size() == 0) {
                        return;
                    }
                    //获取本地缓存的目录
                    String fileCacheDirectory = App.getAppContext().getCacheDir().getAbsolutePath() + "/";

                    //判断缓存目录是否存在，不存在创建一个
                    if (!FileUtils.isFileExists(fileCacheDirectory)) {
                        // The app cache root is created if it is missing; the download helpers
                        // create their own subfolders inside it.
                        FileUtils.createOrExistsDir(fileCacheDirectory);
                    }
                    //使用多线程去下载文件
                    List<String> zipUrl = new ArrayList<>();
                    for (ProductsCacheBean cacheBean : models) {
                        if (cacheBean == null) {
                            continue;
                        }
                        // Null beans and empty animation URLs are left out, so no slice ever holds
                        // an empty URL.
                        if (!TextUtils.isEmpty(cacheBean.getAnimation_url())) {
                            zipUrl.add(cacheBean.getAnimation_url());
                        }
                    }
                    checkTaskListDownLoadTask(zipUrl);
                }
            }

            @Override
            public void onError(Response response) {

            }
        }));
    }

    private void queryNobleResource() {
    }
}
