/*
 * Maps this app module's 190 data-bound layouts to their binding classes, for use as a
 * DataBinderMapper. A static SparseIntArray turns each R.layout id into a dense internal id from 1
 * to 190. getDataBinder splits those ids into blocks of 50 and hands off to one of four switch
 * methods; each checks the root view's tag string before it constructs the matching BindingImpl.
 * getLayoutId runs the reverse path, from a tag string to an R.layout id, through a HashMap in a
 * nested class that is filled on first use, and convertBrIdToString reads a three-entry table of
 * variable names. An unknown id or tag yields null or 0, while a known layout with a missing or
 * mismatched tag throws.
 */
package com.hs.shenglang;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hs.shenglang.databinding.ActionWelcomeAlphaBindingImpl;
import com.hs.shenglang.databinding.ActivityAboutShenglangBindingImpl;
import com.hs.shenglang.databinding.ActivityAccountDetailBindingImpl;
import com.hs.shenglang.databinding.ActivityAccountSecuityBindingImpl;
import com.hs.shenglang.databinding.ActivityActionListBindingImpl;
import com.hs.shenglang.databinding.ActivityAllGiftBindingImpl;
import com.hs.shenglang.databinding.ActivityAllUserRoomBindingImpl;
import com.hs.shenglang.databinding.ActivityAnimationSettingBindingImpl;
import com.hs.shenglang.databinding.ActivityAssistantBindingImpl;
import com.hs.shenglang.databinding.ActivityBoboShopBindingImpl;
import com.hs.shenglang.databinding.ActivityChangeInfoBindingImpl;
import com.hs.shenglang.databinding.ActivityChangeNameSignCityBindingImpl;
import com.hs.shenglang.databinding.ActivityCharmLevelBindingImpl;
import com.hs.shenglang.databinding.ActivityChoiceTagBindingImpl;
import com.hs.shenglang.databinding.ActivityChooseRegionBindingImpl;
import com.hs.shenglang.databinding.ActivityCodeBindingImpl;
import com.hs.shenglang.databinding.ActivityCollectionListBindingImpl;
import com.hs.shenglang.databinding.ActivityComingSoonBindingImpl;
import com.hs.shenglang.databinding.ActivityContributionLevelBindingImpl;
import com.hs.shenglang.databinding.ActivityCustomerServiceBindingImpl;
import com.hs.shenglang.databinding.ActivityDressShopBindingImpl;
import com.hs.shenglang.databinding.ActivityDynaDetailBindingImpl;
import com.hs.shenglang.databinding.ActivityEquitySettingBindingImpl;
import com.hs.shenglang.databinding.ActivityFAFBindingImpl;
import com.hs.shenglang.databinding.ActivityGemstoneShopBindingImpl;
import com.hs.shenglang.databinding.ActivityGiftRankListBindingImpl;
import com.hs.shenglang.databinding.ActivityGroupInviteBindingImpl;
import com.hs.shenglang.databinding.ActivityHeadringShopBindingImpl;
import com.hs.shenglang.databinding.ActivityInputCodeBindingImpl;
import com.hs.shenglang.databinding.ActivityJoinPublichBindingImpl;
import com.hs.shenglang.databinding.ActivityKnapsackBindingImpl;
import com.hs.shenglang.databinding.ActivityLoginBindingImpl;
import com.hs.shenglang.databinding.ActivityMainBindingImpl;
import com.hs.shenglang.databinding.ActivityMoreBindingImpl;
import com.hs.shenglang.databinding.ActivityMsgCodeBindingImpl;
import com.hs.shenglang.databinding.ActivityMyDressV2BindingImpl;
import com.hs.shenglang.databinding.ActivityMyLevelBindingImpl;
import com.hs.shenglang.databinding.ActivityMyPublichManageBindingImpl;
import com.hs.shenglang.databinding.ActivityMyWalletBindingImpl;
import com.hs.shenglang.databinding.ActivityNobleBindingImpl;
import com.hs.shenglang.databinding.ActivityOneClickCleaningRecordBindingImpl;
import com.hs.shenglang.databinding.ActivityPerfectInfoBindingImpl;
import com.hs.shenglang.databinding.ActivityProveResultBindingImpl;
import com.hs.shenglang.databinding.ActivityPublicManageBindingImpl;
import com.hs.shenglang.databinding.ActivityPublicMemberBindingImpl;
import com.hs.shenglang.databinding.ActivityPublicSettingBindingImpl;
import com.hs.shenglang.databinding.ActivityPublishDynaBindingImpl;
import com.hs.shenglang.databinding.ActivityRankingBindingImpl;
import com.hs.shenglang.databinding.ActivityRankingListBindingImpl;
import com.hs.shenglang.databinding.ActivityReBindingImpl;
import com.hs.shenglang.databinding.ActivityRealProveBindingImpl;
import com.hs.shenglang.databinding.ActivityReportBindingImpl;
import com.hs.shenglang.databinding.ActivityResetYoungModePassBindingImpl;
import com.hs.shenglang.databinding.ActivityRoomBindingImpl;
import com.hs.shenglang.databinding.ActivityRoomDetailBindingImpl;
import com.hs.shenglang.databinding.ActivityRoomMoreBindingImpl;
import com.hs.shenglang.databinding.ActivitySeachV2BindingImpl;
import com.hs.shenglang.databinding.ActivitySetPasswordBindingImpl;
import com.hs.shenglang.databinding.ActivitySettingBindingImpl;
import com.hs.shenglang.databinding.ActivityShopBindingImpl;
import com.hs.shenglang.databinding.ActivityTaskBindingImpl;
import com.hs.shenglang.databinding.ActivityUpdatePasswordBindingImpl;
import com.hs.shenglang.databinding.ActivityUpdateTagBindingImpl;
import com.hs.shenglang.databinding.ActivityUserCenterBindingImpl;
import com.hs.shenglang.databinding.ActivityUserCenterOnlineLivePeopleBindingImpl;
import com.hs.shenglang.databinding.ActivityUserHelpBindingImpl;
import com.hs.shenglang.databinding.ActivityVisitorListBindingImpl;
import com.hs.shenglang.databinding.ActivityWebBindingImpl;
import com.hs.shenglang.databinding.ActivityWebNativeBindingImpl;
import com.hs.shenglang.databinding.ActivityWebNotitleBindingImpl;
import com.hs.shenglang.databinding.ActivityWelcomeBindingImpl;
import com.hs.shenglang.databinding.ActivityWithdrawalV2BindingImpl;
import com.hs.shenglang.databinding.ActivityYoungModeBindingImpl;
import com.hs.shenglang.databinding.DialogChatRoomTipsBindingImpl;
import com.hs.shenglang.databinding.DialogClickSelfRoomMenuBindingImpl;
import com.hs.shenglang.databinding.DialogConfirmClearCharmBindingImpl;
import com.hs.shenglang.databinding.DialogCreateRoomBindingImpl;
import com.hs.shenglang.databinding.DialogEditRoomBindingImpl;
import com.hs.shenglang.databinding.DialogEquityDesBindingImpl;
import com.hs.shenglang.databinding.DialogExchangeGemstoneTipsBindingImpl;
import com.hs.shenglang.databinding.DialogExitGameBindingImpl;
import com.hs.shenglang.databinding.DialogGemstonePayBindingImpl;
import com.hs.shenglang.databinding.DialogIncomeStatisticsBindingImpl;
import com.hs.shenglang.databinding.DialogInputPassBindingImpl;
import com.hs.shenglang.databinding.DialogInviteUpMicBindingImpl;
import com.hs.shenglang.databinding.DialogJionPublichBindingImpl;
import com.hs.shenglang.databinding.DialogJoinPublichBindingImpl;
import com.hs.shenglang.databinding.DialogLuckyCoinsBindingImpl;
import com.hs.shenglang.databinding.DialogLuckyGiftBindingImpl;
import com.hs.shenglang.databinding.DialogMicCharmRankBindingImpl;
import com.hs.shenglang.databinding.DialogMicSelectBindingImpl;
import com.hs.shenglang.databinding.DialogMusicBindingImpl;
import com.hs.shenglang.databinding.DialogNeedOutMyPublichBindingImpl;
import com.hs.shenglang.databinding.DialogNetDefaultLoadingBindingImpl;
import com.hs.shenglang.databinding.DialogNetLoadingBindingImpl;
import com.hs.shenglang.databinding.DialogNetLoadingFullBindingImpl;
import com.hs.shenglang.databinding.DialogNewRoomMenuV2BindingImpl;
import com.hs.shenglang.databinding.DialogNoMoneyBindingImpl;
import com.hs.shenglang.databinding.DialogOutMyPublichBindingImpl;
import com.hs.shenglang.databinding.DialogOutPublichBindingImpl;
import com.hs.shenglang.databinding.DialogPasswordBindingImpl;
import com.hs.shenglang.databinding.DialogRealProveBindingImpl;
import com.hs.shenglang.databinding.DialogRedPackV2BindingImpl;
import com.hs.shenglang.databinding.DialogReportBindingImpl;
import com.hs.shenglang.databinding.DialogReportNoTitleBindingImpl;
import com.hs.shenglang.databinding.DialogRiskTipsBindingImpl;
import com.hs.shenglang.databinding.DialogRoomActionLogBindingImpl;
import com.hs.shenglang.databinding.DialogRoomBackgroundBindingImpl;
import com.hs.shenglang.databinding.DialogRoomGiveGiftBindingImpl;
import com.hs.shenglang.databinding.DialogRoomInvisableTipsBindingImpl;
import com.hs.shenglang.databinding.DialogRoomManagerMoreMenuBindingImpl;
import com.hs.shenglang.databinding.DialogRoomMessageBindingImpl;
import com.hs.shenglang.databinding.DialogRoomNoticeBindingImpl;
import com.hs.shenglang.databinding.DialogRoomShareBindingImpl;
import com.hs.shenglang.databinding.DialogRoomUserListBindingImpl;
import com.hs.shenglang.databinding.DialogStarRenewBindingImpl;
import com.hs.shenglang.databinding.DialogStarRenewTipsBindingImpl;
import com.hs.shenglang.databinding.DialogTwoOperateBindingImpl;
import com.hs.shenglang.databinding.DialogUnionBindingImpl;
import com.hs.shenglang.databinding.DialogUploadConfirmBindingImpl;
import com.hs.shenglang.databinding.DialogUploadProgressBindingImpl;
import com.hs.shenglang.databinding.DialogUserAgreeBindingImpl;
import com.hs.shenglang.databinding.DialogUserListBindingImpl;
import com.hs.shenglang.databinding.DialogUserProfileV2BindingImpl;
import com.hs.shenglang.databinding.DialogUserTwoOperateBindingImpl;
import com.hs.shenglang.databinding.DialogViewNotifyMenuBindingImpl;
import com.hs.shenglang.databinding.DialogVoiceAnchorBindingImpl;
import com.hs.shenglang.databinding.DialogWebviewGameBindingImpl;
import com.hs.shenglang.databinding.DialogWebviewGameV2BindingImpl;
import com.hs.shenglang.databinding.DialogWheelBelEnergyBindingImpl;
import com.hs.shenglang.databinding.DialogWheelFortuneBindingImpl;
import com.hs.shenglang.databinding.DialogWheelJoinBindingImpl;
import com.hs.shenglang.databinding.DialogWheelRulesBindingImpl;
import com.hs.shenglang.databinding.DialogYoungModeBindingImpl;
import com.hs.shenglang.databinding.EmptyNetworkLayoutBindingImpl;
import com.hs.shenglang.databinding.EmptyNoDataLayoutBindingImpl;
import com.hs.shenglang.databinding.FragmentAccountDetailBindingImpl;
import com.hs.shenglang.databinding.FragmentActionLogBindingImpl;
import com.hs.shenglang.databinding.FragmentDressShopBindingImpl;
import com.hs.shenglang.databinding.FragmentDynamicBindingImpl;
import com.hs.shenglang.databinding.FragmentDyncListBindingImpl;
import com.hs.shenglang.databinding.FragmentExchangeV2BindingImpl;
import com.hs.shenglang.databinding.FragmentExploreBindingImpl;
import com.hs.shenglang.databinding.FragmentFAFBindingImpl;
import com.hs.shenglang.databinding.FragmentFriendBindingImpl;
import com.hs.shenglang.databinding.FragmentFriendsBindingImpl;
import com.hs.shenglang.databinding.FragmentGiftBindingImpl;
import com.hs.shenglang.databinding.FragmentGridBindingImpl;
import com.hs.shenglang.databinding.FragmentHomeBindingImpl;
import com.hs.shenglang.databinding.FragmentInfoBindingImpl;
import com.hs.shenglang.databinding.FragmentLevelBindingImpl;
import com.hs.shenglang.databinding.FragmentMainRecommedBindingImpl;
import com.hs.shenglang.databinding.FragmentMessageBindingImpl;
import com.hs.shenglang.databinding.FragmentMineBindingImpl;
import com.hs.shenglang.databinding.FragmentMsgListV2BindingImpl;
import com.hs.shenglang.databinding.FragmentMyBindingImpl;
import com.hs.shenglang.databinding.FragmentNobleBindingImpl;
import com.hs.shenglang.databinding.FragmentNullRecycleBindingImpl;
import com.hs.shenglang.databinding.FragmentOtherRoomListBindingImpl;
import com.hs.shenglang.databinding.FragmentParentFriendsBindingImpl;
import com.hs.shenglang.databinding.FragmentPartyBindingImpl;
import com.hs.shenglang.databinding.FragmentPublichMamageBindingImpl;
import com.hs.shenglang.databinding.FragmentRankingBindingImpl;
import com.hs.shenglang.databinding.FragmentRechargeV2BindingImpl;
import com.hs.shenglang.databinding.FragmentRecycleBindingImpl;
import com.hs.shenglang.databinding.FragmentRoomBlacksBindingImpl;
import com.hs.shenglang.databinding.FragmentRoomListBindingImpl;
import com.hs.shenglang.databinding.HeadNobleBindingImpl;
import com.hs.shenglang.databinding.ItemAllRankingCardBindingImpl;
import com.hs.shenglang.databinding.ItemClickYourSelfRoomMenuBindingImpl;
import com.hs.shenglang.databinding.ItemCommonMenuNewBindingImpl;
import com.hs.shenglang.databinding.ItemDynaDetailInputBindingImpl;
import com.hs.shenglang.databinding.ItemDynaDetailInputTopBindingImpl;
import com.hs.shenglang.databinding.ItemRoomMenuBindingImpl;
import com.hs.shenglang.databinding.ItemRoomMsgInputBindingImpl;
import com.hs.shenglang.databinding.ItemSkeletonTaskBindingImpl;
import com.hs.shenglang.databinding.NimMessageActivityReplyLayoutBindingImpl;
import com.hs.shenglang.databinding.PopAddLabelBindingImpl;
import com.hs.shenglang.databinding.RankTopBindingImpl;
import com.hs.shenglang.databinding.RankingsCardViewBindingImpl;
import com.hs.shenglang.databinding.RefreshRecycleBindingImpl;
import com.hs.shenglang.databinding.RoomMicSeatBindingImpl;
import com.hs.shenglang.databinding.ViewFloatBindingImpl;
import com.hs.shenglang.databinding.ViewGiftRankHeadBindingImpl;
import com.hs.shenglang.databinding.ViewGiftRankUserBindingImpl;
import com.hs.shenglang.databinding.ViewLevelGenderBindingImpl;
import com.hs.shenglang.databinding.ViewNoticeTipBindingImpl;
import com.hs.shenglang.databinding.ViewRankHeadV2BindingImpl;
import com.hs.shenglang.databinding.ViewRankUserBindingImpl;
import com.hs.shenglang.databinding.ViewTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings of
 * this module's layouts. All state is static and is filled in static initializers: the forward
 * table from layout id to internal id lives here, and the reverse table and the variable-name
 * table live in the two nested classes. Instances have no fields of their own, so every instance
 * gives the same answers. Adding a layout touches four places that must agree: its constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its case in the right block method, and its tag in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 190, consecutively and in alphabetical order of layout name. None
   * of them is 0, because SparseIntArray.get reports a missing key as 0. Id 1 lands in block (1 -
   * 1) / 50 = 0, so internalGetViewDataBinding0 builds this binding once the root view carries the
   * tag "layout/action_welcome_alpha_0".
   */
  private static final int LAYOUT_ACTIONWELCOMEALPHA = 1;

  private static final int LAYOUT_ACTIVITYABOUTSHENGLANG = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTSECUITY = 4;

  private static final int LAYOUT_ACTIVITYACTIONLIST = 5;

  private static final int LAYOUT_ACTIVITYALLGIFT = 6;

  private static final int LAYOUT_ACTIVITYALLUSERROOM = 7;

  private static final int LAYOUT_ACTIVITYANIMATIONSETTING = 8;

  private static final int LAYOUT_ACTIVITYASSISTANT = 9;

  private static final int LAYOUT_ACTIVITYBOBOSHOP = 10;

  private static final int LAYOUT_ACTIVITYCHANGEINFO = 11;

  private static final int LAYOUT_ACTIVITYCHANGENAMESIGNCITY = 12;

  /**
   * Id 13 is one of only two layouts that both getDataBinder overloads can build. The single-view
   * path wraps the root in a one-element array, and the View[] path passes the caller's array.
   * Single-view dispatch gives (13 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYCHARMLEVEL = 13;

  private static final int LAYOUT_ACTIVITYCHOICETAG = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEREGION = 15;

  private static final int LAYOUT_ACTIVITYCODE = 16;

  private static final int LAYOUT_ACTIVITYCOLLECTIONLIST = 17;

  private static final int LAYOUT_ACTIVITYCOMINGSOON = 18;

  /**
   * Id 19 shares the two-path handling of activity_charm_level. Single-view dispatch gives (19 -
   * 1) / 50 = 0, and the View[] overload has its own case for this constant.
   */
  private static final int LAYOUT_ACTIVITYCONTRIBUTIONLEVEL = 19;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 20;

  private static final int LAYOUT_ACTIVITYDRESSSHOP = 21;

  private static final int LAYOUT_ACTIVITYDYNADETAIL = 22;

  private static final int LAYOUT_ACTIVITYEQUITYSETTING = 23;

  /**
   * Id 24: (24 - 1) / 50 = 0. activity_f_a_f and fragment_f_a_f (id 144) are separate entries with
   * separate constants, tags and binding classes.
   */
  private static final int LAYOUT_ACTIVITYFAF = 24;

  private static final int LAYOUT_ACTIVITYGEMSTONESHOP = 25;

  private static final int LAYOUT_ACTIVITYGIFTRANKLIST = 26;

  private static final int LAYOUT_ACTIVITYGROUPINVITE = 27;

  private static final int LAYOUT_ACTIVITYHEADRINGSHOP = 28;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 29;

  private static final int LAYOUT_ACTIVITYJOINPUBLICH = 30;

  private static final int LAYOUT_ACTIVITYKNAPSACK = 31;

  /**
   * Id 32: (32 - 1) / 50 = 0, so activity_login is matched in the first block method against the
   * tag "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 32;

  private static final int LAYOUT_ACTIVITYMAIN = 33;

  private static final int LAYOUT_ACTIVITYMORE = 34;

  private static final int LAYOUT_ACTIVITYMSGCODE = 35;

  private static final int LAYOUT_ACTIVITYMYDRESSV2 = 36;

  private static final int LAYOUT_ACTIVITYMYLEVEL = 37;

  private static final int LAYOUT_ACTIVITYMYPUBLICHMANAGE = 38;

  private static final int LAYOUT_ACTIVITYMYWALLET = 39;

  private static final int LAYOUT_ACTIVITYNOBLE = 40;

  private static final int LAYOUT_ACTIVITYONECLICKCLEANINGRECORD = 41;

  private static final int LAYOUT_ACTIVITYPERFECTINFO = 42;

  private static final int LAYOUT_ACTIVITYPROVERESULT = 43;

  private static final int LAYOUT_ACTIVITYPUBLICMANAGE = 44;

  private static final int LAYOUT_ACTIVITYPUBLICMEMBER = 45;

  private static final int LAYOUT_ACTIVITYPUBLICSETTING = 46;

  private static final int LAYOUT_ACTIVITYPUBLISHDYNA = 47;

  private static final int LAYOUT_ACTIVITYRANKING = 48;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 49;

  /**
   * Id 50 is the last id of block 0, since (50 - 1) / 50 = 0. This boundary is why getDataBinder
   * subtracts 1 before dividing: 50 / 50 would be 1 and would send this id to a method that has no
   * case for it.
   */
  private static final int LAYOUT_ACTIVITYRE = 50;

  /**
   * Id 51 opens block 1, since (51 - 1) / 50 = 1. internalGetViewDataBinding1 holds ids 51 through
   * 100.
   */
  private static final int LAYOUT_ACTIVITYREALPROVE = 51;

  private static final int LAYOUT_ACTIVITYREPORT = 52;

  private static final int LAYOUT_ACTIVITYRESETYOUNGMODEPASS = 53;

  /**
   * Id 54 is the worked example for getDataBinder: (54 - 1) / 50 = 53 / 50 = 1 in integer
   * division, so internalGetViewDataBinding1 builds activity_room.
   */
  private static final int LAYOUT_ACTIVITYROOM = 54;

  private static final int LAYOUT_ACTIVITYROOMDETAIL = 55;

  private static final int LAYOUT_ACTIVITYROOMMORE = 56;

  private static final int LAYOUT_ACTIVITYSEACHV2 = 57;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 58;

  private static final int LAYOUT_ACTIVITYSETTING = 59;

  private static final int LAYOUT_ACTIVITYSHOP = 60;

  private static final int LAYOUT_ACTIVITYTASK = 61;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 62;

  private static final int LAYOUT_ACTIVITYUPDATETAG = 63;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 64;

  private static final int LAYOUT_ACTIVITYUSERCENTERONLINELIVEPEOPLE = 65;

  private static final int LAYOUT_ACTIVITYUSERHELP = 66;

  private static final int LAYOUT_ACTIVITYVISITORLIST = 67;

  private static final int LAYOUT_ACTIVITYWEB = 68;

  private static final int LAYOUT_ACTIVITYWEBNATIVE = 69;

  private static final int LAYOUT_ACTIVITYWEBNOTITLE = 70;

  private static final int LAYOUT_ACTIVITYWELCOME = 71;

  private static final int LAYOUT_ACTIVITYWITHDRAWALV2 = 72;

  /**
   * Id 73 is the last activity_ layout. The activity_ ids from 51 to 73 share block 1 with the
   * dialog_ ids that start at 74.
   */
  private static final int LAYOUT_ACTIVITYYOUNGMODE = 73;

  /**
   * Id 74 is the first dialog_ layout and still sits in block 1, because (74 - 1) / 50 = 1. Block
   * limits follow the numbers, not the kind of layout.
   */
  private static final int LAYOUT_DIALOGCHATROOMTIPS = 74;

  private static final int LAYOUT_DIALOGCLICKSELFROOMMENU = 75;

  private static final int LAYOUT_DIALOGCONFIRMCLEARCHARM = 76;

  private static final int LAYOUT_DIALOGCREATEROOM = 77;

  private static final int LAYOUT_DIALOGEDITROOM = 78;

  private static final int LAYOUT_DIALOGEQUITYDES = 79;

  private static final int LAYOUT_DIALOGEXCHANGEGEMSTONETIPS = 80;

  private static final int LAYOUT_DIALOGEXITGAME = 81;

  private static final int LAYOUT_DIALOGGEMSTONEPAY = 82;

  private static final int LAYOUT_DIALOGINCOMESTATISTICS = 83;

  private static final int LAYOUT_DIALOGINPUTPASS = 84;

  private static final int LAYOUT_DIALOGINVITEUPMIC = 85;

  /**
   * Id 86 names dialog_jion_publich, a separate layout from dialog_join_publich at id 87. Each has
   * its own tag, table entry and case, and (86 - 1) / 50 = 1 puts it in block 1.
   */
  private static final int LAYOUT_DIALOGJIONPUBLICH = 86;

  /**
   * Id 87 is also in block 1, since (87 - 1) / 50 = 1. The case for id 86 rejects a tag meant for
   * this layout, and this case rejects one meant for id 86.
   */
  private static final int LAYOUT_DIALOGJOINPUBLICH = 87;

  private static final int LAYOUT_DIALOGLUCKYCOINS = 88;

  private static final int LAYOUT_DIALOGLUCKYGIFT = 89;

  private static final int LAYOUT_DIALOGMICCHARMRANK = 90;

  private static final int LAYOUT_DIALOGMICSELECT = 91;

  private static final int LAYOUT_DIALOGMUSIC = 92;

  private static final int LAYOUT_DIALOGNEEDOUTMYPUBLICH = 93;

  /**
   * Ids 94, 95 and 96 belong to three loading layouts whose names overlap. Each case compares the
   * full tag string, so none of them accepts another's tag. All three fall in block 1, since 93 /
   * 50, 94 / 50 and 95 / 50 are each 1.
   */
  private static final int LAYOUT_DIALOGNETDEFAULTLOADING = 94;

  private static final int LAYOUT_DIALOGNETLOADING = 95;

  private static final int LAYOUT_DIALOGNETLOADINGFULL = 96;

  private static final int LAYOUT_DIALOGNEWROOMMENUV2 = 97;

  private static final int LAYOUT_DIALOGNOMONEY = 98;

  private static final int LAYOUT_DIALOGOUTMYPUBLICH = 99;

  /**
   * Id 100 is the last of block 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGOUTPUBLICH = 100;

  /**
   * Id 101 starts block 2, since (101 - 1) / 50 = 2. It is routed to internalGetViewDataBinding2,
   * which covers 101 through 150.
   */
  private static final int LAYOUT_DIALOGPASSWORD = 101;

  private static final int LAYOUT_DIALOGREALPROVE = 102;

  private static final int LAYOUT_DIALOGREDPACKV2 = 103;

  private static final int LAYOUT_DIALOGREPORT = 104;

  private static final int LAYOUT_DIALOGREPORTNOTITLE = 105;

  private static final int LAYOUT_DIALOGRISKTIPS = 106;

  private static final int LAYOUT_DIALOGROOMACTIONLOG = 107;

  private static final int LAYOUT_DIALOGROOMBACKGROUND = 108;

  private static final int LAYOUT_DIALOGROOMGIVEGIFT = 109;

  private static final int LAYOUT_DIALOGROOMINVISABLETIPS = 110;

  private static final int LAYOUT_DIALOGROOMMANAGERMOREMENU = 111;

  private static final int LAYOUT_DIALOGROOMMESSAGE = 112;

  private static final int LAYOUT_DIALOGROOMNOTICE = 113;

  private static final int LAYOUT_DIALOGROOMSHARE = 114;

  private static final int LAYOUT_DIALOGROOMUSERLIST = 115;

  private static final int LAYOUT_DIALOGSTARRENEW = 116;

  private static final int LAYOUT_DIALOGSTARRENEWTIPS = 117;

  private static final int LAYOUT_DIALOGTWOOPERATE = 118;

  private static final int LAYOUT_DIALOGUNION = 119;

  private static final int LAYOUT_DIALOGUPLOADCONFIRM = 120;

  private static final int LAYOUT_DIALOGUPLOADPROGRESS = 121;

  private static final int LAYOUT_DIALOGUSERAGREE = 122;

  private static final int LAYOUT_DIALOGUSERLIST = 123;

  private static final int LAYOUT_DIALOGUSERPROFILEV2 = 124;

  private static final int LAYOUT_DIALOGUSERTWOOPERATE = 125;

  private static final int LAYOUT_DIALOGVIEWNOTIFYMENU = 126;

  private static final int LAYOUT_DIALOGVOICEANCHOR = 127;

  /**
   * Ids 128 and 129 are separate layouts, dialog_webview_game and dialog_webview_game_v2. Both are
   * in block 2, because 127 / 50 and 128 / 50 are each 2.
   */
  private static final int LAYOUT_DIALOGWEBVIEWGAME = 128;

  private static final int LAYOUT_DIALOGWEBVIEWGAMEV2 = 129;

  private static final int LAYOUT_DIALOGWHEELBELENERGY = 130;

  private static final int LAYOUT_DIALOGWHEELFORTUNE = 131;

  private static final int LAYOUT_DIALOGWHEELJOIN = 132;

  private static final int LAYOUT_DIALOGWHEELRULES = 133;

  private static final int LAYOUT_DIALOGYOUNGMODE = 134;

  /**
   * Ids 135 and 136 are the only layouts whose names begin with empty_. Both route to block 2,
   * since (135 - 1) / 50 = 2 and (136 - 1) / 50 = 2.
   */
  private static final int LAYOUT_EMPTYNETWORKLAYOUT = 135;

  private static final int LAYOUT_EMPTYNODATALAYOUT = 136;

  /**
   * Id 137 begins the fragment_ layouts, which span two blocks. Ids 137 to 150 go to
   * internalGetViewDataBinding2, and ids 151 to 167 go to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 137;

  private static final int LAYOUT_FRAGMENTACTIONLOG = 138;

  private static final int LAYOUT_FRAGMENTDRESSSHOP = 139;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 140;

  private static final int LAYOUT_FRAGMENTDYNCLIST = 141;

  private static final int LAYOUT_FRAGMENTEXCHANGEV2 = 142;

  private static final int LAYOUT_FRAGMENTEXPLORE = 143;

  private static final int LAYOUT_FRAGMENTFAF = 144;

  private static final int LAYOUT_FRAGMENTFRIEND = 145;

  /**
   * Ids 145 and 146, fragment_friend and fragment_friends, are separate layouts whose tags differ
   * by one letter. (145 - 1) / 50 and (146 - 1) / 50 are both 2.
   */
  private static final int LAYOUT_FRAGMENTFRIENDS = 146;

  private static final int LAYOUT_FRAGMENTGIFT = 147;

  private static final int LAYOUT_FRAGMENTGRID = 148;

  private static final int LAYOUT_FRAGMENTHOME = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTINFO = 150;

  /**
   * Id 151 opens the last block, since (151 - 1) / 50 = 3. internalGetViewDataBinding3 handles 151
   * through 190.
   */
  private static final int LAYOUT_FRAGMENTLEVEL = 151;

  private static final int LAYOUT_FRAGMENTMAINRECOMMED = 152;

  private static final int LAYOUT_FRAGMENTMESSAGE = 153;

  private static final int LAYOUT_FRAGMENTMINE = 154;

  private static final int LAYOUT_FRAGMENTMSGLISTV2 = 155;

  private static final int LAYOUT_FRAGMENTMY = 156;

  private static final int LAYOUT_FRAGMENTNOBLE = 157;

  private static final int LAYOUT_FRAGMENTNULLRECYCLE = 158;

  private static final int LAYOUT_FRAGMENTOTHERROOMLIST = 159;

  private static final int LAYOUT_FRAGMENTPARENTFRIENDS = 160;

  private static final int LAYOUT_FRAGMENTPARTY = 161;

  /**
   * Id 162: (162 - 1) / 50 = 3, so fragment_publich_mamage is built in the last block method.
   */
  private static final int LAYOUT_FRAGMENTPUBLICHMAMAGE = 162;

  private static final int LAYOUT_FRAGMENTRANKING = 163;

  private static final int LAYOUT_FRAGMENTRECHARGEV2 = 164;

  private static final int LAYOUT_FRAGMENTRECYCLE = 165;

  private static final int LAYOUT_FRAGMENTROOMBLACKS = 166;

  private static final int LAYOUT_FRAGMENTROOMLIST = 167;

  /**
   * Id 168: (168 - 1) / 50 = 3. head_noble is matched in the last block method against
   * "layout/head_noble_0".
   */
  private static final int LAYOUT_HEADNOBLE = 168;

  private static final int LAYOUT_ITEMALLRANKINGCARD = 169;

  private static final int LAYOUT_ITEMCLICKYOURSELFROOMMENU = 170;

  private static final int LAYOUT_ITEMCOMMONMENUNEW = 171;

  private static final int LAYOUT_ITEMDYNADETAILINPUT = 172;

  private static final int LAYOUT_ITEMDYNADETAILINPUTTOP = 173;

  private static final int LAYOUT_ITEMROOMMENU = 174;

  private static final int LAYOUT_ITEMROOMMSGINPUT = 175;

  private static final int LAYOUT_ITEMSKELETONTASK = 176;

  /**
   * Id 177: (177 - 1) / 50 = 3. Its name starts with nim_, yet it sits in this module's table with
   * its own constant and case.
   */
  private static final int LAYOUT_NIMMESSAGEACTIVITYREPLYLAYOUT = 177;

  private static final int LAYOUT_POPADDLABEL = 178;

  private static final int LAYOUT_RANKTOP = 179;

  private static final int LAYOUT_RANKINGSCARDVIEW = 180;

  private static final int LAYOUT_REFRESHRECYCLE = 181;

  private static final int LAYOUT_ROOMMICSEAT = 182;

  /**
   * Id 183 begins the view_ layouts, ids 183 to 190, all of them in block 3.
   */
  private static final int LAYOUT_VIEWFLOAT = 183;

  private static final int LAYOUT_VIEWGIFTRANKHEAD = 184;

  private static final int LAYOUT_VIEWGIFTRANKUSER = 185;

  private static final int LAYOUT_VIEWLEVELGENDER = 186;

  private static final int LAYOUT_VIEWNOTICETIP = 187;

  private static final int LAYOUT_VIEWRANKHEADV2 = 188;

  private static final int LAYOUT_VIEWRANKUSER = 189;

  /**
   * Id 190 is the highest internal id and equals the initial capacity of both lookup tables, and
   * (190 - 1) / 50 = 3. An id of 201 or more would give 4, which no case in getDataBinder handles,
   * so getDataBinder would return null for it.
   */
  private static final int LAYOUT_VIEWTASK = 190;

  /**
   * Keyed by this module's R.layout resource id and valued by the internal ids above, with an
   * initial capacity of 190 for the 190 entries. A layout id that was never put here reads back as
   * 0, and both getDataBinder overloads then return null without looking at the view.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(190);

  static {
    // This block runs once, when the class is initialized, so the table is full before any
    // getDataBinder call reads it. Each put pairs one R.layout id with the constant of the
    // matching name. A layout left out here reads as 0, and getDataBinder never reaches its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_welcome_alpha, LAYOUT_ACTIONWELCOMEALPHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_shenglang, LAYOUT_ACTIVITYABOUTSHENGLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_secuity, LAYOUT_ACTIVITYACCOUNTSECUITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action_list, LAYOUT_ACTIVITYACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_gift, LAYOUT_ACTIVITYALLGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_user_room, LAYOUT_ACTIVITYALLUSERROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animation_setting, LAYOUT_ACTIVITYANIMATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant, LAYOUT_ACTIVITYASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bobo_shop, LAYOUT_ACTIVITYBOBOSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_name_sign_city, LAYOUT_ACTIVITYCHANGENAMESIGNCITY);
    // Registers id 13. The View[] overload reads the same entry before it picks one of its two
    // special cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charm_level, LAYOUT_ACTIVITYCHARMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_tag, LAYOUT_ACTIVITYCHOICETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_region, LAYOUT_ACTIVITYCHOOSEREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_code, LAYOUT_ACTIVITYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_list, LAYOUT_ACTIVITYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coming_soon, LAYOUT_ACTIVITYCOMINGSOON);
    // Registers id 19, the other layout that the View[] overload can build.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribution_level, LAYOUT_ACTIVITYCONTRIBUTIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_shop, LAYOUT_ACTIVITYDRESSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dyna_detail, LAYOUT_ACTIVITYDYNADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equity_setting, LAYOUT_ACTIVITYEQUITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_a_f, LAYOUT_ACTIVITYFAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gemstone_shop, LAYOUT_ACTIVITYGEMSTONESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_rank_list, LAYOUT_ACTIVITYGIFTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_invite, LAYOUT_ACTIVITYGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_headring_shop, LAYOUT_ACTIVITYHEADRINGSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_publich, LAYOUT_ACTIVITYJOINPUBLICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knapsack, LAYOUT_ACTIVITYKNAPSACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_code, LAYOUT_ACTIVITYMSGCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dress_v2, LAYOUT_ACTIVITYMYDRESSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_level, LAYOUT_ACTIVITYMYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_publich_manage, LAYOUT_ACTIVITYMYPUBLICHMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble, LAYOUT_ACTIVITYNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_click_cleaning_record, LAYOUT_ACTIVITYONECLICKCLEANINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_info, LAYOUT_ACTIVITYPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prove_result, LAYOUT_ACTIVITYPROVERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_manage, LAYOUT_ACTIVITYPUBLICMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_member, LAYOUT_ACTIVITYPUBLICMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_public_setting, LAYOUT_ACTIVITYPUBLICSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publish_dyna, LAYOUT_ACTIVITYPUBLISHDYNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking, LAYOUT_ACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    // Last entry in block 0's range. SparseIntArray keeps its keys sorted, so the order of these
    // puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_re, LAYOUT_ACTIVITYRE);
    // First entry routed to block 1, internal id 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_prove, LAYOUT_ACTIVITYREALPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_young_mode_pass, LAYOUT_ACTIVITYRESETYOUNGMODEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_detail, LAYOUT_ACTIVITYROOMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_more, LAYOUT_ACTIVITYROOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seach_v2, LAYOUT_ACTIVITYSEACHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_tag, LAYOUT_ACTIVITYUPDATETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center_online_live_people, LAYOUT_ACTIVITYUSERCENTERONLINELIVEPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_help, LAYOUT_ACTIVITYUSERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_list, LAYOUT_ACTIVITYVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_native, LAYOUT_ACTIVITYWEBNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_notitle, LAYOUT_ACTIVITYWEBNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_v2, LAYOUT_ACTIVITYWITHDRAWALV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_mode, LAYOUT_ACTIVITYYOUNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_tips, LAYOUT_DIALOGCHATROOMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_click_self_room_menu, LAYOUT_DIALOGCLICKSELFROOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_clear_charm, LAYOUT_DIALOGCONFIRMCLEARCHARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_room, LAYOUT_DIALOGCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_room, LAYOUT_DIALOGEDITROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_equity_des, LAYOUT_DIALOGEQUITYDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange_gemstone_tips, LAYOUT_DIALOGEXCHANGEGEMSTONETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_game, LAYOUT_DIALOGEXITGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gemstone_pay, LAYOUT_DIALOGGEMSTONEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_income_statistics, LAYOUT_DIALOGINCOMESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_pass, LAYOUT_DIALOGINPUTPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_up_mic, LAYOUT_DIALOGINVITEUPMIC);
    // Ids 86 and 87 go in under two different R.layout keys, so each key resolves to its own
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_jion_publich, LAYOUT_DIALOGJIONPUBLICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_publich, LAYOUT_DIALOGJOINPUBLICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_coins, LAYOUT_DIALOGLUCKYCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lucky_gift, LAYOUT_DIALOGLUCKYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_charm_rank, LAYOUT_DIALOGMICCHARMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mic_select, LAYOUT_DIALOGMICSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music, LAYOUT_DIALOGMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_need_out_my_publich, LAYOUT_DIALOGNEEDOUTMYPUBLICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_default_loading, LAYOUT_DIALOGNETDEFAULTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_loading, LAYOUT_DIALOGNETLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_loading_full, LAYOUT_DIALOGNETLOADINGFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_room_menu_v2, LAYOUT_DIALOGNEWROOMMENUV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_money, LAYOUT_DIALOGNOMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_my_publich, LAYOUT_DIALOGOUTMYPUBLICH);
    // Id 100, the last entry routed to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_publich, LAYOUT_DIALOGOUTPUBLICH);
    // Id 101, the first entry routed to block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password, LAYOUT_DIALOGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_prove, LAYOUT_DIALOGREALPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_pack_v2, LAYOUT_DIALOGREDPACKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_no_title, LAYOUT_DIALOGREPORTNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_risk_tips, LAYOUT_DIALOGRISKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_action_log, LAYOUT_DIALOGROOMACTIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_background, LAYOUT_DIALOGROOMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_give_gift, LAYOUT_DIALOGROOMGIVEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_invisable_tips, LAYOUT_DIALOGROOMINVISABLETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_manager_more_menu, LAYOUT_DIALOGROOMMANAGERMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_message, LAYOUT_DIALOGROOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_notice, LAYOUT_DIALOGROOMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_share, LAYOUT_DIALOGROOMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_user_list, LAYOUT_DIALOGROOMUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_star_renew, LAYOUT_DIALOGSTARRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_star_renew_tips, LAYOUT_DIALOGSTARRENEWTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_two_operate, LAYOUT_DIALOGTWOOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_union, LAYOUT_DIALOGUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_confirm, LAYOUT_DIALOGUPLOADCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_progress, LAYOUT_DIALOGUPLOADPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_agree, LAYOUT_DIALOGUSERAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_list, LAYOUT_DIALOGUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_profile_v2, LAYOUT_DIALOGUSERPROFILEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_two_operate, LAYOUT_DIALOGUSERTWOOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_notify_menu, LAYOUT_DIALOGVIEWNOTIFYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_anchor, LAYOUT_DIALOGVOICEANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview_game, LAYOUT_DIALOGWEBVIEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_webview_game_v2, LAYOUT_DIALOGWEBVIEWGAMEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_bel_energy, LAYOUT_DIALOGWHEELBELENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_fortune, LAYOUT_DIALOGWHEELFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_join, LAYOUT_DIALOGWHEELJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wheel_rules, LAYOUT_DIALOGWHEELRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_young_mode, LAYOUT_DIALOGYOUNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_network_layout, LAYOUT_EMPTYNETWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_no_data_layout, LAYOUT_EMPTYNODATALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_log, LAYOUT_FRAGMENTACTIONLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dress_shop, LAYOUT_FRAGMENTDRESSSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dync_list, LAYOUT_FRAGMENTDYNCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_v2, LAYOUT_FRAGMENTEXCHANGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_explore, LAYOUT_FRAGMENTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f_a_f, LAYOUT_FRAGMENTFAF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift, LAYOUT_FRAGMENTGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grid, LAYOUT_FRAGMENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // Id 150, the last entry routed to block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    // Id 151, the first entry routed to block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level, LAYOUT_FRAGMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_recommed, LAYOUT_FRAGMENTMAINRECOMMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_list_v2, LAYOUT_FRAGMENTMSGLISTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_noble, LAYOUT_FRAGMENTNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_null_recycle, LAYOUT_FRAGMENTNULLRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other_room_list, LAYOUT_FRAGMENTOTHERROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent_friends, LAYOUT_FRAGMENTPARENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_party, LAYOUT_FRAGMENTPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publich_mamage, LAYOUT_FRAGMENTPUBLICHMAMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_v2, LAYOUT_FRAGMENTRECHARGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_blacks, LAYOUT_FRAGMENTROOMBLACKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_list, LAYOUT_FRAGMENTROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.head_noble, LAYOUT_HEADNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_ranking_card, LAYOUT_ITEMALLRANKINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_click_your_self_room_menu, LAYOUT_ITEMCLICKYOURSELFROOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_menu_new, LAYOUT_ITEMCOMMONMENUNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dyna_detail_input, LAYOUT_ITEMDYNADETAILINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dyna_detail_input_top, LAYOUT_ITEMDYNADETAILINPUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_menu, LAYOUT_ITEMROOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_msg_input, LAYOUT_ITEMROOMMSGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skeleton_task, LAYOUT_ITEMSKELETONTASK);
    // Id 177 goes in under this module's R.layout key, like every other entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_message_activity_reply_layout, LAYOUT_NIMMESSAGEACTIVITYREPLYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_add_label, LAYOUT_POPADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_top, LAYOUT_RANKTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankings_card_view, LAYOUT_RANKINGSCARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refresh_recycle, LAYOUT_REFRESHRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.room_mic_seat, LAYOUT_ROOMMICSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_float, LAYOUT_VIEWFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_rank_head, LAYOUT_VIEWGIFTRANKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_gift_rank_user, LAYOUT_VIEWGIFTRANKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_level_gender, LAYOUT_VIEWLEVELGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notice_tip, LAYOUT_VIEWNOTICETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_head_v2, LAYOUT_VIEWRANKHEADV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rank_user, LAYOUT_VIEWRANKUSER);
    // Last of the 190 entries. A layout with a case in a block method but no entry here would
    // still read as 0, so getDataBinder would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_task, LAYOUT_VIEWTASK);
  }

  /**
   * Builds the binding for internal ids 1 to 50 after getDataBinder has checked that the tag is
   * non-null. Each case calls equals on its own literal, "layout/" plus the layout name plus "_0",
   * so a tag of any other type or text simply fails the comparison. A match returns a new
   * BindingImpl for that layout. A miss throws IllegalArgumentException whose message names the
   * expected layout and appends the received tag's string form.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id, so the cases
    // use the LAYOUT_ constants. This method holds ids 1 to 50, 50 cases in all.
    switch(internalId) {
      // Id 1. Example: the tag "layout/action_welcome_alpha_0" returns the binding, while the tag
      // "layout/activity_welcome_0" throws "The tag for action_welcome_alpha is invalid. Received:
      // layout/activity_welcome_0".
      case LAYOUT_ACTIONWELCOMEALPHA: {
        if ("layout/action_welcome_alpha_0".equals(tag)) {
          return new ActionWelcomeAlphaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_welcome_alpha is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYABOUTSHENGLANG: {
        if ("layout/activity_about_shenglang_0".equals(tag)) {
          return new ActivityAboutShenglangBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_shenglang is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTDETAIL: {
        if ("layout/activity_account_detail_0".equals(tag)) {
          return new ActivityAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACCOUNTSECUITY: {
        if ("layout/activity_account_secuity_0".equals(tag)) {
          return new ActivityAccountSecuityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_secuity is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYACTIONLIST: {
        if ("layout/activity_action_list_0".equals(tag)) {
          return new ActivityActionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALLGIFT: {
        if ("layout/activity_all_gift_0".equals(tag)) {
          return new ActivityAllGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_gift is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYALLUSERROOM: {
        if ("layout/activity_all_user_room_0".equals(tag)) {
          return new ActivityAllUserRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_user_room is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYANIMATIONSETTING: {
        if ("layout/activity_animation_setting_0".equals(tag)) {
          return new ActivityAnimationSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animation_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYASSISTANT: {
        if ("layout/activity_assistant_0".equals(tag)) {
          return new ActivityAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYBOBOSHOP: {
        if ("layout/activity_bobo_shop_0".equals(tag)) {
          return new ActivityBoboShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bobo_shop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGEINFO: {
        if ("layout/activity_change_info_0".equals(tag)) {
          return new ActivityChangeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHANGENAMESIGNCITY: {
        if ("layout/activity_change_name_sign_city_0".equals(tag)) {
          return new ActivityChangeNameSignCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_name_sign_city is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHARMLEVEL: {
        if ("layout/activity_charm_level_0".equals(tag)) {
          // Unlike its neighbours, this constructor call wraps the root view in a one-element
          // array, the same argument shape the View[] overload passes from its caller. Both paths
          // check the same tag string.
          return new ActivityCharmLevelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_charm_level is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOICETAG: {
        if ("layout/activity_choice_tag_0".equals(tag)) {
          return new ActivityChoiceTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choice_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSEREGION: {
        if ("layout/activity_choose_region_0".equals(tag)) {
          return new ActivityChooseRegionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_region is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCODE: {
        if ("layout/activity_code_0".equals(tag)) {
          return new ActivityCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOLLECTIONLIST: {
        if ("layout/activity_collection_list_0".equals(tag)) {
          return new ActivityCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOMINGSOON: {
        if ("layout/activity_coming_soon_0".equals(tag)) {
          return new ActivityComingSoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coming_soon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTRIBUTIONLEVEL: {
        if ("layout/activity_contribution_level_0".equals(tag)) {
          // Wraps the root view in a one-element array, as for activity_charm_level. The tag
          // "layout/activity_contribution_level_0" is required on this single-view path too.
          return new ActivityContributionLevelBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for activity_contribution_level is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCUSTOMERSERVICE: {
        if ("layout/activity_customer_service_0".equals(tag)) {
          return new ActivityCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDRESSSHOP: {
        if ("layout/activity_dress_shop_0".equals(tag)) {
          return new ActivityDressShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dress_shop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYDYNADETAIL: {
        if ("layout/activity_dyna_detail_0".equals(tag)) {
          return new ActivityDynaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dyna_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEQUITYSETTING: {
        if ("layout/activity_equity_setting_0".equals(tag)) {
          return new ActivityEquitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equity_setting is invalid. Received: " + tag);
      }
      // activity_f_a_f at id 24 and fragment_f_a_f at id 144 are built by different block methods,
      // and each accepts only its own tag.
      case LAYOUT_ACTIVITYFAF: {
        if ("layout/activity_f_a_f_0".equals(tag)) {
          return new ActivityFAFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_a_f is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGEMSTONESHOP: {
        if ("layout/activity_gemstone_shop_0".equals(tag)) {
          return new ActivityGemstoneShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gemstone_shop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGIFTRANKLIST: {
        if ("layout/activity_gift_rank_list_0".equals(tag)) {
          return new ActivityGiftRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_rank_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGROUPINVITE: {
        if ("layout/activity_group_invite_0".equals(tag)) {
          return new ActivityGroupInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_invite is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHEADRINGSHOP: {
        if ("layout/activity_headring_shop_0".equals(tag)) {
          return new ActivityHeadringShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_headring_shop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYINPUTCODE: {
        if ("layout/activity_input_code_0".equals(tag)) {
          return new ActivityInputCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOINPUBLICH: {
        if ("layout/activity_join_publich_0".equals(tag)) {
          return new ActivityJoinPublichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_publich is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYKNAPSACK: {
        if ("layout/activity_knapsack_0".equals(tag)) {
          return new ActivityKnapsackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_knapsack is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMORE: {
        if ("layout/activity_more_0".equals(tag)) {
          return new ActivityMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMSGCODE: {
        if ("layout/activity_msg_code_0".equals(tag)) {
          return new ActivityMsgCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_code is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYDRESSV2: {
        if ("layout/activity_my_dress_v2_0".equals(tag)) {
          return new ActivityMyDressV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_dress_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYLEVEL: {
        if ("layout/activity_my_level_0".equals(tag)) {
          return new ActivityMyLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_level is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYPUBLICHMANAGE: {
        if ("layout/activity_my_publich_manage_0".equals(tag)) {
          return new ActivityMyPublichManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_publich_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYNOBLE: {
        if ("layout/activity_noble_0".equals(tag)) {
          return new ActivityNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYONECLICKCLEANINGRECORD: {
        if ("layout/activity_one_click_cleaning_record_0".equals(tag)) {
          return new ActivityOneClickCleaningRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_click_cleaning_record is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPERFECTINFO: {
        if ("layout/activity_perfect_info_0".equals(tag)) {
          return new ActivityPerfectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_info is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPROVERESULT: {
        if ("layout/activity_prove_result_0".equals(tag)) {
          return new ActivityProveResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prove_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUBLICMANAGE: {
        if ("layout/activity_public_manage_0".equals(tag)) {
          return new ActivityPublicManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUBLICMEMBER: {
        if ("layout/activity_public_member_0".equals(tag)) {
          return new ActivityPublicMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_member is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUBLICSETTING: {
        if ("layout/activity_public_setting_0".equals(tag)) {
          return new ActivityPublicSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPUBLISHDYNA: {
        if ("layout/activity_publish_dyna_0".equals(tag)) {
          return new ActivityPublishDynaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dyna is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANKING: {
        if ("layout/activity_ranking_0".equals(tag)) {
          return new ActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRANKINGLIST: {
        if ("layout/activity_ranking_list_0".equals(tag)) {
          return new ActivityRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
      }
      // Id 50, the final case in this method. Ids from 51 on are handled by
      // internalGetViewDataBinding1.
      case LAYOUT_ACTIVITYRE: {
        if ("layout/activity_re_0".equals(tag)) {
          return new ActivityReBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_re is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id that has no case in this method, and getDataBinder passes the
    // null back to its caller.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the ids for which (id - 1) / 50 is 1. Cases follow
   * the same pattern as internalGetViewDataBinding0: an exact tag comparison, construction on a
   * match, and IllegalArgumentException on a mismatch. Every layout in this block receives the
   * single root view, not an array.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case here. Example: a tag "layout/activity_re_0" sent with
      // R.layout.activity_real_prove is rejected even though it is a valid tag for id 50, because
      // each case compares against its own layout's tag only.
      case LAYOUT_ACTIVITYREALPROVE: {
        if ("layout/activity_real_prove_0".equals(tag)) {
          return new ActivityRealProveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_prove is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRESETYOUNGMODEPASS: {
        if ("layout/activity_reset_young_mode_pass_0".equals(tag)) {
          return new ActivityResetYoungModePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_young_mode_pass is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYROOM: {
        // Id 54 arrives here because (54 - 1) / 50 = 1, and the case builds the binding only when
        // the tag is "layout/activity_room_0".
        if ("layout/activity_room_0".equals(tag)) {
          return new ActivityRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYROOMDETAIL: {
        if ("layout/activity_room_detail_0".equals(tag)) {
          return new ActivityRoomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYROOMMORE: {
        if ("layout/activity_room_more_0".equals(tag)) {
          return new ActivityRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room_more is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEACHV2: {
        if ("layout/activity_seach_v2_0".equals(tag)) {
          return new ActivitySeachV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seach_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATEPASSWORD: {
        if ("layout/activity_update_password_0".equals(tag)) {
          return new ActivityUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUPDATETAG: {
        if ("layout/activity_update_tag_0".equals(tag)) {
          return new ActivityUpdateTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCENTER: {
        if ("layout/activity_user_center_0".equals(tag)) {
          return new ActivityUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERCENTERONLINELIVEPEOPLE: {
        if ("layout/activity_user_center_online_live_people_0".equals(tag)) {
          return new ActivityUserCenterOnlineLivePeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_center_online_live_people is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYUSERHELP: {
        if ("layout/activity_user_help_0".equals(tag)) {
          return new ActivityUserHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_help is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYVISITORLIST: {
        if ("layout/activity_visitor_list_0".equals(tag)) {
          return new ActivityVisitorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBNATIVE: {
        if ("layout/activity_web_native_0".equals(tag)) {
          return new ActivityWebNativeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_native is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEBNOTITLE: {
        if ("layout/activity_web_notitle_0".equals(tag)) {
          return new ActivityWebNotitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_notitle is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWITHDRAWALV2: {
        if ("layout/activity_withdrawal_v2_0".equals(tag)) {
          return new ActivityWithdrawalV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYYOUNGMODE: {
        if ("layout/activity_young_mode_0".equals(tag)) {
          return new ActivityYoungModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
      }
      // Id 74, the first dialog_ layout. It is in this block because of its number: (74 - 1) / 50
      // = 1.
      case LAYOUT_DIALOGCHATROOMTIPS: {
        if ("layout/dialog_chat_room_tips_0".equals(tag)) {
          return new DialogChatRoomTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCLICKSELFROOMMENU: {
        if ("layout/dialog_click_self_room_menu_0".equals(tag)) {
          return new DialogClickSelfRoomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_click_self_room_menu is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCONFIRMCLEARCHARM: {
        if ("layout/dialog_confirm_clear_charm_0".equals(tag)) {
          return new DialogConfirmClearCharmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_clear_charm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGCREATEROOM: {
        if ("layout/dialog_create_room_0".equals(tag)) {
          return new DialogCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_room is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEDITROOM: {
        if ("layout/dialog_edit_room_0".equals(tag)) {
          return new DialogEditRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_edit_room is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEQUITYDES: {
        if ("layout/dialog_equity_des_0".equals(tag)) {
          return new DialogEquityDesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_equity_des is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXCHANGEGEMSTONETIPS: {
        if ("layout/dialog_exchange_gemstone_tips_0".equals(tag)) {
          return new DialogExchangeGemstoneTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_gemstone_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEXITGAME: {
        if ("layout/dialog_exit_game_0".equals(tag)) {
          return new DialogExitGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_game is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGGEMSTONEPAY: {
        if ("layout/dialog_gemstone_pay_0".equals(tag)) {
          return new DialogGemstonePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gemstone_pay is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINCOMESTATISTICS: {
        if ("layout/dialog_income_statistics_0".equals(tag)) {
          return new DialogIncomeStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_income_statistics is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINPUTPASS: {
        if ("layout/dialog_input_pass_0".equals(tag)) {
          return new DialogInputPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_pass is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGINVITEUPMIC: {
        if ("layout/dialog_invite_up_mic_0".equals(tag)) {
          return new DialogInviteUpMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_up_mic is invalid. Received: " + tag);
      }
      // Id 86 accepts only "layout/dialog_jion_publich_0". A view tagged for id 87 but sent with
      // this layout id throws, and the message carries the id 87 tag.
      case LAYOUT_DIALOGJIONPUBLICH: {
        if ("layout/dialog_jion_publich_0".equals(tag)) {
          return new DialogJionPublichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jion_publich is invalid. Received: " + tag);
      }
      // Id 87 accepts only "layout/dialog_join_publich_0" and builds a different binding class
      // from the one for id 86.
      case LAYOUT_DIALOGJOINPUBLICH: {
        if ("layout/dialog_join_publich_0".equals(tag)) {
          return new DialogJoinPublichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_join_publich is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLUCKYCOINS: {
        if ("layout/dialog_lucky_coins_0".equals(tag)) {
          return new DialogLuckyCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_coins is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLUCKYGIFT: {
        if ("layout/dialog_lucky_gift_0".equals(tag)) {
          return new DialogLuckyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lucky_gift is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMICCHARMRANK: {
        if ("layout/dialog_mic_charm_rank_0".equals(tag)) {
          return new DialogMicCharmRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mic_charm_rank is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMICSELECT: {
        if ("layout/dialog_mic_select_0".equals(tag)) {
          return new DialogMicSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mic_select is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMUSIC: {
        if ("layout/dialog_music_0".equals(tag)) {
          return new DialogMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_music is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNEEDOUTMYPUBLICH: {
        if ("layout/dialog_need_out_my_publich_0".equals(tag)) {
          return new DialogNeedOutMyPublichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_need_out_my_publich is invalid. Received: " + tag);
      }
      // Ids 94 to 96 each accept only their full tag. For example, "layout/dialog_net_loading_0"
      // passes at id 95 and fails at 94 and 96.
      case LAYOUT_DIALOGNETDEFAULTLOADING: {
        if ("layout/dialog_net_default_loading_0".equals(tag)) {
          return new DialogNetDefaultLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_default_loading is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNETLOADING: {
        if ("layout/dialog_net_loading_0".equals(tag)) {
          return new DialogNetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_loading is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNETLOADINGFULL: {
        if ("layout/dialog_net_loading_full_0".equals(tag)) {
          return new DialogNetLoadingFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_loading_full is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNEWROOMMENUV2: {
        if ("layout/dialog_new_room_menu_v2_0".equals(tag)) {
          return new DialogNewRoomMenuV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_room_menu_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGNOMONEY: {
        if ("layout/dialog_no_money_0".equals(tag)) {
          return new DialogNoMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_money is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGOUTMYPUBLICH: {
        if ("layout/dialog_out_my_publich_0".equals(tag)) {
          return new DialogOutMyPublichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_my_publich is invalid. Received: " + tag);
      }
      // Id 100 ends this block. The next id, 101, is built by internalGetViewDataBinding2.
      case LAYOUT_DIALOGOUTPUBLICH: {
        if ("layout/dialog_out_publich_0".equals(tag)) {
          return new DialogOutPublichBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_out_publich is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id with no case here, and getDataBinder passes it straight back.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 150, where (id - 1) / 50 is 2. This block holds the
   * rest of the dialog_ layouts, the two empty_ layouts and the first fourteen fragment_ layouts.
   * Each case follows the rule of the other block methods: it returns a new binding only when the
   * tag equals its layout's string, and otherwise throws IllegalArgumentException with the
   * received tag.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of this block, since (101 - 1) / 50 = 2.
      case LAYOUT_DIALOGPASSWORD: {
        if ("layout/dialog_password_0".equals(tag)) {
          return new DialogPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_password is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREALPROVE: {
        if ("layout/dialog_real_prove_0".equals(tag)) {
          return new DialogRealProveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_prove is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREDPACKV2: {
        if ("layout/dialog_red_pack_v2_0".equals(tag)) {
          return new DialogRedPackV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_pack_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREPORT: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGREPORTNOTITLE: {
        if ("layout/dialog_report_no_title_0".equals(tag)) {
          return new DialogReportNoTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_no_title is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGRISKTIPS: {
        if ("layout/dialog_risk_tips_0".equals(tag)) {
          return new DialogRiskTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_risk_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMACTIONLOG: {
        if ("layout/dialog_room_action_log_0".equals(tag)) {
          return new DialogRoomActionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_action_log is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMBACKGROUND: {
        if ("layout/dialog_room_background_0".equals(tag)) {
          return new DialogRoomBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_background is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMGIVEGIFT: {
        if ("layout/dialog_room_give_gift_0".equals(tag)) {
          return new DialogRoomGiveGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_give_gift is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMINVISABLETIPS: {
        if ("layout/dialog_room_invisable_tips_0".equals(tag)) {
          return new DialogRoomInvisableTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_invisable_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMMANAGERMOREMENU: {
        if ("layout/dialog_room_manager_more_menu_0".equals(tag)) {
          return new DialogRoomManagerMoreMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_manager_more_menu is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMMESSAGE: {
        if ("layout/dialog_room_message_0".equals(tag)) {
          return new DialogRoomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_message is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMNOTICE: {
        if ("layout/dialog_room_notice_0".equals(tag)) {
          return new DialogRoomNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_notice is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMSHARE: {
        if ("layout/dialog_room_share_0".equals(tag)) {
          return new DialogRoomShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_share is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGROOMUSERLIST: {
        if ("layout/dialog_room_user_list_0".equals(tag)) {
          return new DialogRoomUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_user_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTARRENEW: {
        if ("layout/dialog_star_renew_0".equals(tag)) {
          return new DialogStarRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_star_renew is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSTARRENEWTIPS: {
        if ("layout/dialog_star_renew_tips_0".equals(tag)) {
          return new DialogStarRenewTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_star_renew_tips is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGTWOOPERATE: {
        if ("layout/dialog_two_operate_0".equals(tag)) {
          return new DialogTwoOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_operate is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUNION: {
        if ("layout/dialog_union_0".equals(tag)) {
          return new DialogUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_union is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPLOADCONFIRM: {
        if ("layout/dialog_upload_confirm_0".equals(tag)) {
          return new DialogUploadConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUPLOADPROGRESS: {
        if ("layout/dialog_upload_progress_0".equals(tag)) {
          return new DialogUploadProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_progress is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUSERAGREE: {
        if ("layout/dialog_user_agree_0".equals(tag)) {
          return new DialogUserAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_agree is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUSERLIST: {
        if ("layout/dialog_user_list_0".equals(tag)) {
          return new DialogUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_list is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUSERPROFILEV2: {
        if ("layout/dialog_user_profile_v2_0".equals(tag)) {
          return new DialogUserProfileV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_profile_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGUSERTWOOPERATE: {
        if ("layout/dialog_user_two_operate_0".equals(tag)) {
          return new DialogUserTwoOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_two_operate is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVIEWNOTIFYMENU: {
        if ("layout/dialog_view_notify_menu_0".equals(tag)) {
          return new DialogViewNotifyMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_notify_menu is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVOICEANCHOR: {
        if ("layout/dialog_voice_anchor_0".equals(tag)) {
          return new DialogVoiceAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_anchor is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWEBVIEWGAME: {
        if ("layout/dialog_webview_game_0".equals(tag)) {
          return new DialogWebviewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview_game is invalid. Received: " + tag);
      }
      // Id 129 sits next to id 128, dialog_webview_game. The two tags differ by the "_v2" before
      // "_0", and each case accepts only its own.
      case LAYOUT_DIALOGWEBVIEWGAMEV2: {
        if ("layout/dialog_webview_game_v2_0".equals(tag)) {
          return new DialogWebviewGameV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_webview_game_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWHEELBELENERGY: {
        if ("layout/dialog_wheel_bel_energy_0".equals(tag)) {
          return new DialogWheelBelEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_bel_energy is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWHEELFORTUNE: {
        if ("layout/dialog_wheel_fortune_0".equals(tag)) {
          return new DialogWheelFortuneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_fortune is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWHEELJOIN: {
        if ("layout/dialog_wheel_join_0".equals(tag)) {
          return new DialogWheelJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_join is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGWHEELRULES: {
        if ("layout/dialog_wheel_rules_0".equals(tag)) {
          return new DialogWheelRulesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wheel_rules is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGYOUNGMODE: {
        if ("layout/dialog_young_mode_0".equals(tag)) {
          return new DialogYoungModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_young_mode is invalid. Received: " + tag);
      }
      // Ids 135 and 136, the two empty_ layouts, are both single-view bindings in this block.
      case LAYOUT_EMPTYNETWORKLAYOUT: {
        if ("layout/empty_network_layout_0".equals(tag)) {
          return new EmptyNetworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_network_layout is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYNODATALAYOUT: {
        if ("layout/empty_no_data_layout_0".equals(tag)) {
          return new EmptyNoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_no_data_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTDETAIL: {
        if ("layout/fragment_account_detail_0".equals(tag)) {
          return new FragmentAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIONLOG: {
        if ("layout/fragment_action_log_0".equals(tag)) {
          return new FragmentActionLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_log is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDRESSSHOP: {
        if ("layout/fragment_dress_shop_0".equals(tag)) {
          return new FragmentDressShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_shop is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDYNAMIC: {
        if ("layout/fragment_dynamic_0".equals(tag)) {
          return new FragmentDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDYNCLIST: {
        if ("layout/fragment_dync_list_0".equals(tag)) {
          return new FragmentDyncListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dync_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXCHANGEV2: {
        if ("layout/fragment_exchange_v2_0".equals(tag)) {
          return new FragmentExchangeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEXPLORE: {
        if ("layout/fragment_explore_0".equals(tag)) {
          return new FragmentExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
      }
      // Id 144, fragment_f_a_f, is separate from activity_f_a_f at id 24 in block 0, and each case
      // checks its own tag.
      case LAYOUT_FRAGMENTFAF: {
        if ("layout/fragment_f_a_f_0".equals(tag)) {
          return new FragmentFAFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f_a_f is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFRIEND: {
        // Ids 145 and 146 differ by a trailing "s" in their tags. Each equals check compares the
        // whole string, so "layout/fragment_friends_0" fails here.
        if ("layout/fragment_friend_0".equals(tag)) {
          return new FragmentFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGIFT: {
        if ("layout/fragment_gift_0".equals(tag)) {
          return new FragmentGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTGRID: {
        if ("layout/fragment_grid_0".equals(tag)) {
          return new FragmentGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Id 150, the last case here: (150 - 1) / 50 = 2, while 151 moves to block 3.
      case LAYOUT_FRAGMENTINFO: {
        if ("layout/fragment_info_0".equals(tag)) {
          return new FragmentInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id that has no case in this block.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 to 190, where (id - 1) / 50 is 3. This block covers the
   * remaining fragment_ layouts and the head_, item_, nim_, pop_, rank, refresh_, room_ and view_
   * layouts. At 40 cases it is the smallest block. The routing would also send ids 191 to 200
   * here, but ids from 201 on give 4 in getDataBinder and return null there.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 151, since (151 - 1) / 50 = 3, and the first case of this block.
      case LAYOUT_FRAGMENTLEVEL: {
        if ("layout/fragment_level_0".equals(tag)) {
          return new FragmentLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMAINRECOMMED: {
        if ("layout/fragment_main_recommed_0".equals(tag)) {
          return new FragmentMainRecommedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_recommed is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMESSAGE: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMSGLISTV2: {
        if ("layout/fragment_msg_list_v2_0".equals(tag)) {
          return new FragmentMsgListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_msg_list_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNOBLE: {
        if ("layout/fragment_noble_0".equals(tag)) {
          return new FragmentNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_noble is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTNULLRECYCLE: {
        if ("layout/fragment_null_recycle_0".equals(tag)) {
          return new FragmentNullRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_null_recycle is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOTHERROOMLIST: {
        if ("layout/fragment_other_room_list_0".equals(tag)) {
          return new FragmentOtherRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_other_room_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPARENTFRIENDS: {
        if ("layout/fragment_parent_friends_0".equals(tag)) {
          return new FragmentParentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent_friends is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPARTY: {
        if ("layout/fragment_party_0".equals(tag)) {
          return new FragmentPartyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_party is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPUBLICHMAMAGE: {
        if ("layout/fragment_publich_mamage_0".equals(tag)) {
          return new FragmentPublichMamageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publich_mamage is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRANKING: {
        if ("layout/fragment_ranking_0".equals(tag)) {
          return new FragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECHARGEV2: {
        if ("layout/fragment_recharge_v2_0".equals(tag)) {
          return new FragmentRechargeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recharge_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECYCLE: {
        if ("layout/fragment_recycle_0".equals(tag)) {
          return new FragmentRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROOMBLACKS: {
        if ("layout/fragment_room_blacks_0".equals(tag)) {
          return new FragmentRoomBlacksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_blacks is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTROOMLIST: {
        if ("layout/fragment_room_list_0".equals(tag)) {
          return new FragmentRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_room_list is invalid. Received: " + tag);
      }
      // Id 168, the only layout whose name begins with head_.
      case LAYOUT_HEADNOBLE: {
        if ("layout/head_noble_0".equals(tag)) {
          return new HeadNobleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_noble is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMALLRANKINGCARD: {
        if ("layout/item_all_ranking_card_0".equals(tag)) {
          return new ItemAllRankingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_ranking_card is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCLICKYOURSELFROOMMENU: {
        if ("layout/item_click_your_self_room_menu_0".equals(tag)) {
          return new ItemClickYourSelfRoomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_click_your_self_room_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCOMMONMENUNEW: {
        if ("layout/item_common_menu_new_0".equals(tag)) {
          return new ItemCommonMenuNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_menu_new is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDYNADETAILINPUT: {
        if ("layout/item_dyna_detail_input_0".equals(tag)) {
          return new ItemDynaDetailInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dyna_detail_input is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDYNADETAILINPUTTOP: {
        if ("layout/item_dyna_detail_input_top_0".equals(tag)) {
          return new ItemDynaDetailInputTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dyna_detail_input_top is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMROOMMENU: {
        if ("layout/item_room_menu_0".equals(tag)) {
          return new ItemRoomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_menu is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMROOMMSGINPUT: {
        if ("layout/item_room_msg_input_0".equals(tag)) {
          return new ItemRoomMsgInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_room_msg_input is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSKELETONTASK: {
        if ("layout/item_skeleton_task_0".equals(tag)) {
          return new ItemSkeletonTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skeleton_task is invalid. Received: " + tag);
      }
      // Id 177 builds this module's own binding class when the tag is
      // "layout/nim_message_activity_reply_layout_0", whatever its name prefix suggests.
      case LAYOUT_NIMMESSAGEACTIVITYREPLYLAYOUT: {
        if ("layout/nim_message_activity_reply_layout_0".equals(tag)) {
          return new NimMessageActivityReplyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_message_activity_reply_layout is invalid. Received: " + tag);
      }
      case LAYOUT_POPADDLABEL: {
        if ("layout/pop_add_label_0".equals(tag)) {
          return new PopAddLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_add_label is invalid. Received: " + tag);
      }
      // Ids 179 (rank_top) and 180 (rankings_card_view) have different tags and binding classes,
      // and neither case accepts the other's tag.
      case LAYOUT_RANKTOP: {
        if ("layout/rank_top_0".equals(tag)) {
          return new RankTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_top is invalid. Received: " + tag);
      }
      case LAYOUT_RANKINGSCARDVIEW: {
        if ("layout/rankings_card_view_0".equals(tag)) {
          return new RankingsCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankings_card_view is invalid. Received: " + tag);
      }
      case LAYOUT_REFRESHRECYCLE: {
        if ("layout/refresh_recycle_0".equals(tag)) {
          return new RefreshRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refresh_recycle is invalid. Received: " + tag);
      }
      case LAYOUT_ROOMMICSEAT: {
        if ("layout/room_mic_seat_0".equals(tag)) {
          return new RoomMicSeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for room_mic_seat is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFLOAT: {
        if ("layout/view_float_0".equals(tag)) {
          return new ViewFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWGIFTRANKHEAD: {
        if ("layout/view_gift_rank_head_0".equals(tag)) {
          return new ViewGiftRankHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_rank_head is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWGIFTRANKUSER: {
        if ("layout/view_gift_rank_user_0".equals(tag)) {
          return new ViewGiftRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_rank_user is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWLEVELGENDER: {
        if ("layout/view_level_gender_0".equals(tag)) {
          return new ViewLevelGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_level_gender is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWNOTICETIP: {
        if ("layout/view_notice_tip_0".equals(tag)) {
          return new ViewNoticeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_tip is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRANKHEADV2: {
        if ("layout/view_rank_head_v2_0".equals(tag)) {
          return new ViewRankHeadV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_head_v2 is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWRANKUSER: {
        if ("layout/view_rank_user_0".equals(tag)) {
          return new ViewRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rank_user is invalid. Received: " + tag);
      }
      // Id 190, the highest internal id and the last case of the last block.
      case LAYOUT_VIEWTASK: {
        if ("layout/view_task_0".equals(tag)) {
          return new ViewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task is invalid. Received: " + tag);
      }
    }
    // Returned for an internal id that has no case in this block, and getDataBinder passes it on.
    return null;
  }

  /**
   * Single-view entry point. It turns the R.layout id into an internal id, requires the root view
   * to carry a tag, and hands off to the block method chosen by (id - 1) / 50. A layout id from
   * outside this module returns null before the tag is read, so an untagged view throws only for
   * layouts this mapper owns. A known layout whose tag does not match its expected string throws
   * IllegalArgumentException from the block method rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_room gives 54, and a layout id that was never put in the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test separates this module's layouts from every other id.
    // Any other id skips to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the block method can compare it with the literal
      // it expects.
      final Object tag = view.getTag();
      // Checked before dispatch, so every block method can assume a non-null tag. This message
      // does not name the layout, unlike the block methods' messages.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Ids 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give 2, and 151 to 190 give 3. For
      // activity_room, (54 - 1) / 50 = 1 routes to internalGetViewDataBinding1, and for view_task,
      // (190 - 1) / 50 = 3. Subtracting 1 keeps each boundary id in its own block: id 100 gives 99
      // / 50 = 1, where 100 / 50 = 2 would pick a method with no case for it.
      switch((localizedLayoutId - 1) / 50) {
        // Cases 0 to 3 cover every value the division gives for ids 1 to 190, and each case
        // returns the block method's result directly.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, or when the block number has
    // no case.
    return null;
  }

  /**
   * Multi-view entry point, for bindings whose root comes as an array of views. It builds only
   * activity_charm_level and activity_contribution_level. Any other layout of this module still
   * needs a non-null tag on the first view and then returns null, and a layout outside the table
   * returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is read only when the
    // array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same forward table as the single-view overload, where 0 means the layout is not in
    // this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on the other elements are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the internal id. With just two cases there is no block split.
      switch(localizedLayoutId) {
        // Id 13 passes the caller's whole array to the constructor. Example: an array whose first
        // view is tagged "layout/activity_charm_level_0" builds the binding, while a first view
        // tagged "layout/activity_code_0" throws with that tag in the message.
        case LAYOUT_ACTIVITYCHARMLEVEL: {
          if ("layout/activity_charm_level_0".equals(tag)) {
            return new ActivityCharmLevelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_charm_level is invalid. Received: " + tag);
        }
        // Id 19 is handled like id 13, but against its own tag string.
        case LAYOUT_ACTIVITYCONTRIBUTIONLEVEL: {
          if ("layout/activity_contribution_level_0".equals(tag)) {
            return new ActivityContributionLevelBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_contribution_level is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a layout id outside the table, or for any of the other 188 layouts, which this
    // overload does not build.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 when the tag is
   * null or unknown, matching the forward table's use of 0 for a miss. Example:
   * "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login_1" or
   * "activity_login_0" without the prefix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here, so the map is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // This first read of InnerLayoutIdLookup.sKeys triggers that nested class's initialization, so
    // the 190-entry map is built on the first getLayoutId call rather than when this mapper class
    // is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id from InnerBrLookup. For example, 0 gives
   * "_all", 1 gives "right" and 2 gives "title".
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for any id it does not hold, so ids below 0 or above 2 produce
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    // The name or null goes back as is, with no fallback string.
    return tmpVal;
  }

  /**
   * Returns the mappers of four library modules that hold their own layouts. Each call builds a
   * new list and new mapper instances, and this mapper answers null or 0 for any layout outside
   * its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four adds that follow. The order of the adds is the order of
    // the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The next three adds construct mappers from other library packages, each through its fully
    // qualified class name.
    result.add(new com.braritec.android.basic.DataBinderMapperImpl());
    result.add(new com.braritec.android.ui.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    // Callers receive a fresh ArrayList on each call, and changes to it do not affect later calls.
    return result;
  }

  /**
   * Holds the id-to-name table that convertBrIdToString reads. As a nested class, its static block
   * runs on the first read of sKeys, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the three entries put below. SparseArray keeps its keys sorted and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is "_all", and ids 1 and 2 hold the names in alphabetical order.
      sKeys.put(0, "_all");
      // Ids 1 and 2 are the only named variables besides the "_all" entry at 0.
      sKeys.put(1, "right");
      sKeys.put(2, "title");
    }
  }

  /**
   * Holds the tag-to-layout table that getLayoutId reads. Each key is the exact root-view tag a
   * block method accepts, and each value is the matching R.layout id. A key that differed from its
   * case's literal would make getLayoutId return 0 for a tag that getDataBinder accepts, or the
   * other way round.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 190 for the 190 tags put below. Lookups match keys by String.equals, so a
     * key must match a tag exactly, with no trimming or case folding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(190);

    static {
      // Example: "layout/action_welcome_alpha_0" gives R.layout.action_welcome_alpha, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to internal id 1. The two tables together link a tag
      // to its block method.
      sKeys.put("layout/action_welcome_alpha_0", com.hs.shenglang.R.layout.action_welcome_alpha);
      sKeys.put("layout/activity_about_shenglang_0", com.hs.shenglang.R.layout.activity_about_shenglang);
      sKeys.put("layout/activity_account_detail_0", com.hs.shenglang.R.layout.activity_account_detail);
      sKeys.put("layout/activity_account_secuity_0", com.hs.shenglang.R.layout.activity_account_secuity);
      sKeys.put("layout/activity_action_list_0", com.hs.shenglang.R.layout.activity_action_list);
      sKeys.put("layout/activity_all_gift_0", com.hs.shenglang.R.layout.activity_all_gift);
      sKeys.put("layout/activity_all_user_room_0", com.hs.shenglang.R.layout.activity_all_user_room);
      sKeys.put("layout/activity_animation_setting_0", com.hs.shenglang.R.layout.activity_animation_setting);
      sKeys.put("layout/activity_assistant_0", com.hs.shenglang.R.layout.activity_assistant);
      sKeys.put("layout/activity_bobo_shop_0", com.hs.shenglang.R.layout.activity_bobo_shop);
      sKeys.put("layout/activity_change_info_0", com.hs.shenglang.R.layout.activity_change_info);
      sKeys.put("layout/activity_change_name_sign_city_0", com.hs.shenglang.R.layout.activity_change_name_sign_city);
      // activity_charm_level maps back to the same R.layout id whether its binding came from one
      // view or from a View array.
      sKeys.put("layout/activity_charm_level_0", com.hs.shenglang.R.layout.activity_charm_level);
      sKeys.put("layout/activity_choice_tag_0", com.hs.shenglang.R.layout.activity_choice_tag);
      sKeys.put("layout/activity_choose_region_0", com.hs.shenglang.R.layout.activity_choose_region);
      sKeys.put("layout/activity_code_0", com.hs.shenglang.R.layout.activity_code);
      sKeys.put("layout/activity_collection_list_0", com.hs.shenglang.R.layout.activity_collection_list);
      sKeys.put("layout/activity_coming_soon_0", com.hs.shenglang.R.layout.activity_coming_soon);
      // activity_contribution_level also has one key here, shared by both getDataBinder overloads.
      sKeys.put("layout/activity_contribution_level_0", com.hs.shenglang.R.layout.activity_contribution_level);
      sKeys.put("layout/activity_customer_service_0", com.hs.shenglang.R.layout.activity_customer_service);
      sKeys.put("layout/activity_dress_shop_0", com.hs.shenglang.R.layout.activity_dress_shop);
      sKeys.put("layout/activity_dyna_detail_0", com.hs.shenglang.R.layout.activity_dyna_detail);
      sKeys.put("layout/activity_equity_setting_0", com.hs.shenglang.R.layout.activity_equity_setting);
      sKeys.put("layout/activity_f_a_f_0", com.hs.shenglang.R.layout.activity_f_a_f);
      sKeys.put("layout/activity_gemstone_shop_0", com.hs.shenglang.R.layout.activity_gemstone_shop);
      sKeys.put("layout/activity_gift_rank_list_0", com.hs.shenglang.R.layout.activity_gift_rank_list);
      sKeys.put("layout/activity_group_invite_0", com.hs.shenglang.R.layout.activity_group_invite);
      sKeys.put("layout/activity_headring_shop_0", com.hs.shenglang.R.layout.activity_headring_shop);
      sKeys.put("layout/activity_input_code_0", com.hs.shenglang.R.layout.activity_input_code);
      sKeys.put("layout/activity_join_publich_0", com.hs.shenglang.R.layout.activity_join_publich);
      sKeys.put("layout/activity_knapsack_0", com.hs.shenglang.R.layout.activity_knapsack);
      sKeys.put("layout/activity_login_0", com.hs.shenglang.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.hs.shenglang.R.layout.activity_main);
      sKeys.put("layout/activity_more_0", com.hs.shenglang.R.layout.activity_more);
      sKeys.put("layout/activity_msg_code_0", com.hs.shenglang.R.layout.activity_msg_code);
      sKeys.put("layout/activity_my_dress_v2_0", com.hs.shenglang.R.layout.activity_my_dress_v2);
      sKeys.put("layout/activity_my_level_0", com.hs.shenglang.R.layout.activity_my_level);
      sKeys.put("layout/activity_my_publich_manage_0", com.hs.shenglang.R.layout.activity_my_publich_manage);
      sKeys.put("layout/activity_my_wallet_0", com.hs.shenglang.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_noble_0", com.hs.shenglang.R.layout.activity_noble);
      sKeys.put("layout/activity_one_click_cleaning_record_0", com.hs.shenglang.R.layout.activity_one_click_cleaning_record);
      sKeys.put("layout/activity_perfect_info_0", com.hs.shenglang.R.layout.activity_perfect_info);
      sKeys.put("layout/activity_prove_result_0", com.hs.shenglang.R.layout.activity_prove_result);
      sKeys.put("layout/activity_public_manage_0", com.hs.shenglang.R.layout.activity_public_manage);
      sKeys.put("layout/activity_public_member_0", com.hs.shenglang.R.layout.activity_public_member);
      sKeys.put("layout/activity_public_setting_0", com.hs.shenglang.R.layout.activity_public_setting);
      sKeys.put("layout/activity_publish_dyna_0", com.hs.shenglang.R.layout.activity_publish_dyna);
      sKeys.put("layout/activity_ranking_0", com.hs.shenglang.R.layout.activity_ranking);
      sKeys.put("layout/activity_ranking_list_0", com.hs.shenglang.R.layout.activity_ranking_list);
      sKeys.put("layout/activity_re_0", com.hs.shenglang.R.layout.activity_re);
      sKeys.put("layout/activity_real_prove_0", com.hs.shenglang.R.layout.activity_real_prove);
      sKeys.put("layout/activity_report_0", com.hs.shenglang.R.layout.activity_report);
      sKeys.put("layout/activity_reset_young_mode_pass_0", com.hs.shenglang.R.layout.activity_reset_young_mode_pass);
      sKeys.put("layout/activity_room_0", com.hs.shenglang.R.layout.activity_room);
      sKeys.put("layout/activity_room_detail_0", com.hs.shenglang.R.layout.activity_room_detail);
      sKeys.put("layout/activity_room_more_0", com.hs.shenglang.R.layout.activity_room_more);
      sKeys.put("layout/activity_seach_v2_0", com.hs.shenglang.R.layout.activity_seach_v2);
      sKeys.put("layout/activity_set_password_0", com.hs.shenglang.R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", com.hs.shenglang.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_0", com.hs.shenglang.R.layout.activity_shop);
      sKeys.put("layout/activity_task_0", com.hs.shenglang.R.layout.activity_task);
      sKeys.put("layout/activity_update_password_0", com.hs.shenglang.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_tag_0", com.hs.shenglang.R.layout.activity_update_tag);
      sKeys.put("layout/activity_user_center_0", com.hs.shenglang.R.layout.activity_user_center);
      sKeys.put("layout/activity_user_center_online_live_people_0", com.hs.shenglang.R.layout.activity_user_center_online_live_people);
      sKeys.put("layout/activity_user_help_0", com.hs.shenglang.R.layout.activity_user_help);
      sKeys.put("layout/activity_visitor_list_0", com.hs.shenglang.R.layout.activity_visitor_list);
      sKeys.put("layout/activity_web_0", com.hs.shenglang.R.layout.activity_web);
      sKeys.put("layout/activity_web_native_0", com.hs.shenglang.R.layout.activity_web_native);
      sKeys.put("layout/activity_web_notitle_0", com.hs.shenglang.R.layout.activity_web_notitle);
      sKeys.put("layout/activity_welcome_0", com.hs.shenglang.R.layout.activity_welcome);
      sKeys.put("layout/activity_withdrawal_v2_0", com.hs.shenglang.R.layout.activity_withdrawal_v2);
      sKeys.put("layout/activity_young_mode_0", com.hs.shenglang.R.layout.activity_young_mode);
      sKeys.put("layout/dialog_chat_room_tips_0", com.hs.shenglang.R.layout.dialog_chat_room_tips);
      sKeys.put("layout/dialog_click_self_room_menu_0", com.hs.shenglang.R.layout.dialog_click_self_room_menu);
      sKeys.put("layout/dialog_confirm_clear_charm_0", com.hs.shenglang.R.layout.dialog_confirm_clear_charm);
      sKeys.put("layout/dialog_create_room_0", com.hs.shenglang.R.layout.dialog_create_room);
      sKeys.put("layout/dialog_edit_room_0", com.hs.shenglang.R.layout.dialog_edit_room);
      sKeys.put("layout/dialog_equity_des_0", com.hs.shenglang.R.layout.dialog_equity_des);
      sKeys.put("layout/dialog_exchange_gemstone_tips_0", com.hs.shenglang.R.layout.dialog_exchange_gemstone_tips);
      sKeys.put("layout/dialog_exit_game_0", com.hs.shenglang.R.layout.dialog_exit_game);
      sKeys.put("layout/dialog_gemstone_pay_0", com.hs.shenglang.R.layout.dialog_gemstone_pay);
      sKeys.put("layout/dialog_income_statistics_0", com.hs.shenglang.R.layout.dialog_income_statistics);
      sKeys.put("layout/dialog_input_pass_0", com.hs.shenglang.R.layout.dialog_input_pass);
      sKeys.put("layout/dialog_invite_up_mic_0", com.hs.shenglang.R.layout.dialog_invite_up_mic);
      // dialog_jion_publich and dialog_join_publich are two keys that differ in two letters, and
      // the exact HashMap match keeps them apart.
      sKeys.put("layout/dialog_jion_publich_0", com.hs.shenglang.R.layout.dialog_jion_publich);
      sKeys.put("layout/dialog_join_publich_0", com.hs.shenglang.R.layout.dialog_join_publich);
      sKeys.put("layout/dialog_lucky_coins_0", com.hs.shenglang.R.layout.dialog_lucky_coins);
      sKeys.put("layout/dialog_lucky_gift_0", com.hs.shenglang.R.layout.dialog_lucky_gift);
      sKeys.put("layout/dialog_mic_charm_rank_0", com.hs.shenglang.R.layout.dialog_mic_charm_rank);
      sKeys.put("layout/dialog_mic_select_0", com.hs.shenglang.R.layout.dialog_mic_select);
      sKeys.put("layout/dialog_music_0", com.hs.shenglang.R.layout.dialog_music);
      sKeys.put("layout/dialog_need_out_my_publich_0", com.hs.shenglang.R.layout.dialog_need_out_my_publich);
      sKeys.put("layout/dialog_net_default_loading_0", com.hs.shenglang.R.layout.dialog_net_default_loading);
      sKeys.put("layout/dialog_net_loading_0", com.hs.shenglang.R.layout.dialog_net_loading);
      sKeys.put("layout/dialog_net_loading_full_0", com.hs.shenglang.R.layout.dialog_net_loading_full);
      sKeys.put("layout/dialog_new_room_menu_v2_0", com.hs.shenglang.R.layout.dialog_new_room_menu_v2);
      sKeys.put("layout/dialog_no_money_0", com.hs.shenglang.R.layout.dialog_no_money);
      sKeys.put("layout/dialog_out_my_publich_0", com.hs.shenglang.R.layout.dialog_out_my_publich);
      sKeys.put("layout/dialog_out_publich_0", com.hs.shenglang.R.layout.dialog_out_publich);
      sKeys.put("layout/dialog_password_0", com.hs.shenglang.R.layout.dialog_password);
      sKeys.put("layout/dialog_real_prove_0", com.hs.shenglang.R.layout.dialog_real_prove);
      sKeys.put("layout/dialog_red_pack_v2_0", com.hs.shenglang.R.layout.dialog_red_pack_v2);
      sKeys.put("layout/dialog_report_0", com.hs.shenglang.R.layout.dialog_report);
      sKeys.put("layout/dialog_report_no_title_0", com.hs.shenglang.R.layout.dialog_report_no_title);
      sKeys.put("layout/dialog_risk_tips_0", com.hs.shenglang.R.layout.dialog_risk_tips);
      sKeys.put("layout/dialog_room_action_log_0", com.hs.shenglang.R.layout.dialog_room_action_log);
      sKeys.put("layout/dialog_room_background_0", com.hs.shenglang.R.layout.dialog_room_background);
      sKeys.put("layout/dialog_room_give_gift_0", com.hs.shenglang.R.layout.dialog_room_give_gift);
      sKeys.put("layout/dialog_room_invisable_tips_0", com.hs.shenglang.R.layout.dialog_room_invisable_tips);
      sKeys.put("layout/dialog_room_manager_more_menu_0", com.hs.shenglang.R.layout.dialog_room_manager_more_menu);
      sKeys.put("layout/dialog_room_message_0", com.hs.shenglang.R.layout.dialog_room_message);
      sKeys.put("layout/dialog_room_notice_0", com.hs.shenglang.R.layout.dialog_room_notice);
      sKeys.put("layout/dialog_room_share_0", com.hs.shenglang.R.layout.dialog_room_share);
      sKeys.put("layout/dialog_room_user_list_0", com.hs.shenglang.R.layout.dialog_room_user_list);
      sKeys.put("layout/dialog_star_renew_0", com.hs.shenglang.R.layout.dialog_star_renew);
      sKeys.put("layout/dialog_star_renew_tips_0", com.hs.shenglang.R.layout.dialog_star_renew_tips);
      sKeys.put("layout/dialog_two_operate_0", com.hs.shenglang.R.layout.dialog_two_operate);
      sKeys.put("layout/dialog_union_0", com.hs.shenglang.R.layout.dialog_union);
      sKeys.put("layout/dialog_upload_confirm_0", com.hs.shenglang.R.layout.dialog_upload_confirm);
      sKeys.put("layout/dialog_upload_progress_0", com.hs.shenglang.R.layout.dialog_upload_progress);
      sKeys.put("layout/dialog_user_agree_0", com.hs.shenglang.R.layout.dialog_user_agree);
      sKeys.put("layout/dialog_user_list_0", com.hs.shenglang.R.layout.dialog_user_list);
      sKeys.put("layout/dialog_user_profile_v2_0", com.hs.shenglang.R.layout.dialog_user_profile_v2);
      sKeys.put("layout/dialog_user_two_operate_0", com.hs.shenglang.R.layout.dialog_user_two_operate);
      sKeys.put("layout/dialog_view_notify_menu_0", com.hs.shenglang.R.layout.dialog_view_notify_menu);
      sKeys.put("layout/dialog_voice_anchor_0", com.hs.shenglang.R.layout.dialog_voice_anchor);
      sKeys.put("layout/dialog_webview_game_0", com.hs.shenglang.R.layout.dialog_webview_game);
      sKeys.put("layout/dialog_webview_game_v2_0", com.hs.shenglang.R.layout.dialog_webview_game_v2);
      sKeys.put("layout/dialog_wheel_bel_energy_0", com.hs.shenglang.R.layout.dialog_wheel_bel_energy);
      sKeys.put("layout/dialog_wheel_fortune_0", com.hs.shenglang.R.layout.dialog_wheel_fortune);
      sKeys.put("layout/dialog_wheel_join_0", com.hs.shenglang.R.layout.dialog_wheel_join);
      sKeys.put("layout/dialog_wheel_rules_0", com.hs.shenglang.R.layout.dialog_wheel_rules);
      sKeys.put("layout/dialog_young_mode_0", com.hs.shenglang.R.layout.dialog_young_mode);
      sKeys.put("layout/empty_network_layout_0", com.hs.shenglang.R.layout.empty_network_layout);
      sKeys.put("layout/empty_no_data_layout_0", com.hs.shenglang.R.layout.empty_no_data_layout);
      sKeys.put("layout/fragment_account_detail_0", com.hs.shenglang.R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_action_log_0", com.hs.shenglang.R.layout.fragment_action_log);
      sKeys.put("layout/fragment_dress_shop_0", com.hs.shenglang.R.layout.fragment_dress_shop);
      sKeys.put("layout/fragment_dynamic_0", com.hs.shenglang.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dync_list_0", com.hs.shenglang.R.layout.fragment_dync_list);
      sKeys.put("layout/fragment_exchange_v2_0", com.hs.shenglang.R.layout.fragment_exchange_v2);
      sKeys.put("layout/fragment_explore_0", com.hs.shenglang.R.layout.fragment_explore);
      sKeys.put("layout/fragment_f_a_f_0", com.hs.shenglang.R.layout.fragment_f_a_f);
      sKeys.put("layout/fragment_friend_0", com.hs.shenglang.R.layout.fragment_friend);
      sKeys.put("layout/fragment_friends_0", com.hs.shenglang.R.layout.fragment_friends);
      sKeys.put("layout/fragment_gift_0", com.hs.shenglang.R.layout.fragment_gift);
      sKeys.put("layout/fragment_grid_0", com.hs.shenglang.R.layout.fragment_grid);
      sKeys.put("layout/fragment_home_0", com.hs.shenglang.R.layout.fragment_home);
      sKeys.put("layout/fragment_info_0", com.hs.shenglang.R.layout.fragment_info);
      // fragment_level is the first key whose layout is built by internalGetViewDataBinding3, as
      // internal id 151.
      sKeys.put("layout/fragment_level_0", com.hs.shenglang.R.layout.fragment_level);
      sKeys.put("layout/fragment_main_recommed_0", com.hs.shenglang.R.layout.fragment_main_recommed);
      sKeys.put("layout/fragment_message_0", com.hs.shenglang.R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", com.hs.shenglang.R.layout.fragment_mine);
      sKeys.put("layout/fragment_msg_list_v2_0", com.hs.shenglang.R.layout.fragment_msg_list_v2);
      sKeys.put("layout/fragment_my_0", com.hs.shenglang.R.layout.fragment_my);
      sKeys.put("layout/fragment_noble_0", com.hs.shenglang.R.layout.fragment_noble);
      sKeys.put("layout/fragment_null_recycle_0", com.hs.shenglang.R.layout.fragment_null_recycle);
      sKeys.put("layout/fragment_other_room_list_0", com.hs.shenglang.R.layout.fragment_other_room_list);
      sKeys.put("layout/fragment_parent_friends_0", com.hs.shenglang.R.layout.fragment_parent_friends);
      sKeys.put("layout/fragment_party_0", com.hs.shenglang.R.layout.fragment_party);
      sKeys.put("layout/fragment_publich_mamage_0", com.hs.shenglang.R.layout.fragment_publich_mamage);
      sKeys.put("layout/fragment_ranking_0", com.hs.shenglang.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_recharge_v2_0", com.hs.shenglang.R.layout.fragment_recharge_v2);
      sKeys.put("layout/fragment_recycle_0", com.hs.shenglang.R.layout.fragment_recycle);
      sKeys.put("layout/fragment_room_blacks_0", com.hs.shenglang.R.layout.fragment_room_blacks);
      sKeys.put("layout/fragment_room_list_0", com.hs.shenglang.R.layout.fragment_room_list);
      sKeys.put("layout/head_noble_0", com.hs.shenglang.R.layout.head_noble);
      sKeys.put("layout/item_all_ranking_card_0", com.hs.shenglang.R.layout.item_all_ranking_card);
      sKeys.put("layout/item_click_your_self_room_menu_0", com.hs.shenglang.R.layout.item_click_your_self_room_menu);
      sKeys.put("layout/item_common_menu_new_0", com.hs.shenglang.R.layout.item_common_menu_new);
      sKeys.put("layout/item_dyna_detail_input_0", com.hs.shenglang.R.layout.item_dyna_detail_input);
      sKeys.put("layout/item_dyna_detail_input_top_0", com.hs.shenglang.R.layout.item_dyna_detail_input_top);
      sKeys.put("layout/item_room_menu_0", com.hs.shenglang.R.layout.item_room_menu);
      sKeys.put("layout/item_room_msg_input_0", com.hs.shenglang.R.layout.item_room_msg_input);
      sKeys.put("layout/item_skeleton_task_0", com.hs.shenglang.R.layout.item_skeleton_task);
      sKeys.put("layout/nim_message_activity_reply_layout_0", com.hs.shenglang.R.layout.nim_message_activity_reply_layout);
      sKeys.put("layout/pop_add_label_0", com.hs.shenglang.R.layout.pop_add_label);
      sKeys.put("layout/rank_top_0", com.hs.shenglang.R.layout.rank_top);
      sKeys.put("layout/rankings_card_view_0", com.hs.shenglang.R.layout.rankings_card_view);
      sKeys.put("layout/refresh_recycle_0", com.hs.shenglang.R.layout.refresh_recycle);
      sKeys.put("layout/room_mic_seat_0", com.hs.shenglang.R.layout.room_mic_seat);
      sKeys.put("layout/view_float_0", com.hs.shenglang.R.layout.view_float);
      sKeys.put("layout/view_gift_rank_head_0", com.hs.shenglang.R.layout.view_gift_rank_head);
      sKeys.put("layout/view_gift_rank_user_0", com.hs.shenglang.R.layout.view_gift_rank_user);
      sKeys.put("layout/view_level_gender_0", com.hs.shenglang.R.layout.view_level_gender);
      sKeys.put("layout/view_notice_tip_0", com.hs.shenglang.R.layout.view_notice_tip);
      sKeys.put("layout/view_rank_head_v2_0", com.hs.shenglang.R.layout.view_rank_head_v2);
      sKeys.put("layout/view_rank_user_0", com.hs.shenglang.R.layout.view_rank_user);
      // Last of the 190 keys. Any tag not listed, including one with a suffix other than "_0",
      // gives 0 from getLayoutId.
      sKeys.put("layout/view_task_0", com.hs.shenglang.R.layout.view_task);
    }
  }
}
