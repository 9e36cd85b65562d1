/*
 * Shows a paged list of rooms for one category, with a header that highlights the first three
 * rooms. A refresh first asks the server for the single room with the most people in it and keeps
 * it in topRoomData. It then reloads page 1 of the ordinary list, puts that room first, drops its
 * duplicate, and fills the three header slots from the head of the combined list. The header rooms
 * are then removed from the list, so later pages only append rooms not already shown. All requests
 * are collected in one CompositeDisposable, which is disposed when the fragment is destroyed.
 */
package com.hs.shenglang.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomVerticalListAdapter;
import com.hs.shenglang.bean.RoomListBean;
import com.hs.shenglang.databinding.FragmentOtherRoomListBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.EmptyRoomRouteActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.ui.view.refresh.PtrDefaultHandler;
import com.braritec.android.ui.view.refresh.PtrFrameLayout;
import com.braritec.android.ui.view.refresh.loadmore.OnLoadMoreListener;
import com.braritec.android.ui.view.refresh.recyclerview.RecyclerAdapterWithHF;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class OtherRoomListPage extends BaseFragment<FragmentOtherRoomListBinding, IPresenter>
    implements View.OnClickListener {


  /**
   * Room with the highest in-room count from the separate one-item request, or null when that
   * request fails or returns nothing; page 1 of the list puts it first.
   */
  private RoomListBean.ListBean topRoomData;
  private CompositeDisposable mDisposables;
  private RoomVerticalListAdapter moreTabAdapter;
  private View headView;
  /**
   * Rooms shown in the three header slots; each is null when its slot shows the placeholder, and
   * they stay set between refreshes so removeTopData also filters them out of later pages.
   */
  private RoomListBean.ListBean top1RoomData;
  private RoomListBean.ListBean top2RoomData;
  private RoomListBean.ListBean top3RoomData;
  /**
   * Backing list that the adapter shows; it is cleared on each refresh and grows as pages are
   * appended.
   */
  private List<RoomListBean.ListBean> totalroomListBean = new ArrayList<>();
  private int pagesize = 10;
  /**
   * One-based page of the ordinary list; load-more increments it and updateRoomListData resets it
   * to 1.
   */
  private int page = 1;
  /**
   * Zero means no category_id is sent, so rooms from every category are listed.
   */
  private int categoryId;

  private RecyclerAdapterWithHF mReAdapter;
  private int personalCanUse;

  @Override public boolean needSuperTitle() {
    return false;
  }

  /**
   * Any value set here is replaced in initData by the categoryId argument, so it only lasts if set
   * after initData.
   */
  public void setCategoryId(int categoryId){
    this.categoryId = categoryId;
  }

  /**
   * The bundle keys must match the ones initData reads back.
   */
  public static OtherRoomListPage newInstance(int categoryId,int personalCanUse){
    Bundle bundle = new Bundle();
    bundle.putInt("categoryId",categoryId);
    bundle.putInt("personal_can_use",personalCanUse);
    OtherRoomListPage othervideoListPage = new OtherRoomListPage();
    othervideoListPage.setArguments(bundle);
    return othervideoListPage;
  }

  @Override public void setData(Object data) {

  }

  @Override public int initView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    return R.layout.fragment_other_room_list;
  }

  /**
   * The disposable container is created before initListener, because initListener starts the first
   * request, which adds to it.
   */
  @Override public void initData(Bundle bundle) {
    mDisposables = new CompositeDisposable();
    categoryId = getArguments().getInt("categoryId",0);
    personalCanUse = getArguments().getInt("personal_can_use",0);
    initListener();
  }



  /**
   * No view id is handled, so clicks fall through without effect.
   */
  @Override public void onClick(View view) {
    switch (view.getId()) {
      default:
        break;
    }
  }

  private void initListener() {
    // Pull-to-refresh starts again from the top-room request, which then reloads page 1.
    mBinding.ptrRecyclerViewFrame.setPtrHandler(new PtrDefaultHandler() {
      @Override public void onRefreshBegin(PtrFrameLayout frame) {
        getMostRoomNumData();
      }
    });

    mBinding.ptrRecyclerViewFrame.setOnLoadMoreListener(new OnLoadMoreListener() {
      // The page is advanced before the request, and it stays advanced even if that request fails.
      @Override public void loadMore() {
        page++;
        getListData();
      }
    });

    //房间列表
    moreTabAdapter = new RoomVerticalListAdapter(getContext(), totalroomListBean,personalCanUse);
    moreTabAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener(){

      @Override public void onItemClick(View v, int position) {
        // Position is taken as an index into totalroomListBean, which is the same list the adapter
        // was built with.
        EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(),totalroomListBean.get(position).getId());
      }
    });

    mReAdapter = new RecyclerAdapterWithHF(moreTabAdapter);

    // One header view holds the three top-room slots; setRoomTopViewData looks up its child views
    // on every page-1 load.
    headView = getLayoutInflater().inflate(R.layout.head_other_room_list, null, false);
    mReAdapter.addHeader(headView);

    mBinding.recyclerView2.setLayoutManager(new LinearLayoutManager(getActivity()));
    mBinding.recyclerView2.setAdapter(mReAdapter);

    getMostRoomNumData();
  }

  //获取房间人数排行第一的数据
  public void getMostRoomNumData(){
    // A TreeMap keeps the query keys sorted by name.
    SortedMap<String, Object> map = new TreeMap<>();
    if (categoryId > 0){
      map.put("category_id", categoryId);//Integer //空间分类id
    }
    map.put("page", 1);//Integer
    // Page 1 with size 1 and in_room_num_sort set asks for just the single most populated room.
    map.put("page_size", 1);//Integer
    map.put("in_room_num_sort", 1);//Integer //是否按照房间人数降序排列
    HeadParamsUtils.setmParams(map);

    mDisposables.add(RxUtils.rx(
        (RetrofitHelper.getInstance().create(AppApi.class)).getRoomList(map), new OnNextOnError<com.hs.shenglang.net.Response>() {
          @Override public void onError(com.hs.shenglang.net.Response r) {
            // The list is still reloaded when this request fails, so the page fills without a top
            // room.
            updateRoomListData();
            topRoomData = null;
          }

          @Override public void onNext(com.hs.shenglang.net.Response response) {
            if (response.code == Constant.SUCCESS){
              // response.data is turned back into JSON and parsed again so it can be read as a
              // RoomListBean.
              RoomListBean roomListBean = GsonTools.fromJson(new Gson().toJson(response.data), RoomListBean.class);
              if (roomListBean != null && roomListBean.getList() != null && roomListBean.getList().size() > 0){
                topRoomData = roomListBean.getList().get(0);

                LogUtils.i(TAG,"topRoomData json:"+new Gson().toJson(topRoomData));
              }else {
                topRoomData = null;
              }

            }else {
              topRoomData = null;
            }
            // The list reload runs only after topRoomData is settled, because getListData reads it
            // when page 1 comes back.
            updateRoomListData();
          }
        }));

  }

  public void updateRoomListData(){
    // Resetting to page 1 and clearing the list makes a refresh replace the rows instead of
    // appending to them.
    page = 1;
    if (totalroomListBean != null && totalroomListBean.size() > 0){
      totalroomListBean.clear();
    }
    getListData();
  }

  private void getListData() {
    SortedMap<String, Object> map = new TreeMap<>();
    if (categoryId > 0){
      map.put("category_id", categoryId);//Integer //空间分类id
    }
    map.put("page",page);//Integer
    map.put("page_size", pagesize);//Integer
    HeadParamsUtils.setmParams(map);

    mDisposables.add(RxUtils.rx((RetrofitHelper.getInstance().create(AppApi.class)).getRoomList(map),
        new OnNextOnError<com.hs.shenglang.net.Response>() {
          @Override public void onError(com.hs.shenglang.net.Response r) {
            getDataFail();
          }

          @Override public void onNext(com.hs.shenglang.net.Response response) {
            if (response.code == Constant.SUCCESS) {
              RoomListBean roomListBean = GsonTools.fromJson(new Gson().toJson(response.data), RoomListBean.class);
              if (roomListBean != null && roomListBean.getList() != null
                  && roomListBean.getList().size() > 0) {

                // Example: topRoomData id 7 and page 1 ids [3,7,5,9] give [7,3,5,9]. The header
                // then takes 7, 3 and 5, and removeTopData leaves [9] in the list.
                if (topRoomData != null && page == 1){
                  totalroomListBean.add(topRoomData);
                }
                if (topRoomData != null){
                  for (int i = 0;i < roomListBean.getList().size();i++){
                    // This skips the top room in this page's results so it does not appear twice,
                    // on page 1 or on later pages.
                    if (roomListBean.getList().get(i).getId() != topRoomData.getId()){
                      totalroomListBean.add(roomListBean.getList().get(i));
                    }
                  }
                }else {
                  totalroomListBean.addAll(roomListBean.getList());
                }

                //设置前3的显示数据
                if (page == 1){
                  setRoomTopViewData();
                }

                // This must run after the header is filled, since it removes the rooms that the
                // header now shows.
                removeTopData();
                moreTabAdapter.updateData(totalroomListBean);

                getDataSuccess();

              } else {
                // An empty page is treated like a failure, which on a later page turns load-more
                // off.
                getDataFail();
              }
            } else {
              getDataFail();
            }
          }
        }));
  }

  private void setRoomTopViewData(){
    ImageView topAvatar1 = headView.findViewById(R.id.top_avatar1);
    ImageView topAvatar2 = headView.findViewById(R.id.top_avatar2);
    ImageView topAvatar3 = headView.findViewById(R.id.top_avatar3);
    TextView tvHot2 = headView.findViewById(R.id.tv_hot2);
    TextView tvHot1 = headView.findViewById(R.id.tv_hot1);
    TextView tvHot3 = headView.findViewById(R.id.tv_hot3);
    ImageView ivRoomLock2 = headView.findViewById(R.id.iv_room_lock2);
    ImageView ivRoomLock1 = headView.findViewById(R.id.iv_room_lock1);
    ImageView ivRoomLock3 = headView.findViewById(R.id.iv_room_lock3);
    TextView tvRoomName2 = headView.findViewById(R.id.tv_room_name2);
    TextView tvRoomName1 = headView.findViewById(R.id.tv_room_name1);
    TextView tvRoomName3 = headView.findViewById(R.id.tv_room_name3);

    // Each of the three slots follows the same rule: slot n shows the nth room if the list has at
    // least n entries. Otherwise it shows the default avatar and the placeholder name, and hides
    // the hot count while keeping its space.
    if (totalroomListBean != null && totalroomListBean.size() > 0){
      top1RoomData = totalroomListBean.get(0);
      ImageLoader.getInstance()
          .load(getActivity(), top1RoomData.getPic_url(), topAvatar1, R.mipmap.default_head);

      tvHot1.setText(""+top1RoomData.getHot());
      tvHot1.setVisibility(View.VISIBLE);
      tvRoomName1.setText(getNameStr(""+top1RoomData.getName()));
      // The lock icon is shown only when has_pass equals 1.
      if (top1RoomData.getHas_pass() ==1){
        ivRoomLock1.setVisibility(View.VISIBLE);
      }else {
        ivRoomLock1.setVisibility(View.GONE);
      }
      // The listener reads top1RoomData when it is clicked, so it opens whichever room the slot
      // holds at that moment.
      topAvatar1.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), top1RoomData.getId());
        }
      });
    }else {
      top1RoomData = null;
      topAvatar1.setImageResource(R.mipmap.default_head);
      tvHot1.setVisibility(View.INVISIBLE);
      tvRoomName1.setText("虚位以待");
      ivRoomLock1.setVisibility(View.GONE);
    }

    if (totalroomListBean != null && totalroomListBean.size() > 1){
      top2RoomData = totalroomListBean.get(1);
      ImageLoader.getInstance()
          .load(getActivity(), top2RoomData.getPic_url(), topAvatar2, R.mipmap.default_head);

      tvHot2.setText(""+top2RoomData.getHot());
      tvHot2.setVisibility(View.VISIBLE);
      tvRoomName2.setText(getNameStr(""+top2RoomData.getName()));
      if (top2RoomData.getHas_pass() ==1){
        ivRoomLock2.setVisibility(View.VISIBLE);
      }else {
        ivRoomLock2.setVisibility(View.GONE);
      }
      topAvatar2.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), top2RoomData.getId());
        }
      });
    }else {
      top2RoomData = null;
      topAvatar2.setImageResource(R.mipmap.default_head);
      tvHot2.setVisibility(View.INVISIBLE);
      tvRoomName2.setText("虚位以待");
      ivRoomLock2.setVisibility(View.GONE);
    }

    if (totalroomListBean != null && totalroomListBean.size() > 2){
      top3RoomData = totalroomListBean.get(2);
      ImageLoader.getInstance()
          .load(getActivity(), top3RoomData.getPic_url(), topAvatar3, R.mipmap.default_head);

      tvHot3.setText(""+top3RoomData.getHot());
      tvHot3.setVisibility(View.VISIBLE);
      tvRoomName3.setText(getNameStr(""+top3RoomData.getName()));
      if (top3RoomData.getHas_pass() ==1){
        ivRoomLock3.setVisibility(View.VISIBLE);
      }else {
        ivRoomLock3.setVisibility(View.GONE);
      }
      topAvatar3.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          EmptyRoomRouteActivity.startEmptyRoomRouteActivity(getActivity(), top3RoomData.getId());
        }
      });
    }else {
      top3RoomData = null;
      topAvatar3.setImageResource(R.mipmap.default_head);
      tvHot3.setVisibility(View.INVISIBLE);
      tvRoomName3.setText("虚位以待");
      ivRoomLock3.setVisibility(View.GONE);
    }
  }

  /**
   * Names longer than five characters are cut to the first five plus "...", so a seven-character
   * name shows five characters and then the dots.
   */
  public String getNameStr(String name){
    if (name.length() > 5){
      return name.substring(0,5) + "...";
    }else {
      return name;
    }
  }

  private void removeTopData(){
    if (totalroomListBean != null && totalroomListBean.size() > 0){
      // After a removal, i is moved back one step so the element that shifted into index i is
      // checked too. Each entry is dropped at most once, when it matches any of the three header
      // ids.
      for (int i = 0;i < totalroomListBean.size();i++){
        if (top1RoomData != null && totalroomListBean != null
            && totalroomListBean.get(i).getId() == top1RoomData.getId()){
          totalroomListBean.remove(i);
          i--;
          continue;
        }
        if (top2RoomData != null &&
            totalroomListBean.get(i).getId() == top2RoomData.getId()){
          totalroomListBean.remove(i);
          i--;
          continue;
        }
        if (top3RoomData != null &&
            totalroomListBean.get(i).getId() == top3RoomData.getId()){
          totalroomListBean.remove(i);
          i--;
          continue;
        }
      }
    }
  }

  /**
   * On page 1 this ends the pull-to-refresh, turns load-more back on and clears the footer text.
   * On later pages it only marks the load-more as finished with more still available.
   */
  public void getDataSuccess() {
    mBinding.emptyview.showContent();
    if (page == 1) {
      mBinding.ptrRecyclerViewFrame.refreshComplete();
      mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(true);
      mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
      mBinding.ptrRecyclerViewFrame.setFootText("");
    } else {
      mBinding.ptrRecyclerViewFrame.loadMoreComplete(true);
    }
  }

  /**
   * On page 1 it ends the refresh, turns off load-more and shows the empty view with its button
   * hidden. On later pages it only turns off load-more, so that nothing further is requested.
   */
  public void getDataFail() {
    if (page == 1) {
      mBinding.ptrRecyclerViewFrame.refreshComplete();
      mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
      mBinding.emptyview.empty()
          .setEmptyDrawable(R.mipmap.default_img_empty)
          .setEmptyText(getResources().getString(R.string.empty_str))
          .setButtonStatus(View.GONE)
          .show();
    } else {
      mBinding.ptrRecyclerViewFrame.setLoadMoreEnable(false);
    }
  }

  /**
   * Copies the hot values onto rows with matching ids by comparing each pair. Only rooms still in
   * the list are updated; header rooms were taken out by removeTopData. The adapter is refreshed
   * even when the input is null or empty.
   */
  public void updateHotValue(RoomListBean roomListBean){
    if (roomListBean != null && roomListBean.getList() != null
        && roomListBean.getList().size() > 0){
      if (totalroomListBean != null && totalroomListBean.size() > 0){
        for (int i = 0;i < totalroomListBean.size();i++){
          for (int j = 0;j < roomListBean.getList().size();j++){
            if (totalroomListBean.get(i).getId() == roomListBean.getList().get(j).getId()){
              totalroomListBean.get(i).setHot(roomListBean.getList().get(j).getHot());
            }
          }
        }
      }
    }
    moreTabAdapter.notifyDataSetChanged();
  }


  /**
   * Disposing the pending requests keeps their callbacks from touching mBinding or the list after
   * the fragment is gone.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    if (mDisposables != null) {
      mDisposables.dispose();
    }
  }

}
