/*
 * Lists official notice articles from a paged endpoint, with pull-to-refresh and load-more.
 * initData wires the adapter over the static articeList, shows a skeleton and calls
 * updateArticeListData, which resets page to 1, clears the list and calls getOfficialInfo.
 * getOfficialInfo builds parameters from the saved init info and appends each non-empty page to
 * articeList. getDataSuccess and getDataFail then set the refresh state, the load-more footer and
 * the empty view, depending on whether page is 1. Tapping an item opens a web page for that
 * article.
 */
package com.hs.shenglang.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.ArticleAdapter;
import com.hs.shenglang.bean.ArticeListBean;
import com.hs.shenglang.databinding.RefreshRecycleBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.web.WebActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class ArticeListActivity extends BaseActivity<RefreshRecycleBinding, IPresenter> {
    /**
     * Static, so its contents outlive any single activity instance; the adapter is built over this
     * list, and clear/addAll here are what the adapter displays.
     */
    public static List<ArticeListBean> articeList = new ArrayList<>();
    private ArticleAdapter articleAdapter;
    private RecyclerAdapterWithHF mReAdapter;
    private AppApi appApi;
    private CompositeDisposable mDisposables;
    /**
     * 1-based; loadMore increments it before requesting, and updateArticeListData resets it to 1.
     */
    private int page = 1;
    private SkeletonScreen skeletonScreen;
    /**
     * Set when the skeleton is shown and cleared by the first skeletonScreenHide, so that hide is
     * scheduled only once.
     */
    private boolean isShowSkeleton;

    public static void startArticeActivity(Context context) {
        context.startActivity(new Intent(context, ArticeListActivity.class));
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.refresh_recycle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayoutBinding.setTitle("官方通知");
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        articleAdapter = new ArticleAdapter(this, articeList);
        articleAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int p) {
                // The article URL is the configured full-text prefix with the article id appended,
                // and the article title goes with it.
                WebActivity.startWebActivity(ArticeListActivity.this, SaveBeanUtils.getInstance().getAppInitInfoBean().getConfigure().getArticle_full_text_h5_url() + articeList.get(p).getId(), articeList.get(p).getTitle());
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is given the RecyclerAdapterWithHF wrapper, not articleAdapter itself.
        mReAdapter = new RecyclerAdapterWithHF(articleAdapter);
        mBinding.recyclerView.setAdapter(mReAdapter);
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateArticeListData();
            }
        });
        mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // page moves forward before the request, so getOfficialInfo asks for the next
                // page.
                page++;
                getOfficialInfo();
            }
        });
        // The skeleton is shown just before the first request starts, and isShowSkeleton gates its
        // later hide.
        showSkeletonScreen();
        updateArticeListData();
    }

    private void updateArticeListData() {
        page = 1;
        // Clearing and notifying before the request removes the old items at once, and the first
        // page is then appended to an empty list.
        articeList.clear();
        articleAdapter.notifyDataSetChanged();
        getOfficialInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any article request still pending when the activity is destroyed.
        if (mDisposables != null) {
            mDisposables.dispose();
        }
    }

    public void getOfficialInfo() {
        SortedMap<String, Object> params = new TreeMap<>();
        // If the getter chain throws, the load is reported as failed and no request goes out.
        try {
            params.put("category_id", SaveBeanUtils.getInstance().getAppInitInfoBean().getArticle().getSystem_msg_category_id());
            params.put("page", page);
            params.put("page_size", 10);
        } catch (NullPointerException e) {
            LogUtils.i(TAG, "空指针异常" + e);
            getDataFail();
            return;
        }
        HeadParamsUtils.setmParams(params);
        mDisposables.add(RxUtils.rx(appApi.getArticleList(params), new OnNextOnError<Response>() {
                    @Override
                    public void onError(Response error) {
                        getDataFail();
                    }

                    @Override
                    public void onNext(Response dataBeanResponse) {
                        // Only code 2000 is success. A successful empty first page still calls
                        // getDataSuccess, while an empty later page ends load-more.
                        if (dataBeanResponse.code == Constant.SUCCESS) {
                            String articleJson = new Gson().toJson(dataBeanResponse.data);
                            // The untyped data is written back to JSON and parsed as a list of
                            // ArticeListBean.
                            List<ArticeListBean> listBeans = GsonTools.getBeanInArrayData(articleJson, ArticeListBean.class);
                            if (listBeans != null && listBeans.size() > 0) {
                                articeList.addAll(listBeans);
                                articleAdapter.notifyDataSetChanged();
                            } else if (page > 1) {
                                // Passing false here ends load-more; getDataSuccess is skipped, so
                                // the footer stays in that state.
                                mBinding.ptrRecyclerViewFrame.loadMoreComplete(false);
                                return;
                            }
                            getDataSuccess();
                        } else {
                            getDataFail();
                        }
                    }
                })
        );
    }

    /**
     * A first page, even an empty one, hides the skeleton, ends the refresh, turns load-more back
     * on and blanks the footer text; a later page only completes the load-more.
     */
    public void getDataSuccess() {
        mBinding.emptyview.showContent();
        if (page == 1) {
            skeletonScreenHide();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
            mBinding.ptrRecyclerViewFrame.setFootText("");
        } else {
            mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
        }
    }

    /**
     * A failed first page shows the empty view with the default image and text and no button.
     * Either way load-more is turned off until the next refresh succeeds.
     */
    public void getDataFail() {
        if (page == 1) {
            skeletonScreenHide();
            mBinding.emptyview.empty().setEmptyDrawable(R.mipmap.default_img_empty).setEmptyText(getResources().getString(R.string.empty_str)).setButtonStatus(View.GONE).show();
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        } else {
            mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
        }
    }

    public void showSkeletonScreen() {
        isShowSkeleton = true;
        // The skeleton is bound to the refresh frame and uses an 800 ms duration with no angle and
        // no shimmer.
        skeletonScreen = Skeleton.bind(mBinding.ptrRecyclerViewFrame).load(R.layout.item_skeleton_recyleview).duration(800).angle(0).shimmer(false).show();
    }

    public void skeletonScreenHide() {
        if (isShowSkeleton) {
            isShowSkeleton = false;
            // The hide runs 500 ms after loading ends, on the Handler of the thread that calls
            // this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (skeletonScreen != null) {
                        skeletonScreen.hide();
                    }
                }
            }, 500);
        }
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }
}
