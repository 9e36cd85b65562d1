/*
 * Shows a member's posts in a RecyclerView built in code, loads further pages as the user scrolls
 * to the bottom, and toggles likes from the list. onViewCreated creates the API and calls
 * updateDynaData, which resets the paging state and fetches page 1. getUserDyna is guarded by
 * loading and noMore, so only one page request runs at a time. The generation counter lets answers
 * from before a reload be ignored. refreshList applies changes made on other screens, and
 * LikeResult updates a post after the server accepts a like change.
 */
package com.hs.shenglang.ui.my.user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.adapter.UserCenterDynaAdapter;
import com.hs.shenglang.bean.DynaItemBean;
import com.hs.shenglang.bean.EventLikeBean;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.HeadParamsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 动态 page of a user's profile (Mine tab, user page): the member's posts, ten per page, the next
 * page loading when the list reaches its end; likes are sent from here.
 */
public class UserDyna3Fragment extends Fragment {
    /**
     * The adapter is given this same list, so every change made here needs a notify call before it
     * shows.
     */
    private final List<DynaItemBean> dynaList = new ArrayList<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private final int pageSize = 10;
    /**
     * The next page to ask for, set from the page actually requested once its answer arrives.
     */
    private int page = 1;
    /**
     * True while a page request is out; it stops a second scroll event from sending the same page
     * twice.
     */
    private boolean loading;
    /**
     * Set after a short or empty page; only updateDynaData clears it.
     */
    private boolean noMore;
    /**
     * Bumped by each reload. An answer whose captured value differs belongs to an earlier load and
     * is ignored.
     */
    private int generation;
    /**
     * Sent as member_id. Set it before onViewCreated, or call updateDynaData after changing it.
     */
    private int memberId;
    private AppApi appApi;
    private UserCenterDynaAdapter adapter;

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new UserCenterDynaAdapter(dynaList, requireActivity(), 0);
        // A tap on a liked post (is_like 1) unlikes it, and any other tap likes it; the row
        // changes only after the server answers.
        adapter.setOnLikeClickListener(position -> {
            DynaItemBean bean = dynaList.get(position);
            if (bean.getIs_like() == 1) {
                deleteLike(bean);
            } else {
                postLike(bean);
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Fires only while scrolling down once the list cannot move further down, which is
                // at its end; getUserDyna's guards absorb the repeated events.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    getUserDyna();
                }
            }
        });
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in onCreateView, so the first load starts only now.
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        updateDynaData();
    }

    /** Reloads the list from its first page. */
    public void updateDynaData() {
        if (appApi == null) {
            return; // not shown yet: the first page loads when it is
        }
        page = 1;
        // Invalidates any request still running, so its old page cannot be mixed into the new
        // list.
        generation++;
        noMore = false;
        // Cleared so the reload is not blocked by a request from the earlier load.
        loading = false;
        getUserDyna();
    }

    private void getUserDyna() {
        if (loading || noMore) {
            return;
        }
        loading = true;
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("member_id", memberId);
        mParams.put("page", page);
        mParams.put("page_size", pageSize);
        HeadParamsUtils.setmParams(mParams);
        // Captured so the answer knows which page it was for, even if page changes meanwhile.
        final int requested = page;
        final int gen = generation;
        mDisposables.add(RxUtils.rx(appApi.getUserDync(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                // A stale answer after a reload leaves the current load's flags alone.
                if (gen != generation) {
                    return;
                }
                // Only the flag is cleared and page stays, so the next scroll to the end retries
                // the same page.
                loading = false;
            }

            @Override
            public void onNext(Response response) {
                if (gen != generation) {
                    return;
                }
                loading = false;
                // loading is already cleared here, but page and noMore stay, so scrolling retries
                // after an error code.
                if (response.code != Constant.SUCCESS) {
                    ToastUtils.show(response.getMsg());
                    return;
                }
                List<DynaItemBean> beans = null;
                // Empty data, an empty text form, or {} counts as no posts.
                if (response.data != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                    beans = GsonTools.getBeanInArrayData(new Gson().toJson(response.data), DynaItemBean.class);
                }
                // An answer for page 1 replaces the list; later pages append.
                if (requested == 1) {
                    dynaList.clear();
                }
                if (beans != null) {
                    dynaList.addAll(beans);
                }
                // A page shorter than pageSize ends paging: 10 posts keep it going, while 4 posts
                // or none stop it.
                noMore = beans == null || beans.size() < pageSize;
                // For example, an answer for page 1 sets page 2 as the next to ask for.
                page = requested + 1;
                adapter.notifyDataSetChanged();
            }
        }));
    }

    /**
     * Applies a change made elsewhere to the post with the event's moment id: style 1 like
     * (type 1) or unlike (type 2), style 3 deleted, style 4 new comment count.
     */
    public void refreshList(EventLikeBean event) {
        if (event == null || adapter == null) {
            return;
        }
        // Only the first post with the event's moment id is changed, then the method returns.
        for (int i = 0; i < dynaList.size(); i++) {
            DynaItemBean bean = dynaList.get(i);
            if (bean.getId() != event.getMoment_id()) {
                continue;
            }
            if (event.getStyle() == 1 && event.getType() == 1) {
                bean.setIs_like(1);
                bean.setLike_num(bean.getLike_num() + 1);
            } else if (event.getStyle() == 1 && event.getType() == 2) {
                bean.setIs_like(0);
                bean.setLike_num(bean.getLike_num() - 1);
            } else if (event.getStyle() == 3) {
                // Removes by index; the return right after keeps the loop from running on the
                // shifted list.
                dynaList.remove(i);
            } else if (event.getStyle() == 4) {
                bean.setComment_num(event.getCommentNum());
            }
            // A matching post with any other style still triggers a refresh, though nothing in it
            // changed.
            adapter.notifyDataSetChanged();
            return;
        }
    }

    private void postLike(DynaItemBean bean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("moment_id", bean.getId());
        HeadParamsUtils.setmParams(mParams);
        // A like is sent as a JSON body built from the parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.postLike(bean.getId(), body), new LikeResult(bean, 1)));
    }

    private void deleteLike(DynaItemBean bean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("moment_id", bean.getId());
        HeadParamsUtils.setmParams(mParams);
        // An unlike sends the parameters as a map instead of a JSON body.
        mDisposables.add(RxUtils.rx(appApi.deleteLike(bean.getId(), mParams), new LikeResult(bean, 0)));
    }

    /** Sets the post's like state once the server has accepted the change. */
    private class LikeResult extends OnNextOnError<Response> {
        /**
         * The same bean object held in dynaList, so changing it changes the row shown.
         */
        private final DynaItemBean bean;
        /**
         * 1 after a like and 0 after an unlike; it also picks +1 or -1 for the count.
         */
        private final int isLike;

        LikeResult(DynaItemBean bean, int isLike) {
            this.bean = bean;
            this.isLike = isLike;
        }

        @Override
        public void onError(Response response) {
            ToastUtils.show(response.getMsg());
        }

        @Override
        public void onNext(Response response) {
            if (response.code != Constant.SUCCESS) {
                ToastUtils.show(response.getMsg());
                return;
            }
            bean.setIs_like(isLike);
            // For example, a post with 5 likes reads 6 after a like and 4 after an unlike.
            bean.setLike_num(bean.getLike_num() + (isLike == 1 ? 1 : -1));
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending answers so they cannot touch the adapter after the fragment is gone.
        mDisposables.dispose();
    }
}
