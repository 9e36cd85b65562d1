/*
 * Hosts two ranking lists, contribution and charm, for a voice room, with the pages and their tab
 * titles bound to the pager through the tab indicator. The two start methods put the room id and
 * the page to open into the Intent, and only the first also attaches a RoomDetailBean. initData
 * reads these back and passes the room id and the bean to each RankingsPage. A page change swaps
 * the header image between the two themes, and skeletonScreenHide is public so other code can
 * clear the loading state.
 */
package com.hs.shenglang.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.databinding.ActivityRankingBinding;
import com.hs.shenglang.ui.explore.RankingsPage;
import com.hs.shenglang.view.TabTitleEntity;
import com.braritec.android.basic.base.BaseActivity;
import com.braritec.android.basic.mvp.IPresenter;

import java.util.ArrayList;

/**
 * 排行榜页
 */
public class RankingActivity extends BaseActivity<ActivityRankingBinding, IPresenter> implements View.OnClickListener {
    private int roomId;
    /**
     * Overwritten in initData by the Intent extra, which is null when the activity is launched
     * without it; a null value simply opens the first tab.
     */
    private String pageType = "rank_page_contribution";
    RoomDetailBean roomDetailBean;
    private RankingsPage contribution_page;
    private RankingsPage harvest_page;
    private RankingsPage room_page;
    //骨架屏
    private SkeletonScreen skeletonScreen;
    /**
     * Guards skeletonScreenHide so the delayed hide is only posted after showSkeletonScreen has
     * marked the screen as shown.
     */
    private boolean isShowskeletonScreen;//是否显示了骨架屏


    /**
     * @param roomDetailBean 直播间信息
     */
    public static void startRankingActivity(Context context, int roomId, RoomDetailBean roomDetailBean) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("voice_room_id", roomId);
        intent.putExtra("pageType", "rank_page_contribution");
        intent.putExtra("roomDetailBean", roomDetailBean);
        context.startActivity(intent);
    }

    public static void startRankingActivity(Context context, int voice_room_id, String pageType) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("voice_room_id", voice_room_id);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_ranking;
    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }

    @Override
    public void initData(Bundle bundle) {
        // Defaults to 0 when the extra is absent, and that 0 is then passed on to both pages.
        roomId = getIntent().getIntExtra("voice_room_id", 0);
        pageType = getIntent().getStringExtra("pageType");
        mBinding.ivBack.setOnClickListener(this);
        // Only the first start method supplies this extra; otherwise roomDetailBean stays null and
        // both pages receive null.
        if (getIntent().hasExtra("roomDetailBean")) {
            roomDetailBean = (RoomDetailBean) getIntent().getSerializableExtra("roomDetailBean");
        }

        addStatusBarHeight();
        showSkeletonScreen();//骨架屏

        initViewPage();
    }

    private void addStatusBarHeight() {
        // ImmersionBar adds the status bar height as a top margin on the indicator, so the tabs
        // sit below the status bar.
        ImmersionBar.with(this)
                .titleBarMarginTop(mBinding.indicator)
                .init();
    }

    private void initViewPage() {
        ArrayList<Fragment> pagerRoomList = new ArrayList<>();
        contribution_page = new RankingsPage("rank_page_contribution", roomId, roomDetailBean);
        pagerRoomList.add(contribution_page);
        harvest_page = new RankingsPage("rank_page_harvest", roomId, roomDetailBean);
        pagerRoomList.add(harvest_page);

        TabTitleEntity tabTitleSafe1 = new TabTitleEntity("贡献榜");
        TabTitleEntity tabTitleSafe2 = new TabTitleEntity("魅力榜");
        ArrayList<TabTitleEntity> pagerTabList = new ArrayList<>();
        pagerTabList.add(tabTitleSafe1);
        pagerTabList.add(tabTitleSafe2);

        // The page list and the tab list are matched by index, so contribution must stay first to
        // line up with the position-0 theme in the listener below.
        mBinding.indicator.setViewPager(mBinding.viewPager, pagerTabList, getSupportFragmentManager(), pagerRoomList);
        // With a limit equal to the page count, both ranking pages stay in memory once loaded.
        mBinding.viewPager.setOffscreenPageLimit(pagerRoomList.size());

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mBinding.ivTheme.setBackgroundResource(position == 0 ? R.mipmap.ic_rank_contribution_bg : R.mipmap.ic_rank_charm_bg);//切换主题
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the listener is registered, so switching to page 1 fires onPageSelected
        // and sets the charm theme. Any other value, including null, stays on page 0 with the
        // layout's default theme image.
        if ("rank_page_harvest".equals(pageType)) {
            mBinding.viewPager.setCurrentItem(1);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * 标记骨架屏为已显示
     */
    private void showSkeletonScreen() {
        isShowskeletonScreen = true;
    }

    /**
     * 延迟隐藏骨架屏
     */
    public void skeletonScreenHide() {
        if (isShowskeletonScreen) {
            // The hide runs 500 ms after the call rather than at once. The no-argument Handler
            // binds to the calling thread's Looper, so this must be called from a thread that has
            // one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have been destroyed during the delay, and skeletonScreen is
                    // usable only once assigned. If either object is missing, the run ends without
                    // clearing the flag.
                    if (skeletonScreen == null || mBinding == null) {
                        return;
                    }
                    isShowskeletonScreen = false;
                    skeletonScreen.hide();
                    mBinding.vRootLayout.setVisibility(View.GONE);
                }
            }, 500);
        }
    }

}
