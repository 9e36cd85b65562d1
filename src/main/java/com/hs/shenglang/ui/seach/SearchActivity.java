/*
 * Runs a keyword search screen that looks up rooms and then users, shows a short preview of each,
 * and keeps past keywords as tappable history tags. A keyword from the search button, the keyboard
 * search action or a history tag goes to doSearch. doSearch lazily inflates the result view,
 * clears earlier rows and requests rooms. Once that request finishes, either way, it requests
 * users, and then setIsShowNoDataView chooses between the result groups and the empty message.
 * History is one comma-joined string under the preference key search_data: new keywords are
 * appended, and the list is reversed for display. Follow and unfollow taps on user rows update the
 * row's bean and its button, and every request goes into one CompositeDisposable that is created
 * in initData and disposed in onDestroy.
 */
package com.hs.shenglang.ui.seach;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.SearchCountBean;
import com.hs.shenglang.bean.SearchRoomBean;
import com.hs.shenglang.bean.SearchUserBean;
import com.hs.shenglang.databinding.ActivitySeachV2Binding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.ui.my.user.UserCenterActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.SPDeviceUtil;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.BaseTextView;
import com.braritec.android.ui.layout.SSImageView;
import com.jingewenku.abrahamcaijin.loopviewpagers.util.DensityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as its own click listener for the confirm, history-clear, input-clear and search views,
 * and for the two view-all links, which exist only after the result stub is inflated.
 */
public class SearchActivity extends BaseActivity<ActivitySeachV2Binding, IPresenter> implements View.OnClickListener {
    private TextView tvAllUser, tvAllRoom, tvNone;
    private LinearLayout llyUserView, llyRoomView;
    private AppApi appApi;
    /**
     * Created in initData, so no request may start before that. Disposing it cancels pending room,
     * user and follow requests, so their callbacks cannot touch views after the screen is gone.
     */
    private CompositeDisposable mDisposables;
    private View groupRoom, groupUser;
    /**
     * Page sizes of 3 keep both result groups to a short preview; the full lists are reached
     * through the 全部 links.
     */
    private int userPageSize = 3;
    private int userPageIndex = 1;
    private String mSearchStr;
    private int roomPageIndex = 1;
    private int roomPagSize = 3;
    /**
     * Null until the first search inflates the result stub in initSearchResultView; the other
     * result-view fields are set at that same point.
     */
    private View stubSearchResultView;
    /**
     * Hold the latest room and user results. setIsShowNoDataView reads both to decide on the empty
     * message, and resetData clears them before each new search.
     */
    private List<SearchRoomBean> searchRoomBeanLists = new ArrayList<>();
    private List<SearchUserBean> searchUserBeanLists = new ArrayList<>();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposables != null) {
            mDisposables.dispose();
        }

    }

    public static void startSeachActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, SearchActivity.class));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mDisposables = new CompositeDisposable();
        mBinding.tvConfirm.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.ivInputClear.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        // Gives the search field a top margin so it sits below the status bar.
        ImmersionBar.with(this).titleBarMarginTop(mBinding.etSearch).init();

        // Shows any stored keywords at once, so the screen opens on the history tags.
        showHistroyTag();
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // Every edit goes through setSearch, which toggles the clear icon and, when the
                // field becomes empty, swaps the results back for history.
                setSearch(str);
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning true consumes it, and
                // other actions return false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = mBinding.etSearch.getText().toString();
                    if (!TextUtils.isEmpty(searchStr)) {
                        doSearch(searchStr);
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showHistroyTag() {
        String searchData = SPDeviceUtil.getInstance().getString("search_data", "");
        LogUtils.i(TAG, "searchData :" + searchData);
        if (!TextUtils.isEmpty(searchData)) {
            List<String> strs = StringUtils.getSplitStr(searchData);
            if (strs != null && strs.size() > 0) {
                mBinding.groupHistory.setVisibility(View.VISIBLE);
                // Keywords are stored oldest first, so reversing puts the newest at the front.
                // Example: stored a,b,c is shown as c, b, a.
                Collections.reverse(strs);
                addFlexbox(strs);
            }
        }
    }

    private void setSearch(String str) {
        if (!TextUtils.isEmpty(str)) {
            mBinding.ivInputClear.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivInputClear.setVisibility(View.INVISIBLE);
            // Before the first search the ViewStub is still in the layout and is hidden itself.
            // After inflation getViewStub() returns null, so the inflated result view is hidden
            // instead.
            if (mBinding.stubResult.getViewStub() != null) {
                mBinding.stubResult.getViewStub().setVisibility(View.GONE);
            } else {
                stubSearchResultView.setVisibility(View.GONE);
            }

            // Rebuilds the tags from storage, so keywords added by searches since the last display
            // appear.
            showHistroyTag();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /*完成*/
            case R.id.tv_confirm:
                finish();
                break;
            /*清除历史标签*/
            case R.id.iv_clear:
                // Stores an empty string rather than removing the key; showHistroyTag and doSearch
                // both treat empty as no history.
                SPDeviceUtil.getInstance().putString("search_data", "");
                mBinding.groupHistory.setVisibility(View.GONE);
                break;
            /*输入框清除*/
            case R.id.iv_input_clear:
                // Setting empty text fires afterTextChanged, so setSearch hides the results and
                // brings the history back.
                mBinding.etSearch.setText("");
                break;
            /*搜索*/
            case R.id.tv_search:
                String search = mBinding.etSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    doSearch(search);
                } else {
                    ToastUtils.show("请输入搜索内容");
                }
                break;
            /*查看全部房间*/
            case R.id.tv_all_room:
                // The full list is searched with the text now in the field, passed along with the
                // ROOM or USER mode.
                AllUserOrRoomActivity.startAllUserOrRoomActivity(this, AllUserOrRoomActivity.ROOM, mBinding.etSearch.getText().toString());
                break;
            /*查看全部用户*/
            case R.id.tv_all_user:
                AllUserOrRoomActivity.startAllUserOrRoomActivity(this, AllUserOrRoomActivity.USER, mBinding.etSearch.getText().toString());
                break;
            default:
                break;
        }

    }

    private void doSearch(String search) {
        // Must run first so that resetData and scrollTo have inflated views to work on.
        initSearchResultView();
        mSearchStr = search;
        resetData();
        // Returns the result view to the top for the new keyword.
        stubSearchResultView.scrollTo(0, 0);
        // Starts the chain: rooms, then users, then the empty-state check.
        searchRoom(search);
        // A repeated keyword is still searched; only the history write is skipped, so each keyword
        // is stored once. Example: history a,b and search b leaves it as a,b.
        if (isContainSampleTag(search)) {
            return;
        }
        String searchData = SPDeviceUtil.getInstance().getString("search_data");
        if (!TextUtils.isEmpty(searchData)) {
            // Appends after a comma, so the newest keyword is last; showHistroyTag reverses this
            // for display.
            SPDeviceUtil.getInstance().putString("search_data", searchData + "," + search);
        } else {
            SPDeviceUtil.getInstance().putString("search_data", search);
        }
    }

    private void initSearchResultView() {
        // The body runs only while the field is null, so later searches reuse the views found
        // here.
        if (stubSearchResultView == null) {
            ViewStub viewStub = mBinding.stubResult.getViewStub();
            if (!mBinding.stubResult.isInflated()) {
                stubSearchResultView = viewStub.inflate();
            }

            tvAllRoom = stubSearchResultView.findViewById(R.id.tv_all_room);
            tvAllUser = stubSearchResultView.findViewById(R.id.tv_all_user);
            llyUserView = stubSearchResultView.findViewById(R.id.lly_user_view);
            llyRoomView = stubSearchResultView.findViewById(R.id.lly_room_view);
            tvNone = stubSearchResultView.findViewById(R.id.tv_none);
            groupRoom = stubSearchResultView.findViewById(R.id.group_room);
            groupUser = stubSearchResultView.findViewById(R.id.group_user);
            // Both groups start hidden; addRoom and adduser show them only when results arrive.
            groupRoom.setVisibility(View.GONE);
            groupUser.setVisibility(View.GONE);

            // The view-all links live in the inflated stub, so their listeners can only be
            // attached here.
            tvAllRoom.setOnClickListener(this);
            tvAllUser.setOnClickListener(this);
        }
    }

    /**
     * Compares each stored entry to the name by exact, case-sensitive equality, and returns false
     * when nothing is stored.
     */
    public boolean isContainSampleTag(String name) {
        String searchData = SPDeviceUtil.getInstance().getString("search_data", "");
        LogUtils.i(TAG, "searchData isContainSampleTag:" + searchData);
        if (!TextUtils.isEmpty(searchData)) {
            List<String> strs = StringUtils.getSplitStr(searchData);
            if (strs != null && strs.size() > 0) {
                for (int i = 0; i < strs.size(); i++) {
                    if (strs.get(i).equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_seach_v2;
    }

    /**
     * 关注
     *
     * @param userBean
     */
    private void postFollows(SearchUserBean userBean) {
        // A TreeMap keeps the keys sorted, so Gson writes the JSON fields in that order.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", userBean.getMember_id());
        // The map is handed to HeadParamsUtils.setmParams before it is serialized, so whatever
        // that call adds is sent in the body too.
        HeadParamsUtils.setmParams(mParams);
        // Sent as a JSON request body, whereas deleteFollows passes the map to the API call
        // directly.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        mDisposables.add(RxUtils.rx(appApi.postFollows(body), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // The bean must be updated: the row's button reads getIs_follow on each tap,
                    // so after this the next tap unfollows.
                    userBean.setIs_follow(1);
                    setUserFollowStatus(userBean.getMember_id(), 1);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));

    }

    /**
     * 设置用户关注
     *
     * @param userId
     * @param isFollow
     */
    public void setUserFollowStatus(int userId, int isFollow) {
        // Matches rows by the member id that adduser stores as each row's tag, unboxed from
        // Integer, and restyles every match.
        if (llyUserView.getChildCount() > 0) {
            for (int i = 0; i < llyUserView.getChildCount(); i++) {
                View view = llyUserView.getChildAt(i);
                int tag = (int) view.getTag();
                if (tag == userId) {
                    TextView tvStatus = view.findViewById(R.id.tv_status);
                    updateAttentionUI(isFollow, tvStatus);
                }
            }
        }
    }

    private void updateAttentionUI(int is_follow, TextView tvStatus) {
        // Any value other than 1 is shown as not followed.
        if (is_follow == 1) {
            //已经关注 灰色
            tvStatus.setText("已关注");
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_9B9B9B));
            tvStatus.setBackgroundResource(R.drawable.shape_gradle_storde_b2b2b2_12);
        } else {
            //没有关注 紫色
            tvStatus.setText("+关注");
            tvStatus.setTextColor(ContextCompat.getColor(this, R.color.color_8E81FC));
            tvStatus.setBackgroundResource(R.mipmap.ic_btn_style_two);
        }
    }

    /**
     * 取消关注
     *
     * @param userBean
     */
    public void deleteFollows(SearchUserBean userBean) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("follow_member_id", userBean.getMember_id());
        HeadParamsUtils.setmParams(mParams);
        mDisposables.add(RxUtils.rx(appApi.deleteFollows(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "onError :" + response.msg);
                ToastUtils.show(response.getMsg());
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // Resetting the bean to 0 makes the next tap on this row call postFollows
                    // again.
                    userBean.setIs_follow(0);
                    setUserFollowStatus(userBean.getMember_id(), 0);
                } else {
                    ToastUtils.show(response.getMsg());
                }
            }
        }));

    }

    /**
     * 初始化标签布局
     */
    private void addFlexbox(List<String> list) {
        // Tag padding is 18dp left and right and 8dp top and bottom, converted to pixels.
        int dp = DensityUtils.dp2px(this, 18);
        int dp2 = DensityUtils.dp2px(this, 8);
        // One LayoutParams instance is shared by every tag; its right and bottom margins space the
        // tags apart.
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Resources resources = getResources();
        layoutParams.rightMargin = resources.getDimensionPixelOffset(R.dimen.x40);
        layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.x20);
        // Removes old tags first, since this runs again each time history is shown.
        mBinding.fltTag.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            BaseTextView textView = new BaseTextView(this);
            textView.setText(list.get(i));
            textView.setBackgroundResource(R.drawable.corners_15_solid_white);
            // The first four tags, which are the newest after reversal, get one tint and the rest
            // another. Example: entries shown as e,d,c,b,a tint e through b with color_FAEDFD and
            // a with color_F2F2F2.
            textView.setBackgroundTintList(resources.getColorStateList(i < 4 ? R.color.color_FAEDFD : R.color.color_F2F2F2, null));
            textView.setTextColor(ContextCompat.getColor(this, R.color.color_141414));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setIncludeFontPadding(false);
            textView.setSelected(false);
            textView.setPadding(dp, dp2, dp, dp2);
            TextPaint textPaint = new TextPaint();
            textPaint.setFakeBoldText(true);

            // Bold comes from the fake-bold paint flag set on the view itself.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
            textView.setOnClickListener(v -> {
                TextView str = (TextView) v;
                // Filling the field fires the text watcher, so setSearch runs before the search;
                // the cursor is then moved to the end of the text.
                mBinding.etSearch.setText(str.getText().toString());
                mBinding.etSearch.setSelection(mBinding.etSearch.getText().toString().length());
                String search = mBinding.etSearch.getText().toString();
                if (!TextUtils.isEmpty(search)) {
                    doSearch(search);
                }
            });
            mBinding.fltTag.addView(textView, layoutParams);
        }
    }

    /**
     * 搜索房间
     */
    private void searchRoom(final String search) {
        // Asks for page roomPageIndex with roomPagSize rooms that match the keyword.
        SortedMap<String, Object> mParams = new TreeMap<>();
        mParams.put("page", roomPageIndex);
        mParams.put("page_size", roomPagSize);
        mParams.put("keyword", search);
        HeadParamsUtils.setmParams(mParams);

        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.getRoomsGuide(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "searchRoom onError :" + response.msg);
                // On failure the room group is cleared and the user search still runs, so the
                // chain always reaches setIsShowNoDataView.
                goneRoomView();
                searchUser(search);
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    // Treats empty data, or data printing as an empty JSON object, as no rooms.
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        // response.data is serialized back to JSON so GsonTools can read the list
                        // and the total count from it.
                        searchRoomBeanLists = GsonTools.getDataInList2(new Gson().toJson(response.data), SearchRoomBean.class);
                        LogUtils.i(TAG, "searchRoom searchRoomBeanLists size:" + (searchRoomBeanLists == null ? 0 : searchRoomBeanLists.size()));
                        int scount = GsonTools.getDataInCount(new Gson().toJson(response.data));
                        LogUtils.i(TAG, "searchRoom count:" + scount);
                        // The label shows the total count, which can exceed the rows shown.
                        // Example: a count of 12 with three rows returned displays 全部(12).
                        tvAllRoom.setText("全部(" + scount + ")");
                        if (searchRoomBeanLists != null && searchRoomBeanLists.size() > 0) {

                            addRoom(searchRoomBeanLists, true);
                        } else {
                            goneRoomView();
                        }
                    } else {
                        goneRoomView();
                    }

                }
                // Runs after every success callback, whatever its code, so users are requested
                // only once the room result is settled.
                searchUser(search);
            }
        }));
    }

    /**
     * 隐藏房间相关UI
     */
    public void goneRoomView() {
        groupRoom.setVisibility(View.GONE);
        llyRoomView.removeAllViews();
    }

    /**
     * With isClear true, earlier rows are removed before adding. Showing any room also hides the
     * empty message and the history.
     */
    private void addRoom(List<SearchRoomBean> list, boolean isClear) {
        groupRoom.setVisibility(View.VISIBLE);
        tvNone.setVisibility(View.GONE);
        mBinding.groupHistory.setVisibility(View.GONE);
        if (isClear) {
            llyRoomView.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            // Room rows use the same item_search layout as user rows, but show the room image and
            // hide the avatar.
            View simpledraweeView = LayoutInflater.from(this).inflate(R.layout.item_search, null);
            SSImageView ivAvatar = simpledraweeView.findViewById(R.id.iv_avatar);
            SSImageView ivRoom = simpledraweeView.findViewById(R.id.iv_room);
            TextView tvName = simpledraweeView.findViewById(R.id.tv_name);
            TextView tvId = simpledraweeView.findViewById(R.id.tv_id);
            RelativeLayout relativeLayout = simpledraweeView.findViewById(R.id.rly_item);

            String pic_url = list.get(i).getPic_url();
            String name = list.get(i).getName();
            int room_uid = list.get(i).getRoom_uid();
            int roomid = list.get(i).getId();
            ivRoom.setVisibility(View.VISIBLE);
            ivAvatar.setVisibility(View.GONE);
            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormatSizeStr(pic_url), ivRoom, R.mipmap.default_head);
            tvName.setText(name);
            tvId.setText("房间ID: " + String.valueOf(room_uid));
            relativeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    // Opens the room by its id, while the row displays room_uid.
                    EmptyRoomRouteActivity.startEmptyRoomRouteActivity(SearchActivity.this, roomid);
                }
            });
            llyRoomView.addView(simpledraweeView);
        }
    }

    /**
     * 搜索用户
     */
    private void searchUser(final String search) {
        SortedMap<String, Object> mParams = new TreeMap<>();
        // Same paging scheme as rooms: page userPageIndex with userPageSize users for the keyword.
        mParams.put("page", userPageIndex);
        mParams.put("page_size", userPageSize);
        mParams.put("keyword", search);
        HeadParamsUtils.setmParams(mParams);

        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.getMemberGuideV2(mParams), new OnNextOnError<Response>() {
            @Override
            public void onError(Response response) {
                LogUtils.i(TAG, "searchUser onError :" + response.msg);
                // A failed user search still reaches the empty-state check, which then sees
                // whatever the room search left.
                setIsShowNoDataView();
            }

            @Override
            public void onNext(Response response) {
                if (response.code == Constant.SUCCESS) {
                    if (response != null && !TextUtils.isEmpty(response.data.toString()) && !response.data.toString().equals("{}")) {
                        SearchCountBean model = GsonTools.fromJson(new Gson().toJson(response.data), SearchCountBean.class);
                        if (model != null && model.getList() != null && model.getList().size() > 0) {
                            searchUserBeanLists = model.getList();
                            LogUtils.i(TAG, "searchUser searchUserBeanLists :" + String.valueOf(searchUserBeanLists));
                            // Old user rows are cleared here, since an earlier search still pending
                            // may already have added rows after resetData().
                            adduser(searchUserBeanLists, true);
                        } else {
                            // No users: hide the group and drop any rows left from an earlier
                            // search.
                            groupUser.setVisibility(View.GONE);
                            llyUserView.removeAllViews();
                        }
                        // The count label is updated whenever the model was parsed, even when its
                        // list is empty.
                        if (model != null) {
                            int scount = model.getCount();
                            LogUtils.i(TAG, "searchUser scount :" + scount);
                            tvAllUser.setText("全部(" + scount + ")");
                        }

                    } else {
                        groupUser.setVisibility(View.GONE);
                        llyUserView.removeAllViews();
                    }
                }
                // Last step of the chain for every success callback; it decides what the result
                // area shows.
                setIsShowNoDataView();

            }
        }));
    }

    /**
     * 添加用户
     */
    private void adduser(List<SearchUserBean> list, boolean isClear) {
        // Showing users also hides the empty message and the history, as addRoom does for rooms.
        groupUser.setVisibility(View.VISIBLE);
        tvNone.setVisibility(View.GONE);
        mBinding.groupHistory.setVisibility(View.GONE);
        if (isClear) {
            llyUserView.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            View simpledraweeView = LayoutInflater.from(this).inflate(R.layout.item_search, null);
            SSImageView ivAvatar = simpledraweeView.findViewById(R.id.iv_avatar);
            SSImageView ivRoom = simpledraweeView.findViewById(R.id.iv_room);
            TextView tvName = simpledraweeView.findViewById(R.id.tv_name);
            TextView tvId = simpledraweeView.findViewById(R.id.tv_id);
            TextView tvStatus = simpledraweeView.findViewById(R.id.tv_status);
            RelativeLayout relativeLayout = simpledraweeView.findViewById(R.id.rly_item);
            ivRoom.setVisibility(View.GONE);
            ivAvatar.setVisibility(View.VISIBLE);
            String avatar_url = list.get(i).getAvatar_url();
            String nickname = list.get(i).getNickname();
            long member_uid = list.get(i).getMember_uid();
            int memberId = list.get(i).getMember_id();
            // setUserFollowStatus finds this row after a follow change by this member id tag.
            simpledraweeView.setTag(memberId);

            ImageLoader.getInstance().load(this, ImageFormatUtils.getImageFormatSizeStr(avatar_url), ivAvatar, R.mipmap.default_head);
            tvName.setText(nickname);
            relativeLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    UserCenterActivity.start(SearchActivity.this, memberId);
                }
            });

            /*自己不显示关注按钮*/
            if (memberId == UserInfoUtils.getInstance().getMemberId()) {
                // INVISIBLE rather than GONE, so your own row keeps the button's space and lines
                // up with the rest.
                tvStatus.setVisibility(View.INVISIBLE);
            } else {
                tvStatus.setVisibility(View.VISIBLE);

            }

            // Styles the button from the bean's is_follow, including your own row, where it stays
            // invisible.
            updateAttentionUI(list.get(i).getIs_follow(), tvStatus);
            String pretty_number_id = list.get(i).getPretty_number_id();
            // A pretty number, when present, replaces member_uid in the ID text and uses a
            // different color.
            if (!TextUtils.isEmpty(pretty_number_id)) {
                tvId.setText("ID: " + pretty_number_id);
                tvId.setTextColor(getResources().getColor(R.color.yellow_928055));
            } else {
                tvId.setText("ID: " + String.valueOf(member_uid));
                tvId.setTextColor(getResources().getColor(R.color.grey_8994a7));
            }
            // The handler reads the bean at tap time, so it sees is_follow as changed by earlier
            // follow or unfollow responses.
            int finalI = i;
            tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(finalI).getIs_follow() == 1) {
                        deleteFollows(list.get(finalI));
                    } else {
                        postFollows(list.get(finalI));
                    }
                }
            });

            llyUserView.addView(simpledraweeView);
        }

    }

    public void setIsShowNoDataView() {
        // Makes the result view visible again, since setSearch may have hidden it.
        stubSearchResultView.setVisibility(View.VISIBLE);
        // The empty message shows only when both lists are null or empty; history is hidden in
        // both branches.
        if ((searchUserBeanLists == null || searchUserBeanLists.size() <= 0) &&
                (searchRoomBeanLists == null || searchRoomBeanLists.size() <= 0)) {
            llyUserView.removeAllViews();
            llyRoomView.removeAllViews();

            tvNone.setVisibility(View.VISIBLE);
            mBinding.groupHistory.setVisibility(View.GONE);
        } else {
            tvNone.setVisibility(View.GONE);
            mBinding.groupHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 重置数据
     */
    public void resetData() {
        // Clears the lists in place; these are the lists last assigned from parsing, which
        // setIsShowNoDataView inspects later.
        if (searchUserBeanLists != null && searchUserBeanLists.size() > 0) {
            searchUserBeanLists.clear();
        }
        if (searchRoomBeanLists != null && searchRoomBeanLists.size() > 0) {
            searchRoomBeanLists.clear();
        }
        llyUserView.removeAllViews();
        llyRoomView.removeAllViews();
        // Both page indexes go back to 1, the page every new search requests first.
        roomPageIndex = 1;
        userPageIndex = 1;
    }

}
