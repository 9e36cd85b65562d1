/*
 * Runs a bottom dialog for a voice room's wheel game: it loads the room's turntable state from the
 * server, shows the players on a WheelFortuneView, runs a countdown for each round, lets members
 * apply and inject gifts or bag items as energy, and lets the manager start, clean or relaunch the
 * game. The server snapshot lives in turntableInfoBean and is replaced by getTurntableInfo,
 * getTurntableUser and updateTurntableData, while updateTurntableEnerg reads a fresh copy only to
 * redraw the energy bars. Status 0, 1 and 2 in that snapshot pick the not-started, running and
 * finished layouts. When the wheel reports a removed player, delayed Handler steps either show the
 * winner or reset the round and refetch, which restarts the countdown. Dismissing cancels the
 * timer, the shared request disposable and every posted callback.
 */
package com.hs.shenglang.view;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.bean.HeadRingBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.bean.TurntableInfoBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogExitGameBinding;
import com.hs.shenglang.databinding.DialogWheelFortuneBinding;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.ui.my.wallet.REActivity;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.StringUtils;
import com.hs.shenglang.utils.SvgaUtils;
import com.hs.shenglang.utils.UserInfoUtils;
import com.hs.shenglang.yunxin.CustomRoomMsgExtBean;
import com.braritec.android.basic.util.ClickUtils;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.braritec.android.basic.widget.GeneralDialog;
import com.braritec.android.ui.ui.dialog.ConfirmDialog;
import com.valvoza.component.wheelfortune.ItemData;
import com.valvoza.component.wheelfortune.WheelFortuneView;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Public setters for the next result time, the removal message and the award user only take effect
 * if they are called before the delayed removal and award steps read those fields.
 */
public class WheelFortuneDialog extends BaseBottomDialog{
  private DialogWheelFortuneBinding binding;
  private AppCompatActivity activity;
  private final String TAG="WheelFortuneDialog";
  /**
   * Posts the 2 s and 1 s delayed steps that follow a removal. The dismiss listener sets it to
   * null, which is why doPostDelayed checks it before posting.
   */
  private Handler handler;
  private RoomDetailBean roomInfobean;
  /**
   * Latest server snapshot. Methods that send requests read its id without a null check, so they
   * are only reached after a fetch has filled it; the click handlers check for null first.
   */
  private TurntableInfoBean turntableInfoBean;
  /**
   * Epoch time in seconds: starCountDownTimer multiplies it by 1000 before comparing it with
   * System.currentTimeMillis. A value of 0, or one already in the past, makes the countdown fall
   * back to the snapshot's bet_second.
   */
  private long nextResTime;
  /**
   * Set true by startTurntable and set back to false as soon as the wheel reports a removed
   * player.
   */
  public boolean isTurntableStart;

  private List<HeadRingBean> turntableProductsListBean;
  private List<HeadRingBean> turntableBagsListBean;
  /**
   * Points at whichever list the gift or bag strip is drawing, so the item click handlers index
   * into the same list the views were built from.
   */
  private List<HeadRingBean> totalTurntableListBean=new ArrayList<>();

  private CountDownTimer countDownTimer;
  /**
   * Used only by getTurntableInfo and getTurntableUser; the dismiss listener clears it, which
   * disposes any of those requests still in flight.
   */
  private final CompositeDisposable turntableUserDisposable=new CompositeDisposable();
  /**
   * 0 means nothing is selected, and the injection button refuses to send in that state.
   */
  private int selectProductId;
  private float selectPrice;
  private int betSecond;
  /**
   * Sent as the type field of the injection request; selectGift and selectBag switch it between
   * GIFT and BAG.
   */
  private String type="GIFT";
  private GeneralDialog confirmDialog;
  /**
   * The same instance is reused for every wheel refresh: addTurntableUser clears and refills it
   * before passing it to the wheel view, and getUserIndex searches it.
   */
  private List<ItemData> itemDataList=new ArrayList<>();
  /**
   * Carries the message shown with the next removed player; doNextOne and resetData set it back to
   * null after use.
   */
  private CustomRoomMsgExtBean.DataBean outMemberDataBeans;
  /**
   * Winner shown by doAwardUserView; if it was never set, that step does nothing.
   */
  private CustomRoomMsgExtBean.DataBean.ListsBean awardUserBean;
  //被淘汰用户
  private boolean isUserOutMember;

  //房主可再来一局
  private boolean isUserTurntableAgain;
  private boolean isReverse;


  /**
   * Seconds-based epoch value; starCountDownTimer converts it to milliseconds.
   */
  public void setNextResTime(long nextResTime) {
    this.nextResTime = nextResTime;
  }

  public void setOutMemberBeans(CustomRoomMsgExtBean.DataBean outMemberDataBeans) {
    this.outMemberDataBeans = outMemberDataBeans;
  }

  public void setAwardUserBean(CustomRoomMsgExtBean.DataBean.ListsBean awardUserBean) {
    this.awardUserBean = awardUserBean;
  }

  /**
   * Casts the context to AppCompatActivity, so callers must pass one. binding is read from the
   * base class after setContentView, and clearing FLAG_DIM_BEHIND leaves the room behind the
   * dialog undimmed.
   */
  public WheelFortuneDialog(FragmentActivity context, RoomDetailBean roomBean) {
    super(context);
    this.activity=(AppCompatActivity) context;
    this.roomInfobean=roomBean;
    setContentView(R.layout.dialog_wheel_fortune);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    binding=(DialogWheelFortuneBinding)viewDataBinding;
    handler=new Handler();
    // One listener routes every clickable view to doClickView, where the view id picks the action.
    ClickUtils.OnDebouncingClickListener clickListener=  new ClickUtils.OnDebouncingClickListener() {
      @Override
      public void onDebouncingClick(View v) {
        doClickView(v);
      }
    };
    binding.ivClose.setOnClickListener(clickListener);
    binding.ivJoin.setOnClickListener(clickListener);
    binding.ivRemove.setOnClickListener(clickListener);
    binding.tvGift.setOnClickListener(clickListener);
    binding.tvPage.setOnClickListener(clickListener);
    binding.tvRecharge.setOnClickListener(clickListener);
    binding.ivSetup.setOnClickListener(clickListener);
    binding.ivRules.setOnClickListener(clickListener);
    binding.ivBtnJoin.setOnClickListener(clickListener);
    binding.ivInjectionBtn.setOnClickListener(clickListener);
    //设置注射用户头像

    UserInfoBean.MemberBean  memberInfoBean= UserInfoUtils.getInstance().getMemberInfoBean();
    // The member's avatar is loaded only when a non-empty URL exists; otherwise the layout's own
    // image stays.
    if(memberInfoBean!=null&&!TextUtils.isEmpty(memberInfoBean.getAvatar_url()))
          ImageLoader.getInstance().load(activity,memberInfoBean.getAvatar_url(),binding.ivInjectionAvater, R.mipmap.default_head);
    //能量球动画
    SvgaUtils.playSpeakerCircleSvga(activity, "enery_ball.svga", binding.svgaEneryBall, null);
    // The first fetch passes isFist as true so setTurntableInfo can restore a running or finished
    // game; the diamond balance is loaded in parallel.
    getTurntableInfo(true,false);
    getUserDiamond();

    setOnDismissListener(new OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialogInterface) {
        // The timer is cancelled and nulled first so no further tick writes to the wheel view
        // after the dialog closes.
        if(countDownTimer!=null){
          countDownTimer.cancel();
          countDownTimer=null;
        }
        turntableUserDisposable.clear();
        handler.removeCallbacksAndMessages(null);
        // Nulling the handler makes doPostDelayed skip any later removal events.
        handler=null;
      }
    });

    // The wheel view calls back when it drops a player and when its centre is tapped.
    binding.wheelfortuneview.setListener(new WheelFortuneView.WheelStateListener() {
      @Override
      public void onRemove(ItemData removeData) {
        doPostDelayed(removeData);
      }
      @Override
      public void onJoinClick() {
        if(turntableInfoBean!=null&&binding!=null){
          //房主才能点击开始
          if(turntableInfoBean.getIs_manager()==1&&binding.wheelfortuneview.getCenterPointText().equals("开始")){
              postTurntableStart();
          }
        }
       }

      @Override
      public void onCountChange(int centerTextName) {

      }
    });
  }

  /**
   * Handles a player dropped by the wheel. After 2 s it shows that player with the server's
   * message or a default text, and hides the injection controls if the player is the current
   * member. The size of the last fetched launch log then picks the next step: exactly 2 entries
   * shows the winner, more than 2 prepares the next round, and fewer does nothing further.
   */
  private void doPostDelayed(ItemData removeData){
    if(handler!=null){
      // Cleared at once, before the delay, so the flag reads false during the 2 s display.
      isTurntableStart=false;
      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if(binding==null) return;
          // Skipped when the snapshot is at status 0 (not started), for example after a relaunch
          // has refetched state during the delay, so a stale removal is not drawn over a fresh
          // game.
          if(turntableInfoBean!=null&&turntableInfoBean.getTurntable_status()==0)return;
          binding.wheelfortuneview.setCenterPointText("");
          binding.tvTips.setVisibility(View.GONE);
          String message="";
          if(outMemberDataBeans!=null){
            message=outMemberDataBeans.getMsg();
          }
            binding.wheelfortuneview.setFailUserVisable(removeData.getAvatar(),removeData.getName(), !TextUtils.isEmpty(message)?message:"被淘汰了....");
          //淘汰
          if(removeData.getMemberId()==UserInfoUtils.getInstance().getMemberId()){
             isUserOutMember=true;
             binding.ivBtnJoin.setVisibility(View.GONE);
             binding.rlyInjectionBg.setVisibility(View.GONE);
             binding.rlyInjectionRondEnergy.setVisibility(View.GONE);
             binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
          }
          if(turntableInfoBean!=null&&turntableInfoBean.getLaunch_log()!=null){
              // Example: a launch log with 3 entries leads to doNextOne, and one with 2 entries
              // leads to doAwardUserView.
              if(turntableInfoBean.getLaunch_log().size()==2){
                doAwardUserView();
              }else if(turntableInfoBean.getLaunch_log().size()>2){
                doNextOne();
              }
           }
        }
      },2000);
    }
  }

  public void doClickView(View v) {
    switch (v.getId()){
    case R.id.iv_close:
      dismiss();
      break;
    case R.id.iv_join:
      // The apply-list dialog can change who is accepted, so the snapshot is fetched again when it
      // closes.
      if(turntableInfoBean!=null){
        WheelJoinDialog wheelJoinDialog=new WheelJoinDialog(activity,roomInfobean.getId());
        wheelJoinDialog.setOnDismissListener(new OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialogInterface) {
            getTurntableInfo(true,false);
          }
        });
        wheelJoinDialog.show();
      }
      break;
    case R.id.iv_injection_btn:
      // Switching tabs resets selectProductId to 0 until an item is preselected or tapped, so this
      // toast blocks an injection with no product.
      if(selectProductId==0){
          ToastUtils.show("请选择");
        return;
      }
      postTurntableInjection(selectProductId,selectPrice);
      break;
    case R.id.tv_gift:
      selectGift();
      addProductsListView(0);
      break;
    case R.id.tv_page:
      selectBag();
      addProductsListView(1);
      break;
    case R.id.tv_recharge:
        // act_context comes from the base dialog.
        REActivity.startREActivity(act_context);
      break;
    case R.id.iv_rules:
      if(turntableInfoBean!=null){
        new WheelRulesDialog(activity,turntableInfoBean).show();
      }
      break;
    case R.id.iv_setup:
      // The energy settings dialog can change limits, so closing it triggers a fresh fetch.
      if(turntableInfoBean!=null){
         WheelBetEnergyDialog dialog=new WheelBetEnergyDialog(activity,roomInfobean,turntableInfoBean);
         dialog.setOnDismissListener(new OnDismissListener() {
           @Override
           public void onDismiss(DialogInterface dialogInterface) {
             getTurntableInfo(true,false);
           }
         });
         dialog.show();
      }
      break;
    case R.id.iv_remove:
        showWheelClearDialog();
      break;
    case R.id.iv_btn_join:
      if(turntableInfoBean!=null){
          // isChlickButton filters out the states where this button only shows a status image:
          // already applied, full, or a non-manager after the game ended. Otherwise status 2
          // relaunches the game and any other status sends a join application.
          if(isChlickButton()){
            if(turntableInfoBean.getTurntable_status()==2){//再来一局
                doPostTurntableLaunch();
            }else{
                postTurntableApply();
            }
          }
        }
      break;
     }
    }
  /**
   * 选礼物
   */
  public void selectGift(){
    // Resetting the selection forces the newly shown list to supply a fresh id, because gift ids
    // and bag product ids are read from different fields in addProductsListView.
    type="GIFT";
    selectProductId=0;
    selectPrice=0;
    binding.tvGift.setTextColor(getContext().getResources().getColor(R.color.white));
    binding.tvGiftLine.setVisibility(View.VISIBLE);
    binding.tvPage.setTextColor(getContext().getResources().getColor(R.color.white_alpha_50));
    binding.tvPageLine.setVisibility(View.INVISIBLE);
  }
  /*
   *选背包
   */
  public void selectBag(){
    // Same reset as selectGift, but for the bag tab.
    type="BAG";
    selectProductId=0;
    selectPrice=0;
    binding.tvPage.setTextColor(getContext().getResources().getColor(R.color.white));
    binding.tvPageLine.setVisibility(View.VISIBLE);
    binding.tvGift.setTextColor(getContext().getResources().getColor(R.color.white_alpha_50));
    binding.tvGiftLine.setVisibility(View.INVISIBLE);
  }

  /**
   * Returns true for a null snapshot, for status 1 and for any other status not handled here; only
   * status 0 and status 2 can refuse. Example: status 0 with no member_info, involve_num 8 and
   * max_people 8 returns false.
   */
  public boolean isChlickButton(){
    if(turntableInfoBean!=null){
      int turntableState=turntableInfoBean.getTurntable_status();
      if(turntableState==0){//发射申请
        TurntableInfoBean.MemberInfoBean memberBean= turntableInfoBean.getMember_info();
        int involve_num=turntableInfoBean.getInvolve_num();
        int max_people=turntableInfoBean.getMax_people();
        //已申请或人数已满时不可点击
        if(memberBean!=null){
          return false;
        }else if(involve_num>=max_people){
          return false;
        }
      }else if(turntableState==2){//再来一局
         if(turntableInfoBean.getIs_manager()!=1){
             return false;
         }
      }
    }
    return true;
  }

  /**
   * Runs 1 s after the removal display, so 3 s after the wheel event. It clears the wheel, the
   * removal message and this member's round energy, then getTurntableUser refetches state and,
   * unless the status is now 2, startTurntable rebuilds the wheel and restarts the countdown.
   */
  private void doNextOne() {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if(binding!=null){
          binding.wheelfortuneview.setFailUserGone();
          binding.wheelfortuneview.clearData();
          outMemberDataBeans=null;
          // The round bar starts again from 0 against the per-round limit; for example, with a
          // limit of 500 it shows 0 of 500.
          int bet_upper_limit=turntableInfoBean.getBet_upper_limit();
          binding.pbEnergyView.setMax(bet_upper_limit);
          binding.pbEnergyView.setProgress(0);
          binding.tvRondEnergy.setText("本轮能量值："+0);
          setIvInjectionBtnLight();
          selectGift();
          getTurntableUser();
        }
      }
    },1000);
  }

  /**
   * A disabled button never reaches doClickView, and updateTurntableEnerg skips its redraw while
   * the button is disabled.
   */
  public void setIvInjectionBtnGrey(){
    binding.ivInjectionBtn.setImageResource(R.mipmap.injection_btn_grey);
    binding.ivInjectionBtn.setEnabled(false);
  }
  public void setIvInjectionBtnLight(){
    binding.ivInjectionBtn.setImageResource(R.mipmap.injection_btn);
    binding.ivInjectionBtn.setEnabled(true);
  }

  /**
   * 2 s after the removal display, shows awardUserBean as the winner and switches the bottom area
   * to the finished layout, the same one setTurntableInfo builds for status 2 on a first load. A
   * manager gets the play-again button and the setup icon; others get the waiting image.
   */
  private void doAwardUserView() {
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if(awardUserBean!=null&&binding!=null){
           binding.wheelfortuneview.setFailUserGone();
           binding.wheelfortuneview.setWinUserVisable(awardUserBean.getAvatar_url(),awardUserBean.getNickname());
           binding.rlyInjectionBg.setVisibility(View.GONE);
           binding.rlyInjectionRondEnergy.setVisibility(View.GONE);
           binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
           binding.tvUserCount.setVisibility(View.INVISIBLE);
           binding.tvTips.setVisibility(View.GONE);
          if(turntableInfoBean!=null&&turntableInfoBean.getIs_manager()==1){
                 binding.ivBtnJoin.setVisibility(View.VISIBLE);
                 binding.ivBtnJoin.setImageResource(R.mipmap.btn_turntable_again);
                 binding.ivSetup.setVisibility(View.VISIBLE);
                 isUserTurntableAgain=true;
          }else {
                 binding.ivBtnJoin.setImageResource(R.mipmap.btn_wait_start);
                 binding.ivBtnJoin.setVisibility(View.VISIBLE);
          }
          // Refreshes the snapshot so the join button's next tap is judged against the server's
          // current status.
          updateTurntableData();
         }
      }
    },2000);
  }

  /**
   * Relaunch for the manager. The body carries the room id and the current per-round energy limit.
   * Because TreeMap iterates in key order, Gson writes the JSON keys sorted.
   */
  private void doPostTurntableLaunch() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("voice_room_id", roomInfobean.getId());
    params.put("bet_upper_limit", turntableInfoBean.getBet_upper_limit());//每轮能量上限
    HeadParamsUtils.setmParams(params);
    String paramerStr = new Gson().toJson(params);
    RequestBody turntableLaunchBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramerStr);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableLaunch(turntableLaunchBody), new OnNextOnError<Response<JsonObject>>() {
      @Override
      public void onNext(Response<JsonObject> response) {
        if (response.code == Constant.SUCCESS) {
              isUserTurntableAgain=false;
              resetData();
              // isFist is false here, so setTurntableInfo takes its not-started branch whatever
              // status comes back, drawing the start or wait label and the join button.
              getTurntableInfo(false,false);
        }else{
          ToastUtils.show(response.getMsg());
        }
      }
      @Override
      public void onError(Response response) {
        ToastUtils.show(response.getMsg());
      }
    }));
  }

  /**
   * Exposes the wheel view so code outside this dialog can drive it.
   */
  public WheelFortuneView getWheelfortuneview(){
    return binding.wheelfortuneview;
  }

  /**
   * Clears round state before a relaunch: elimination flag, message, energy bar, centre label,
   * winner and loser overlays, and wheel data. Only the removeCallbacksAndMessages call depends on
   * the handler check; the three wheel calls after it always run. The timer is cancelled but the
   * field keeps the old instance.
   */
  public void resetData(){
    if(turntableInfoBean==null)return;
      isUserOutMember=false;
      outMemberDataBeans=null;
      int bet_upper_limit=turntableInfoBean.getBet_upper_limit();
      binding.pbEnergyView.setMax(bet_upper_limit);
      binding.pbEnergyView.setProgress(0);
      binding.tvRondEnergy.setText("本轮能量值："+0);
      binding.ivBtnJoin.setVisibility(View.VISIBLE);
      binding.wheelfortuneview.setCenterPointText("");
      if(countDownTimer!=null) countDownTimer.cancel();
      if(handler!=null)
        handler.removeCallbacksAndMessages(null);
        binding.wheelfortuneview.setFailUserGone();
        binding.wheelfortuneview.setWinUserGone();
        binding.wheelfortuneview.clearData();
  }

  public void showGameCloseDialog(){
    // Only one exit dialog can be open; a repeat call while it shows returns early.
    if(confirmDialog!=null&&confirmDialog.isShowing())return;
    confirmDialog=new GeneralDialog.Builder<DialogExitGameBinding>()
        .layoutId(R.layout.dialog_exit_game)
        .setCanceledOnTouchOutside(false)
        .width(ViewGroup.LayoutParams.MATCH_PARENT)
        .height(ViewGroup.LayoutParams.WRAP_CONTENT).
            intercept(new GeneralDialog.GeneralDialogEvent<DialogExitGameBinding>() {
              @Override
              public void getView(DialogExitGameBinding binding) {

              }
            }).addClickViews(R.id.tv_confirm).
            bindingCallbackClickOn(new GeneralDialog.OnBindingClickCallback<DialogExitGameBinding>() {
              @Override
              public void onClick(GeneralDialog dialog, DialogExitGameBinding binding, View view) {
                  // Confirming closes both the exit dialog and this game dialog; touching outside
                  // does not close it.
                  dialog.dismiss();
                  dismiss();
              }
            }).Build(activity);
    confirmDialog.show();
  }

  /**
   * Asks for confirmation first; the positive button sends the clean request only if a snapshot
   * exists, because the request needs its launch id.
   */
  private void showWheelClearDialog(){
    new ConfirmDialog.Builder()
        .setTitle("提示")
        .setContentVisibility(View.VISIBLE)
        .setContent("确定清空吗？")
        .setPositiveButton(new ConfirmDialog.OnClickCallback() {
          @Override
          public void onClick(ConfirmDialog dialog, View v) {
            if(turntableInfoBean!=null){
                postTurntableClean();
            }
          }
        }).getDefault(activity).show();
  }

  /**
   * Fetches the same turntable info as getTurntableInfo but follows a different path: after a
   * start or a round change it redraws the counters and then either rebuilds the wheel for status
   * 2 or starts the round. It uses the shared disposable, so dismissing cancels it.
   */
  public void getTurntableUser(){//获取转盘用户
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("voice_room_id",roomInfobean.getId());
    CompositeDisposable compositeDisposable = turntableUserDisposable;
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableInfo(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
      @Override
      public void onNext(com.hs.shenglang.net.Response response) {
        if (response.code == Constant.SUCCESS) {
          String dataStr=new Gson().toJson(response.data);
          turntableInfoBean= GsonTools.fromJson(dataStr, TurntableInfoBean.class);
          if(binding!=null){
            LogUtils.i(TAG,"getTurntableUser userNum():"+getUserNum());
            // getUserNum reads the wheel view, which at this point still holds the previous player
            // list; addTurntableUser, called directly or through startTurntable, rewrites this
            // text after setData.
            binding.tvUserCount.setText(getUserNum()+"/"+turntableInfoBean.getMax_people());
          }
          setRemoveJoinView();
          // After the last player out the game is over (status 2): the wheel drops that player and no round starts.
          if(turntableInfoBean.getTurntable_status()==2) addTurntableUser(); else startTurntable();
        }
       }
      @Override
      public void onError(com.hs.shenglang.net.Response response) {
        ToastUtils.show(response.getMsg());
       }
    }));
  }

  /**
   * Counts what the wheel view holds, not the server's involve_num, so the x/y text follows the
   * last setData.
   */
  private int getUserNum(){
     return binding.wheelfortuneview.getDataSize();
  }

  /**
   * Linear search by member id that returns the position in itemDataList. It returns 0 both for a
   * match in the first slot and for no match; for example, ids [7, 9] give 1 for 9 and 0 for 5.
   */
  public int getUserIndex(int memberId){
    if(itemDataList!=null&&itemDataList.size()>0){
      for(int i=0;i<itemDataList.size();i++){
        if(memberId==itemDataList.get(i).getMemberId()){
          return i;
        }
      }
    }
    return 0;
  }

  /**
   * Success changes nothing locally; the wheel only changes on a later fetch. Failures and errors
   * show the server message.
   */
  private void postTurntableClean() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("turntable_launch_id",turntableInfoBean.getId());
    HeadParamsUtils.setmParams(params);
    String paramerStr = new Gson().toJson(params);
    RequestBody turntableCleanBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramerStr);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableClean(turntableCleanBody), new OnNextOnError<Response<JsonObject>>() {
      @Override
      public void onNext(Response<JsonObject> response) {
        if (response.code != Constant.SUCCESS) {
            ToastUtils.show(response.getMsg());
         }
       }
      @Override
      public void onError(Response response) {
        ToastUtils.show(response.getMsg());
      }
    }));
  }

  /**
   * On success getTurntableUser fetches the now-running state and starts the round.
   */
  private  void postTurntableStart(){
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("turntable_launch_id",turntableInfoBean.getId());
    HeadParamsUtils.setmParams(params);
    String paramerStr = new Gson().toJson(params);
    RequestBody turntableStartBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramerStr);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableStart(turntableStartBody), new OnNextOnError<Response<JsonObject>>() {
      @Override
      public void onNext(Response<JsonObject> response) {
        if (response.code == Constant.SUCCESS) {
            getTurntableUser();
        }else{
          ToastUtils.show(response.getMsg());
          // On failure the snapshot is reloaded with both flags true, which restores whatever
          // status the server really has and redraws the player list.
          getTurntableInfo(true,true);
        }
      }
      @Override
      public void onError(Response response) {
         ToastUtils.show(response.getMsg());
         getTurntableInfo(true,true);
      }
    }));
  }
  /**
    *开始转盘
   */
  public void startTurntable(){
      isTurntableStart=true;
      // An agreed, not-eliminated member gets the injection panel; a member outside the agreed
      // list gets the spectator layout. An eliminated member who is still in the list matches
      // neither branch and keeps the layout doPostDelayed set.
      if(!isUserOutMember&&isExitAgreeApplyList()){
            binding.ivBtnJoin.setVisibility(View.GONE);
            binding.rlyInjectionBg.setVisibility(View.VISIBLE);
            binding.rlyInjectionRondEnergy.setVisibility(View.VISIBLE);
            binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.GONE);
      }else if(!isExitAgreeApplyList()){
            binding.ivBtnJoin.setVisibility(View.GONE);
            binding.rlyInjectionBg.setVisibility(View.GONE);
            binding.rlyInjectionRondEnergy.setVisibility(View.GONE);
            binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
            binding.tvTips.setVisibility(View.GONE);
      }
      // The gift tab is reset before products load, so the products callback draws into and
      // preselects from the gift strip.
      selectGift();
      getTurntableProducts();
      getTurntableBags();
      addTurntableUser();
      // Passing 0 makes the timer length come from nextResTime or, failing that, bet_second.
      starCountDownTimer(0);
  }

  /**
   * Checks apply_agree_lists, the accepted applicants, unlike isTurntableUser, which checks
   * launch_log; startTurntable uses this one and setTurntableInfo uses the other.
   */
  public boolean isExitAgreeApplyList(){
    if(turntableInfoBean!=null){
      if(turntableInfoBean.getApply_agree_lists()!=null&& turntableInfoBean.getApply_agree_lists().size()>0){
        for(int i=0;i< turntableInfoBean.getApply_agree_lists().size();i++){
          if(turntableInfoBean.getApply_agree_lists().get(i).getMember_id()==UserInfoUtils.getInstance().getMemberId()){
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Prefers the launch log and falls back to the accepted applicant list when the log is null or
   * empty; if both are empty, the wheel gets an empty list. Each entry keeps its list position as
   * its index.
   */
  public void addTurntableUser(){
    itemDataList.clear();
    List<TurntableInfoBean.MemberInfoBean> userListBean=turntableInfoBean.getLaunch_log();
    if(userListBean==null||userListBean.size()==0){
       userListBean=turntableInfoBean.getApply_agree_lists();
     }
     if(userListBean!=null&&userListBean.size()>0){
        for(int i=0;i<userListBean.size();i++){
            // round_bet_total passes through floatToNumberString and then Integer.valueOf, so that
            // helper's output must be integer text for the parse to succeed.
            ItemData itemData=new ItemData(userListBean.get(i).getAvatar_url(),userListBean.get(i).getNickname(),Integer.valueOf(StringUtils.floatToNumberString(userListBean.get(i).getRound_bet_total())),i,userListBean.get(i).getMember_id());
            itemDataList.add(itemData);
        }
     }
      LogUtils.i(TAG,"addTurntableUser size :"+itemDataList.size());
      binding.wheelfortuneview.setData(itemDataList);
      binding.tvUserCount.setText(getUserNum()+"/"+turntableInfoBean.getMax_people());
  }

  /**
   * True only if the current member id appears in the launch log of the stored snapshot.
   */
  public boolean isTurntableUser(){
      if(turntableInfoBean!=null){
         List<TurntableInfoBean.MemberInfoBean> userListBean=turntableInfoBean.getLaunch_log();
         if(userListBean!=null&&userListBean.size()>0){
             for(int i=0;i<userListBean.size();i++){
               if(userListBean.get(i).getMember_id()==UserInfoUtils.getInstance().getMemberId()){
                 return true;
               }
             }
         }
      }
    return false;
  }

  /**
   * Products for the current launch. A non-empty result is drawn straight into the strip and its
   * first item preselected; a failure or error sets the list to null, so the gift tab then draws
   * an empty strip.
   */
  private void getTurntableProducts() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("turntable_launch_id",turntableInfoBean.getId());
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableProducts(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
      @Override
      public void onNext(com.hs.shenglang.net.Response response) {
        if (response.code == Constant.SUCCESS) {
          String dataStr=new Gson().toJson(response.data);
          turntableProductsListBean=GsonTools.getDataInList2(dataStr, HeadRingBean.class);
          if(turntableProductsListBean!=null&&turntableProductsListBean.size()>0&&binding!=null){
            addProductsListView(0);
          }
        }else{
             turntableProductsListBean=null;
        }
      }
      @Override
      public void onError(com.hs.shenglang.net.Response response) {
        turntableProductsListBean=null;
      }
    }));
  }

  /**
   * Bag items are only stored here; they are drawn when the bag tab is tapped.
   */
  private void getTurntableBags() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("turntable_launch_id",turntableInfoBean.getId());
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableBags(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
      @Override
      public void onNext(com.hs.shenglang.net.Response response) {
        if (response.code == Constant.SUCCESS) {
          String dataStr=new Gson().toJson(response.data);
          turntableBagsListBean= GsonTools.getBeanInArrayData(dataStr,HeadRingBean.class);
        }else{
          turntableBagsListBean=null;
        }
      }
      @Override
      public void onError(com.hs.shenglang.net.Response response) {
        turntableBagsListBean=null;
      }
    }));
  }

  /**
   * The parameter shadows the type field: 0 draws the gift list, any other value draws the bag
   * list. The strip is emptied first, so a null or empty list leaves it blank.
   */
  private void addProductsListView(int type) {
    //0礼物页，1背包页
    if(type==0){
      totalTurntableListBean=turntableProductsListBean;
    }else{
      totalTurntableListBean=turntableBagsListBean;
    }
    binding.llyGiftPage.removeAllViews();
    if(totalTurntableListBean!=null&&totalTurntableListBean.size()>0){
      for(int i=0;i<totalTurntableListBean.size();i++){
        View rootView=getLayoutInflater().inflate(R.layout.item_wheel_gift_page,null,false);
        RelativeLayout rltGiftPage=rootView.findViewById(R.id.rlt_gift_page_item);
        ImageView ivAvater=rootView.findViewById(R.id.iv_avater);
        TextView tvName=rootView.findViewById(R.id.tv_name);
        TextView tvDiamondNum=rootView.findViewById(R.id.tv_diamond_num);
        ImageLoader.getInstance().load(activity, totalTurntableListBean.get(i).getIcon_url(), ivAvater, R.mipmap.default_head);
        tvName.setText(totalTurntableListBean.get(i).getName());
        String unit="";
        // DIAMOND gets the 钻石 unit, GOLD or SHARD get 金币, and any other currency shows the price
        // with no unit.
        if(totalTurntableListBean.get(i).getCurrency_type().equals("DIAMOND")){
          unit="钻石";
        }else if(totalTurntableListBean.get(i).getCurrency_type().equals("GOLD")||totalTurntableListBean.get(i).getCurrency_type().equals("SHARD")){
          unit="金币";
        }
        // Pattern "##" prints no fraction digits and rounds half-even by default, so 12.5 shows as
        // 12 and 13.5 as 14.
        DecimalFormat decimalFormat=new DecimalFormat("##");
        tvDiamondNum.setText(decimalFormat.format(totalTurntableListBean.get(i).getPrice())+unit);
        // Copied into an effectively final local so the click listener can compare it with each
        // child's position.
        int finalI = i;
        rltGiftPage.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Walks every child: the tapped one gets the selected background and supplies the id
              // and price, and every other child is reset and marked unselected in its bean.
              int count=binding.llyGiftPage.getChildCount();
              for(int i=0;i<count;i++){
                   if(finalI==i){
                     View select=binding.llyGiftPage.getChildAt(i);
                     RelativeLayout rltSelectItem=select.findViewById(R.id.rlt_gift_page_item);
                     rltSelectItem.setBackgroundResource(R.drawable.bg_wheel_gift_page_select);
                     if(type==0){
                        // Gift entries are identified by getId, bag entries by getProduct_id,
                        // matching the tab this strip was built for.
                        selectProductId=totalTurntableListBean.get(finalI).getId();
                     }else{
                        selectProductId=totalTurntableListBean.get(finalI).getProduct_id();
                     }
                     selectPrice=totalTurntableListBean.get(finalI).getPrice();
                   }else{
                        View select=binding.llyGiftPage.getChildAt(i);
                        RelativeLayout rltSelectItem=select.findViewById(R.id.rlt_gift_page_item);
                        rltSelectItem.setBackgroundResource(R.drawable.bg_wheel_gift_page);
                        totalTurntableListBean.get(i).setSelect(false);
                   }
              }
          }
        });
        binding.llyGiftPage.addView(rootView);
      }
      // The first item is highlighted and its id chosen, so an injection can be sent without a
      // tap; selectPrice is not set by this step.
      if(binding.llyGiftPage.getChildCount()>0){
         View rootView=binding.llyGiftPage.getChildAt(0);
         RelativeLayout rltGiftPage=rootView.findViewById(R.id.rlt_gift_page_item);
         rltGiftPage.setBackgroundResource(R.drawable.bg_wheel_gift_page_select);
         if(type==0){
            selectProductId=totalTurntableListBean.get(0).getId();
         }else{
            selectProductId=totalTurntableListBean.get(0).getProduct_id();
         }
         LogUtils.i(TAG,"selectProductId :"+selectProductId);
       }
    }
  }

  /**
   * Stores the returned member data in UserInfoUtils, then reads the diamond balance back from
   * there and shows it as a number. Errors are ignored and the old value stays.
   */
  public void getUserDiamond() {
    SortedMap<String, Object> params = new TreeMap<>();
    int memberId=UserInfoUtils.getInstance().getMemberId();
    params.put("member_id",memberId);
    HeadParamsUtils.setmParams(params);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getUserInfo(memberId,params), new OnNextOnError<Response<JsonObject>>() {
      @Override
      public void onNext(Response<JsonObject> response) {
        if (response.code==Constant.SUCCESS&&response!=null&&!TextUtils.isEmpty(response.data.toString())) {
              UserInfoUtils.getInstance().saveMemberData(response.data.toString());
          if(UserInfoUtils.getInstance().getMemberInfoBean()!=null&&UserInfoUtils.getInstance().getMemberInfoBean().getBalance()!=null){
              String diamondAmount=UserInfoUtils.getInstance().getMemberInfoBean().getBalance().getDiamond();
              if(binding!=null)
                 binding.tvDiamondAmount.setText(StringUtils.floatToNumberString(diamondAmount));
          }
        }
      }
      @Override
      public void onError(Response response) {
      }
    }));
  }

  /**
   * 获取转盘信息
   */
  public void getTurntableInfo(boolean isFist,boolean isAddUser) {
    // With isFist true, setTurntableInfo restores the running or finished layout; with isAddUser
    // true, the wheel is refilled once more after that. Uses the shared disposable, so dismissing
    // cancels it.
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("voice_room_id",roomInfobean.getId());
    CompositeDisposable compositeDisposable = turntableUserDisposable;
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableInfo(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
      @Override
      public void onNext(com.hs.shenglang.net.Response response) {
        if (response.code == Constant.SUCCESS) {
          String dataStr=new Gson().toJson(response.data);
          turntableInfoBean= GsonTools.fromJson(dataStr, TurntableInfoBean.class);
          setTurntableInfo(isFist);
          if(isAddUser)
            addTurntableUser();
        }
      }
      @Override
      public void onError(com.hs.shenglang.net.Response response) {
        ToastUtils.show(response.getMsg());
      }
    }));
  }

  /**
   * Returns the last stored snapshot, or null before the first successful fetch.
   */
  public TurntableInfoBean getTurntableInfoBean(){
    return turntableInfoBean;
  }

  /**
   * Redraws counters, energy bars and role controls, then picks a layout. Status 1 and status 2
   * get their own layouts only when isFist is true; with isFist false every status falls into the
   * last branch and gets the not-started layout.
   */
  private void setTurntableInfo(boolean isFist) {
    if (turntableInfoBean != null) {
      binding.tvGameEnergyNum.setText(StringUtils.floatToNumberString(turntableInfoBean.getBet_total()));//游戏总能量值
      binding.tvUserCount.setText(getUserNum()+"/"+turntableInfoBean.getMax_people());//游戏实时人数/最大人数
      int betUpperLimit=turntableInfoBean.getBet_upper_limit();//本轮能量值上限
      binding.tvBottomTips.setText("每轮最高注射能量"+betUpperLimit);
      binding.tvTips.setText("每轮最高注射能量"+betUpperLimit);
      binding.pbEnergyView.setMax(betUpperLimit);//本轮能量值上限
      binding.pbEnergyView.setProgress(0);//本轮能量值
      // The top bar shows total energy for the whole game, and the lower bar shows the current
      // member's energy for this round.
      binding.pbTopEnergy.setMax(Float.valueOf(turntableInfoBean.getTotal()));//总共能量总量
      binding.pbTopEnergy.setProgress(Float.valueOf(turntableInfoBean.getBet_total()));//获取实时能量
      int turntableState=turntableInfoBean.getTurntable_status();//转盘状态
      // A manager sees the setup and clean controls through setRemoveJoinView and a red badge with
      // the pending application count, which is hidden at 0.
      if(turntableInfoBean.getIs_manager()==1){
          binding.ivRules.setVisibility(View.VISIBLE);
          setRemoveJoinView();
          int applyListCount= turntableInfoBean.getApply_lists_count();
          if(applyListCount>0){
            binding.tvJoinRedPoint.setVisibility(View.VISIBLE);
            binding.tvJoinRedPoint.setText(""+applyListCount);
          }else{
            binding.tvJoinRedPoint.setVisibility(View.INVISIBLE);
          }
       }else{
          binding.ivRules.setVisibility(View.VISIBLE);
          binding.ivSetup.setVisibility(View.INVISIBLE);
          binding.ivRemove.setVisibility(View.INVISIBLE);
          binding.rlyJoin.setVisibility(View.INVISIBLE);
       }
       if(isFist&&turntableState==1){//转盘开始
          //判断用户是否参与本轮且未被淘汰
          if(!isUserOutMember&&isTurntableUser()){
            binding.ivBtnJoin.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.GONE);
            binding.rlyInjectionBg.setVisibility(View.VISIBLE);
            binding.rlyInjectionRondEnergy.setVisibility(View.VISIBLE);
            binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
            binding.pbEnergyView.setMax(betUpperLimit);//本轮能量值上限
            String roundBetTotal=StringUtils.floatToNumberString(getRoundBetTotal(turntableInfoBean));
            if(!TextUtils.isEmpty(roundBetTotal)){
              binding.tvRondEnergy.setText("本轮能量值："+roundBetTotal);
              // Progress is set only when this member has an entry in the launch log, because
              // getRoundBetTotal returns an empty string otherwise.
              binding.pbEnergyView.setProgress(Integer.valueOf(roundBetTotal));//本轮能量值
            }
            getTurntableProducts();
            getTurntableBags();
          }else{
            binding.ivBtnJoin.setVisibility(View.GONE);
            binding.tvTips.setVisibility(View.GONE);
            binding.rlyInjectionBg.setVisibility(View.GONE);
            binding.rlyInjectionRondEnergy.setVisibility(View.GONE);
            binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
          }
          binding.tvUserCount.setVisibility(View.VISIBLE);
          addTurntableUser();
          Long offseTime=turntableInfoBean.getNext_res_time();
          // next_res_time is in seconds. Example: a value 8 s after the current time gives (8000
          // ms)/1000 = 8, so an 8 s countdown starts; 0 or less shows 进行 immediately.
          int timeMillis=(int)((offseTime*1000-System.currentTimeMillis())/1000);
          LogUtils.i(TAG,"setTurntableInfo timeMillis :"+timeMillis+"--offseTime :"+offseTime);
          if(timeMillis>0){//有倒计时
              starCountDownTimer(timeMillis);
          }else{
            binding.wheelfortuneview.setCenterPointText("进行");
          }
        }else if(isFist&&turntableState==2){//转盘结束
            binding.wheelfortuneview.setFailUserGone();
            binding.wheelfortuneview.setWinUserVisable(turntableInfoBean.getWin_avatar_url(),turntableInfoBean.getWin_nickname());
            binding.rlyInjectionBg.setVisibility(View.GONE);
            binding.rlyInjectionRondEnergy.setVisibility(View.GONE);
            binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
            binding.tvUserCount.setVisibility(View.INVISIBLE);
            binding.tvTips.setVisibility(View.GONE);
            if(turntableInfoBean.getIs_manager()==1){
                binding.ivBtnJoin.setVisibility(View.VISIBLE);
                binding.ivBtnJoin.setImageResource(R.mipmap.btn_turntable_again);
                isUserTurntableAgain=true;
            }else{
                binding.ivBtnJoin.setVisibility(View.VISIBLE);
                binding.ivBtnJoin.setImageResource(R.mipmap.btn_wait_start);
            }
        } else{//转盘未开始
            // Not-started layout, also used for every status when isFist is false: the wheel shows
            // the applicants, the centre shows start or wait, and the join button image is chosen
            // below.
            binding.wheelfortuneview.setFailUserGone();
            binding.wheelfortuneview.setWinUserGone();
            binding.tvUserCount.setVisibility(View.VISIBLE);
            binding.ivGameWheelUnder.setVisibility(View.VISIBLE);
            binding.ivBtnJoin.setVisibility(View.VISIBLE);
            binding.rlyInjectionRondEnergy.setVisibility(View.GONE);
            binding.rlyInjectionBg.setVisibility(View.GONE);
            int involveNum=turntableInfoBean.getInvolve_num();
            int maxPeople=turntableInfoBean.getMax_people();
            binding.tvTips.setVisibility(View.VISIBLE);
            addTurntableUser();
            setCenterPointStartWait();
            LogUtils.i(TAG,"involveNum :"+involveNum+"--maxPeople :"+maxPeople);
            TurntableInfoBean.MemberInfoBean memberBean= turntableInfoBean.getMember_info();
            // Picks the same cases isChlickButton refuses: an applied member sees the applied
            // image for apply_status 0 and another image for other statuses, and a full wheel
            // shows the full image. Otherwise a manager sees the launch image and any other member
            // the join image.
            if(memberBean!=null){
              if(memberBean.getApply_status()==0){
                 binding.ivBtnJoin.setImageResource(R.mipmap.btn_turntable_have);
              }else{
                 binding.ivBtnJoin.setImageResource(R.mipmap.btn_turntable_loding);
              }
            }else if(involveNum>=maxPeople){
                //未申请，人数已满
                binding.ivBtnJoin.setImageResource(R.mipmap.btn_turntable_full);
            }else if(turntableInfoBean.getIs_manager()==1){
                //发射
               binding.ivBtnJoin.setImageResource(R.mipmap.btn_wheel_join);
            }else{//空闲
               binding.ivBtnJoin.setImageResource(R.mipmap.btn_join);
            }
          }
      }
  }

    /**
     * The 开始 label set for managers is the exact text onJoinClick requires before it sends the
     * start request.
     */
    public void setCenterPointStartWait(){
        if(turntableInfoBean.getIs_manager()==1){
          binding.wheelfortuneview.setCenterPointText("开始");
        }else{
           binding.wheelfortuneview.setCenterPointText("等待");
        }
    }

    /**
     * Returns the current member's round_bet_total from the given snapshot, or an empty string
     * when the member is not in its launch log.
     */
    public String getRoundBetTotal(TurntableInfoBean turntableInfoBean){
       if(turntableInfoBean!=null&&turntableInfoBean.getLaunch_log()!=null&&turntableInfoBean.getLaunch_log().size()>0){
            for(int i=0;i<turntableInfoBean.getLaunch_log().size();i++){
              if(turntableInfoBean.getLaunch_log().get(i).getMember_id()==UserInfoUtils.getInstance().getMemberId()){
                   return turntableInfoBean.getLaunch_log().get(i).getRound_bet_total();
              }
            }
       }

        return "";
    }

  /**
   * Status 0 shows the clean, apply-list and setup controls. Any other status hides the first two,
   * and setup stays visible only for a manager at status 2, where it sets limits before a
   * relaunch.
   */
  private void setRemoveJoinView(){
      if(turntableInfoBean!=null){
          int state=turntableInfoBean.getTurntable_status();
          if(state==0){//可以发射
            binding.ivRemove.setVisibility(View.VISIBLE);
            binding.rlyJoin.setVisibility(View.VISIBLE);
            binding.ivSetup.setVisibility(View.VISIBLE);
          }else{
            binding.ivRemove.setVisibility(View.INVISIBLE);
            binding.rlyJoin.setVisibility(View.INVISIBLE);
            if(turntableInfoBean.getIs_manager()==1&&state==2){//再来一局
                 binding.ivSetup.setVisibility(View.VISIBLE);
            }else{
                 binding.ivSetup.setVisibility(View.INVISIBLE);
            }
          }
        }
  }

  /**
   * A positive argument is used as the length. Otherwise nextResTime, when set and still in the
   * future, gives the remaining seconds, and anything else falls back to bet_second. Example:
   * nextResTime 12 s ahead gives betSecond 12. A result of 0 or less starts no timer.
   */
  private void starCountDownTimer(int timeMillis){
    if(turntableInfoBean!=null) {
      if(timeMillis>0){
        betSecond=timeMillis;
        }else{
          if(nextResTime>0){
            Long offseTime = nextResTime  * 1000;
            int timeMillis1 = (int) ((offseTime - System.currentTimeMillis()) / 1000);
            LogUtils.i(TAG,"timeMillis :"+timeMillis1);
            if(timeMillis1>0){
              betSecond = timeMillis1;
            }else{
              betSecond = turntableInfoBean.getBet_second();
            }
          }else{
            betSecond = turntableInfoBean.getBet_second();
          }
        }
      LogUtils.i(TAG,"timeMillis betSecond:"+betSecond+"--nextResTime :"+nextResTime);
        if(betSecond>0){
          if(countDownTimer!=null) countDownTimer.cancel();
          // Runs one extra second. Example: betSecond 10 gives an 11000 ms timer ticking every
          // 1000 ms, and each tick shows the whole seconds left as text like 10s.
          countDownTimer=new CountDownTimer(1000*(betSecond+1),1000) {
              @Override
              public void onTick(long millisUntilFinished) {
                int count=(int) (millisUntilFinished / 1000);
                LogUtils.i(TAG,"onTick count :"+count);
                // Caps the label at betSecond + 1 so it never shows more than the timer's own
                // length.
                if(count>betSecond+1){
                    count=betSecond+1;
                }
                binding.wheelfortuneview.setCenterPointText(count+"s");
              }
              @Override
              public void onFinish() {
            LogUtils.i(TAG, "onTick onFinish");
            // On finish the centre shows 进行, which onJoinClick does not treat as a start label.
            binding.wheelfortuneview.setCenterPointText("进行");
          }
      }.start();
      }
    }
  }

  /**
   * The body carries the launch id, the room id, the product id and the current tab's type. On
   * success the energy bars and the diamond balance are fetched again.
   */
  private void postTurntableInjection(int productId,float price) {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("turntable_launch_id",turntableInfoBean.getId());
    params.put("room_id",roomInfobean.getId());
    params.put("product_id",productId);
    params.put("type",type);//礼物或者背包
    HeadParamsUtils.setmParams(params);
    String injectionStr = new Gson().toJson(params);
    RequestBody turntableInjectionBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), injectionStr);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableInjection(turntableInjectionBody), new OnNextOnError<Response<JsonObject>>() {
      @Override
      public void onNext(Response<JsonObject> response) {
        if (response.code == Constant.SUCCESS) {
            ToastUtils.show("注射成功");
            updateTurntableEnerg();
            getUserDiamond();
        }else{
          ToastUtils.show(response.getMsg());
        }
      }
      @Override
      public void onError(Response response) {
        ToastUtils.show(response.getMsg());
      }
    }));
  }

  /**
   * Sends a join application. On success the snapshot is refetched with isFist false, so the
   * not-started layout and join image redraw; on failure it reloads with isFist true to restore
   * the real status.
   */
  private void postTurntableApply() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("turntable_launch_id",turntableInfoBean.getId());
    HeadParamsUtils.setmParams(params);
    String applyStr = new Gson().toJson(params);
    RequestBody turntableApplyBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), applyStr);
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).postTurntableApply(turntableApplyBody), new OnNextOnError<Response<JsonObject>>() {
      @Override
      public void onNext(Response<JsonObject> response) {
        if (response.code == Constant.SUCCESS) {
          getTurntableInfo(false,true);
        }else{
          ToastUtils.show(response.getMsg());
          getTurntableInfo(true,true);
        }
      }
      @Override
      public void onError(Response response) {
        ToastUtils.show(response.getMsg());
        getTurntableInfo(true,true);
      }
    }));
  }
  /**
   * Parses into a local variable that shadows the field, so the stored snapshot is not changed and
   * only the energy views are redrawn. The redraw is skipped while the injection button is
   * disabled.
   */
  public void updateTurntableEnerg() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("voice_room_id",roomInfobean.getId());
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableInfo(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
      @Override
      public void onNext(com.hs.shenglang.net.Response response) {
        if (response.code == Constant.SUCCESS) {
          String dataStr=new Gson().toJson(response.data);
          TurntableInfoBean turntableInfoBean= GsonTools.fromJson(dataStr, TurntableInfoBean.class);
          if(turntableInfoBean!=null&&binding!=null&&binding.ivInjectionBtn.isEnabled()){
            binding.tvGameEnergyNum.setText(StringUtils.floatToNumberString(turntableInfoBean.getBet_total()));//游戏总能量值
            binding.pbTopEnergy.setMax(Float.valueOf(turntableInfoBean.getTotal()));//总共能量总量
            binding.pbTopEnergy.setProgress(Float.valueOf(turntableInfoBean.getBet_total()));//获取实时能量
            String round_bet_total=StringUtils.floatToNumberString(getRoundBetTotal(turntableInfoBean));
            binding.tvRondEnergy.setText("本轮能量值："+round_bet_total);
            binding.pbEnergyView.setMax(turntableInfoBean.getBet_upper_limit());
            if(!TextUtils.isEmpty(round_bet_total)){
              binding.pbEnergyView.setProgress(Integer.valueOf(round_bet_total));//本轮能量值
            }
          }
        }
      }
      @Override
      public void onError(com.hs.shenglang.net.Response response) {
        ToastUtils.show(response.getMsg());
      }
    }));
  }
  /**
   * Replaces the stored snapshot and updates only the x/y player count; the count still comes from
   * the wheel view, not from the new snapshot.
   */
  public void updateTurntableData() {
    SortedMap<String, Object> params = new TreeMap<>();
    params.put("voice_room_id",roomInfobean.getId());
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    compositeDisposable.add(RxUtils.rx(RetrofitHelper.getInstance().create(AppApi.class).getTurntableInfo(params), new OnNextOnError<com.hs.shenglang.net.Response>() {
      @Override
      public void onNext(com.hs.shenglang.net.Response response) {
        if (response.code == Constant.SUCCESS) {
          String dataStr=new Gson().toJson(response.data);
          turntableInfoBean= GsonTools.fromJson(dataStr, TurntableInfoBean.class);
          if(binding!=null){
             binding.tvUserCount.setText(getUserNum()+"/"+turntableInfoBean.getMax_people());
          }
         }
      }
      @Override
      public void onError(com.hs.shenglang.net.Response response) {
        ToastUtils.show(response.getMsg());
      }
    }));
  }
}
