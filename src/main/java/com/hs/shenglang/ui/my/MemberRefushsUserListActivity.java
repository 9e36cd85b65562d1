/*
 * Lists the members the user has chosen not to see, 15 per page, with pull-to-refresh and
 * load-more. Refresh resets pageIndex to 1, and dealBlacks moves it forward after each non-empty
 * page, so load-more asks for the next page. The count returned with a page sets totalCount and
 * the title. Tapping a row opens that user's center. A child click asks the server to remove the
 * entry and, on success, removes the row locally and lowers the title count.
 */
package com.hs.shenglang.ui.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.BlacksAdapter;
import com.hs.shenglang.bean.MemberRefushsUserBean;
import com.hs.shenglang.databinding.DialogUserListBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.view.BRVALoadMoreView;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.netease.nim.uikit.common.CommonUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/*
 * 不看(黑名单)
 * dialog_user_list
 * */

public class MemberRefushsUserListActivity extends BaseActivity<DialogUserListBinding, IPresenter> implements
        View.OnClickListener {

    /**
     * Created in initData; onDestroy disposes it so pending list and delete callbacks stop.
     */
    private CompositeDisposable mDisposables;
    private AppApi appApi;
    private BlacksAdapter mAdapter;

    /**
     * A page with fewer than pageSize rows is treated as the last page.
     */
    private final int pageSize = 15;
    /**
     * The next page to request; 1 means the list is being replaced rather than appended.
     */
    private int pageIndex = 1;
    /**
     * Server total shown in the title, lowered by one on each successful removal.
     */
    private int totalCount;

    public MemberRefushsUserListActivity() {
    }

    public static void startMemberRefushsUserListActivity(Context context) {
        Intent intent = new Intent(context, MemberRefushsUserListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null){
            mDisposables.dispose();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.dialog_user_list;
    }

    /**
     * Loads the title layout, so updateTitle can use titleLayoutBinding.
     */
    @Override
    public boolean isLoadTitleLayout() {
        return true;
    }

    @Override
    public boolean needSuperTitle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        // Shows the plain black_list title until a response reports a positive count.
        updateTitle(0);
        initListener();
    }

    private void initListener() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BlacksAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new BRVALoadMoreView());
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against positions outside the current data, which can happen right after a
            // removal.
            if (position >= 0 && position <= mAdapter.getData().size() - 1) {
                int memberId = mAdapter.getData().get(position).getMember_id();
                // A member id of 0 opens nothing.
                if(memberId != 0){
                    UserCenterActivity.start(this,memberId);
                }
            }
        });
        // Any child click that BlacksAdapter registers removes that entry through the server.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position >= 0 && position <= mAdapter.getData().size() - 1) {
                MemberRefushsUserBean.ListBean listBean = mAdapter.getData().get(position);
                deleteMemberRefushs(listBean, position);
            }
        });
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.ptrRecyclerViewFrame.autoRefresh();
        mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                updateData();
            }
        });

        // Load-more calls getListData without resetting pageIndex, so it fetches the page after
        // the last one loaded.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::getListData);
    }

    private void updateData() {
        pageIndex = 1;
        getListData();
    }

    public void getListData() {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", pageIndex);
        mParams.put("page_size", pageSize);
        HeadParamsUtils.setmParams(mParams);

        mDisposables.add(RxUtils.rx(appApi.getMemberRefushs(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response db) {
                if (db.code == Constant.SUCCESS) {
                    MemberRefushsUserBean refushsBeannew = GsonTools.fromJson(new Gson().toJson(db.data), MemberRefushsUserBean.class);
                    // The title changes only for a positive count. A count of 0 leaves both
                    // totalCount and the current title as they were.
                    if (refushsBeannew != null && refushsBeannew.getCount() > 0) {
                        totalCount = refushsBeannew.getCount();
                        updateTitle(totalCount);
                    }
                    dealBlacks(refushsBeannew);
                } else {
                    getDataFail();
                }
            }

            @Override
            public void onError(Response db) {
                getDataFail();
            }
        }));
    }

    private void updateTitle(int count) {
        if (count > 0) {
            // R.string.blacks is formatted with the count in the default locale, e.g. 40 rows
            // gives that string with 40 filled in.
            String title = String.format(Locale.getDefault(), getString(R.string.blacks), count);
            titleLayoutBinding.setTitle(title);
        } else {
            titleLayoutBinding.setTitle(getString(R.string.black_list));
        }
    }

    /**
     * Example: page 1 returns 15 rows, so setList runs, load-more stays on and pageIndex becomes
     * 2. Page 2 returns 7 rows, so addData runs, load-more ends and pageIndex becomes 3. An empty
     * page 1 clears the list, while an empty later page only ends load-more.
     */
    private void dealBlacks(MemberRefushsUserBean friendsBean) {
        mBinding.ptrRecyclerViewFrame.refreshComplete();
        if (friendsBean == null || CommonUtil.isEmpty(friendsBean.getList())) {
            if (pageIndex > 1) {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                clearData();
            }
        } else {
            List<MemberRefushsUserBean.ListBean> users = friendsBean.getList();
            if (pageIndex > 1) {
                mAdapter.addData(users);
            } else {
                mAdapter.setList(users);
            }

            if (users.size() >= pageSize) {
                mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd(true);
            }
            // pageIndex moves forward only for a non-empty page.
            pageIndex++;
        }
    }

    private void clearData() {
        // setList(null) empties the adapter before the empty layout is shown.
        mAdapter.setList(null);
        mAdapter.setEmptyView(R.layout.empty_no_data_layout);
    }

    /**
     * pos is the row position at click time and is used later to animate the removal.
     */
    private void deleteMemberRefushs(MemberRefushsUserBean.ListBean listBean, final int pos) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("refush_member_id", listBean.getMember_id());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.deleteMemberRefushs(mParams), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response db) {
                // The server message is shown for success and failure codes alike; only a success
                // code removes the row.
                ToastUtils.show(db.getMsg());
                if (db.code == Constant.SUCCESS) {
                    removeMember(listBean, pos);
                }
            }

            @Override
            public void onError(Response db) {
                ToastUtils.show(db.getMsg());
            }
        }));
    }

    private void removeMember(MemberRefushsUserBean.ListBean black, int pos) {
        // The row is removed by bean from the adapter's own list, so the adapter is not asked to
        // remove or re-index it.
        mAdapter.getData().remove(black);

        // When the last row goes, the empty layout is shown instead of a removal animation.
        if (mAdapter.getData().isEmpty()) {
            clearData();
        } else {
            mAdapter.notifyItemRemoved(pos);
        }

        // The title counts the server total less removed rows. Example: server count 40 with 15
        // rows loaded, remove one, and the title shows 39. When the total reaches 0, the title falls
        // back to black_list.
        totalCount = Math.max(totalCount - 1, 0);
        updateTitle(totalCount);
    }

    /**
     * A failed first page disables load-more until dealBlacks turns it back on after a full page.
     * A failed load-more keeps it on, so its retry footer asks for the same page again.
     */
    public void getDataFail() {
        // The refresh spinner is stopped only for a failed first page, since load-more failures go
        // through the load-more footer.
        if (pageIndex == 1) {
            mBinding.ptrRecyclerViewFrame.refreshComplete();
            mAdapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
