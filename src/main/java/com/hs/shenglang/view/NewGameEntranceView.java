/*
 * Shows a looping image banner of entrance adverts, with the image list and the advert records
 * both chosen by a type string. initView picks the URL list from GameEntranceConfig for the type,
 * wires the close button, image loader, page listener and click listener, then starts the banner.
 * refreshUI later reloads the list for the same stored type. The page listener records the current
 * position in newGamePage, and the click listener maps a position to the matching saved advert
 * from SaveBeanUtils, passing its ref type, ref value and title flag to the caller's
 * GameEntranceCallBack. The view hides itself when a list is empty or missing.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.AppInitInfoBean;
import com.hs.shenglang.ui.room.GameEntranceConfig;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.braritec.android.basic.util.image.ImageLoad;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;

/**
 * 自定义轮播广告View
 */
public class NewGameEntranceView extends RelativeLayout {

    /**
     * Assigned only in initView's non-empty branch, so it stays null until then; refreshUI checks
     * for that.
     */
    private Banner ivBanner;
    private View rootView;
    private ImageView ivBannerClose;

    /**
     * Image URLs currently shown, replaced on each initView and refreshUI call and shrunk in place
     * by the close button. Its positions are read as indexes into the saved advert list of the
     * same type.
     */
    private ArrayList<String> newGameUrls;
    /**
     * Position of the last selected page. It starts at 0, so a close before any onPageSelected
     * call removes the first entry.
     */
    private int newGamePage = 0;
    /**
     * Entrance type passed to initView; refreshUI reuses it to pick the same URL list again.
     */
    private String type = "";
    /**
     * Snapshot of the saved init info, re-read from SaveBeanUtils on every page selection and
     * click rather than kept from initView.
     */
    private AppInitInfoBean initInfoBean;

    /**
     * Code-created instance: inflates the layout without any styled attributes.
     */
    public NewGameEntranceView(Context context) {
        super(context);
        init(context);
    }

    public NewGameEntranceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NewGameEntranceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * With attachToRoot true, inflate returns the root, so rootView is this layout itself and
     * hiding it hides the whole view.
     */
    private void init(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_game_entrance, this, true);
    }

    private void init(Context context, AttributeSet attrs) {
        rootView = LayoutInflater.from(context).inflate(R.layout.view_game_entrance, this, true);
        // The GameEntranceView attributes are obtained, but none is read before the array is
        // recycled.
        TypedArray typed_array = context.obtainStyledAttributes(attrs, R.styleable.GameEntranceView);
        // 注意回收
        typed_array.recycle();
    }

    /**
     * Must run before refreshUI can do anything, because it creates the banner reference. The type
     * picks one of six URL lists, and any unmatched type falls back to the plain room game list. A
     * null type throws at the first equals call.
     */
    public void initView(Activity context, String type,GameEntranceCallBack callBack) {
        this.type = type;
        if (type.equals(GameEntranceConfig.ActivityEntrance)) {
            newGameUrls = GameEntranceConfig.getActivityUrls();
        } else if (type.equals(GameEntranceConfig.GameEntrance)) {
            newGameUrls = GameEntranceConfig.getGameUrls();
        } else if (type.equals(GameEntranceConfig.RoomEntrance2)) {
            newGameUrls = GameEntranceConfig.getRoomGameUrls2();
        } else if (type.equals(GameEntranceConfig.RoomEntrance3)) {
            newGameUrls = GameEntranceConfig.getRoomGameUrls3();
        }else if(type.equals(GameEntranceConfig.RoomEntrance4)){
            newGameUrls = GameEntranceConfig.getRoomGameUrls4();
        }else {
            newGameUrls = GameEntranceConfig.getRoomGameUrls();
        }

        // On a null or empty list, the whole view is hidden and no listeners are wired, which
        // leaves ivBanner null.
        if (newGameUrls != null && newGameUrls.size() > 0) {
            rootView.setVisibility(VISIBLE);
            ivBannerClose = rootView.findViewById(R.id.iv_banner_close);
            // Only the activity banner gets a close button that works; onPageSelected then shows
            // or hides it for each advert.
            if (type.equals(GameEntranceConfig.ActivityEntrance)) {
                ivBannerClose.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing removes the page the user is on. newGamePage is only updated in
                        // onPageSelected, so it must index this same list. With more than one page
                        // left, the banner restarts on the rest: for example, 3 URLs become 2. The
                        // saved adverts, which the pages and clicks read by position, lose it too.
                        if (newGameUrls != null && newGameUrls.size() > 1 && newGameUrls.get(newGamePage) != null) {
                            newGameUrls.remove(newGamePage);
                            SaveBeanUtils.getInstance().getAppInitInfoBean().getAdvert().getActivity().remove(newGamePage);
                            ivBanner.setImages(newGameUrls);
                            ivBanner.start();
                        } else if (newGameUrls != null && newGameUrls.size() > 0) {
                            newGameUrls.remove(newGamePage);
                            SaveBeanUtils.getInstance().getAppInitInfoBean().getAdvert().getActivity().remove(newGamePage);
                            rootView.setVisibility(GONE);
                        }
                    }
                });
                ivBannerClose.setVisibility(VISIBLE);
            } else {
                // Other types never show the button, but INVISIBLE still keeps its layout space.
                ivBannerClose.setVisibility(INVISIBLE);
            }
            ivBanner = rootView.findViewById(R.id.banner_view);
            ivBanner.setBannerStyle(1);
            // Each banner item is filled by casting the view to ImageView and the path to String,
            // so newGameUrls must hold URL strings.
            ivBanner.setImageLoader(new ImageLoaderInterface() {
                @Override
                public void displayImage(Context context, Object path, View imageView) {
                    ImageLoad.setImageeExecute(context, (ImageView) imageView, (String) path);
                }

                @Override
                public View createImageView(Context context) {
                    return null;
                }
            });
            ivBanner.setImages(newGameUrls);
            ivBanner.setBannerAnimation(Transformer.Default);
            // While auto play is on, pages advance every 3000 ms, that is every 3 seconds.
            ivBanner.setDelayTime(3000);
            ivBanner.isAutoPlay(true);
            ivBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Page changes that arrive after the host activity starts finishing are
                    // ignored, so no view is touched while it is torn down.
                    if (context.isFinishing()) {
                        return;
                    }
                    initInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                    if (type.equals(GameEntranceConfig.ActivityEntrance)) {
                        if (initInfoBean != null && initInfoBean.getAdvert() != null
                                && initInfoBean.getAdvert().getActivity() != null && initInfoBean.getAdvert().getActivity().size() > 0) {
                            // A position past the end of the saved activity adverts hides the
                            // banner; for example, position 2 with two adverts. Otherwise an
                            // advert whose can_close is 1 shows the close button.
                            if (position < initInfoBean.getAdvert().getActivity().size()) {
                                newGamePage = position;
                                ivBannerClose.setVisibility(initInfoBean.getAdvert().getActivity().get(position).getCan_close() == 1 ? VISIBLE : INVISIBLE);
                            } else {
                                rootView.setVisibility(GONE);
                            }
                        } else {
                            rootView.setVisibility(GONE);
                        }
                    } else if (type.equals(GameEntranceConfig.GameEntrance)) {
                        // For the non-activity types, only a non-empty saved list is required
                        // before the position is recorded. A missing or empty list hides the view,
                        // and the close button stays hidden either way.
                        if (initInfoBean != null && initInfoBean.getAdvert() != null
                                && initInfoBean.getAdvert().getVoice_room() != null && initInfoBean.getAdvert().getVoice_room().size() > 0) {
                            newGamePage = position;
                        } else {
                            rootView.setVisibility(GONE);
                        }
                        ivBannerClose.setVisibility(INVISIBLE);
                    } else if (type.equals(GameEntranceConfig.RoomEntrance2)) {
                        if (initInfoBean != null && initInfoBean.getAdvert() != null
                                && initInfoBean.getAdvert().getRoom_game_2() != null && initInfoBean.getAdvert().getRoom_game_2().size() > 0) {
                            newGamePage = position;
                        } else {
                            rootView.setVisibility(GONE);
                        }
                        ivBannerClose.setVisibility(INVISIBLE);
                    } else if (type.equals(GameEntranceConfig.RoomEntrance3)) {
                        if (initInfoBean != null && initInfoBean.getAdvert() != null
                                && initInfoBean.getAdvert().getRoom_game_3() != null && initInfoBean.getAdvert().getRoom_game_3().size() > 0) {
                            newGamePage = position;
                        } else {
                            rootView.setVisibility(GONE);
                        }
                        ivBannerClose.setVisibility(INVISIBLE);
                    } else if(type.equals(GameEntranceConfig.RoomEntrance4)){
                        if (initInfoBean != null && initInfoBean.getAdvert() != null
                                && initInfoBean.getAdvert().getRoom_game_4() != null && initInfoBean.getAdvert().getRoom_game_4().size() > 0) {
                            newGamePage = position;
                        } else {
                            rootView.setVisibility(GONE);
                        }
                        ivBannerClose.setVisibility(INVISIBLE);
                    } else {
                        if (initInfoBean != null && initInfoBean.getAdvert() != null
                                && initInfoBean.getAdvert().getRoom_game() != null && initInfoBean.getAdvert().getRoom_game().size() > 0) {
                            newGamePage = position;
                        } else {
                            rootView.setVisibility(GONE);
                        }
                        ivBannerClose.setVisibility(INVISIBLE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            ivBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {

                    // A click indexes the saved advert list for the type directly by position, so
                    // that list's order must match the banner's URL order. A show_title of 1
                    // becomes true and any other value false.
                    initInfoBean = SaveBeanUtils.getInstance().getAppInitInfoBean();
                    if (initInfoBean != null && initInfoBean.getAdvert() != null) {
                        if (type.equals(GameEntranceConfig.ActivityEntrance)) {
                            if (initInfoBean.getAdvert().getActivity() != null && initInfoBean.getAdvert().getActivity().get(position) != null) {
                                callBack.toGame(initInfoBean.getAdvert().getActivity().get(position).getRef_type(), initInfoBean.getAdvert().getActivity().get(position).getRef_value(),initInfoBean.getAdvert().getActivity().get(position).getShow_title()==1?true:false);
                            }
                        } else if (type.equals(GameEntranceConfig.GameEntrance)) {
                            if (initInfoBean.getAdvert().getVoice_room() != null && initInfoBean.getAdvert().getVoice_room().get(position) != null) {
                                callBack.toGame(initInfoBean.getAdvert().getVoice_room().get(position).getRef_type(), initInfoBean.getAdvert().getVoice_room().get(position).getRef_value(),initInfoBean.getAdvert().getVoice_room().get(position).getShow_title()==1?true:false);
                            }
                        } else if (type.equals(GameEntranceConfig.RoomEntrance2)) {
                            if (initInfoBean.getAdvert().getRoom_game_2().get(position) != null) {
                                callBack.toGame(initInfoBean.getAdvert().getRoom_game_2().get(position).getRef_type(), initInfoBean.getAdvert().getRoom_game_2().get(position).getRef_value(),initInfoBean.getAdvert().getRoom_game_2().get(position).getShow_title()==1?true:false);
                            }
                        } else if (type.equals(GameEntranceConfig.RoomEntrance3)) {
                            if (initInfoBean.getAdvert().getRoom_game_3().get(position) != null) {
                                callBack.toGame(initInfoBean.getAdvert().getRoom_game_3().get(position).getRef_type(), initInfoBean.getAdvert().getRoom_game_3().get(position).getRef_value(),initInfoBean.getAdvert().getRoom_game_3().get(position).getShow_title()==1?true:false);
                            }
                        } else if (type.equals(GameEntranceConfig.RoomEntrance4)) {
                            if (initInfoBean.getAdvert().getRoom_game_4().get(position) != null) {
                                callBack.toGame(initInfoBean.getAdvert().getRoom_game_4().get(position).getRef_type(), initInfoBean.getAdvert().getRoom_game_4().get(position).getRef_value(),initInfoBean.getAdvert().getRoom_game_4().get(position).getShow_title()==1?true:false);
                            }
                        }else {
                            if (initInfoBean.getAdvert().getRoom_game().get(position) != null) {
                                callBack.toGame(initInfoBean.getAdvert().getRoom_game().get(position).getRef_type(), initInfoBean.getAdvert().getRoom_game().get(position).getRef_value(),initInfoBean.getAdvert().getRoom_game().get(position).getShow_title()==1?true:false);
                            }
                        }
                    }

                }
            });
            // Started last, so the image loader, listeners and timing are all in place before the
            // first page shows.
            ivBanner.start();
        } else {
            rootView.setVisibility(GONE);
        }
    }

    /**
     * Reloads the URL list for the stored type and restarts the banner with it. If initView never
     * reached the banner setup, ivBanner is null and a non-empty list changes nothing. An empty
     * list hides the view, and this method never makes the view visible again.
     */
    public void refreshUI() {
        if (type.equals(GameEntranceConfig.ActivityEntrance)) {
            newGameUrls = GameEntranceConfig.getActivityUrls();
        } else if (type.equals(GameEntranceConfig.GameEntrance)) {
            newGameUrls = GameEntranceConfig.getGameUrls();
        } else if (type.equals(GameEntranceConfig.RoomEntrance2)) {
            newGameUrls = GameEntranceConfig.getRoomGameUrls2();
        } else if (type.equals(GameEntranceConfig.RoomEntrance3)) {
            newGameUrls = GameEntranceConfig.getRoomGameUrls3();
        }else if (type.equals(GameEntranceConfig.RoomEntrance4)) {
            newGameUrls = GameEntranceConfig.getRoomGameUrls4();
        } else {
            newGameUrls = GameEntranceConfig.getRoomGameUrls();
        }
        if (newGameUrls != null && newGameUrls.size() > 0) {
            if (ivBanner != null) {
                ivBanner.setImages(newGameUrls);
                ivBanner.start();
            }
        } else {
            rootView.setVisibility(GONE);
        }
    }

    /**
     * Receives a clicked advert's ref type and ref value, plus whether its title should be shown,
     * which is decided by show_title == 1.
     */
    public interface GameEntranceCallBack {
        void toGame(String type, String url,boolean show_title);
    }
}
