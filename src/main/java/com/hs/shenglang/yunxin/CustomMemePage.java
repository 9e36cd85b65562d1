/*
 * Shows a seven-column grid of stickers drawn from the shared EmojiUtils data, and reports taps to
 * an EmojiItemClickListener. The type picks the emoji or meme set, whose JSON text is parsed into
 * bean lists and wrapped in a matching adapter. When isRoomChat is set and fun data exists, the
 * fun adapter is installed last, so it replaces whichever adapter the type branch set. Each tap
 * sends position, type, code, a picture URL and a dynamic URL to the callback.
 */
package com.hs.shenglang.yunxin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.EmojiListBean;
import com.hs.shenglang.databinding.FragmentGridBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.net.utils.GsonTools;
import com.hs.shenglang.utils.EmojiUtils;
import com.braritec.android.basic.base.BaseFragment;
import com.braritec.android.basic.mvp.IPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * @describe:自定义表情界面
 */
public class CustomMemePage extends BaseFragment<FragmentGridBinding, IPresenter> {
    /**
     * Compared only against MEME1_EMOJI and MEME2_MEME in init; MEME3_FUN matches neither branch,
     * so the fun set appears only through isRoomChat.
     */
    private int type; //表情类型
    public static int MEME1_EMOJI = 1;//emoji表情
    public static int MEME2_MEME = 2;//萌萌图
    public static int MEME3_FUN = 3;//趣

    private boolean isRoomChat = false;//是否显示趣
    //表情接口实例化
    private EmojiItemClickListener callback;
    //emoji表情
    private List<EmojiListBean.EmojiBean> emojiListBeans = new ArrayList<>();
    //萌萌图
    private List<EmojiListBean.MemeBean> memeListBeans = new ArrayList<>();
    //趣
    private List<EmojiListBean.FunBean> funListBeans = new ArrayList<>();

    /**
     * Leaves type at 0, which matches no branch, so only the isRoomChat block could set an
     * adapter.
     */
    public CustomMemePage() {
    }

    public CustomMemePage(int type, EmojiItemClickListener callback,boolean isRoomChat) {
        this.type = type;
        this.callback = callback;
        this.isRoomChat = isRoomChat;
    }

    /**
     * Passes isRoomChat as false, so a page built here never shows the fun set.
     */
    public static CustomMemePage newInstance(int type, EmojiItemClickListener callback) {
        return new CustomMemePage(type, callback,false);
    }

    public static CustomMemePage newInstance(int type, EmojiItemClickListener callback,boolean isRoomChat) {
        return new CustomMemePage(type, callback,isRoomChat);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        ((FragmentGridBinding) mBinding).gridview.setNumColumns(7);
        // The null check skips the branch when no emoji data is loaded, leaving the grid without
        // this adapter; toString yields the JSON text given to GsonTools.
        if (type == MEME1_EMOJI && EmojiUtils.getInstance().getEmoji() != null) {//emoji表情
            // Parses only while the list is empty, so a repeated init reuses the list already
            // parsed.
            if (emojiListBeans.size() <= 0)
                emojiListBeans = GsonTools.getJsonList(EmojiUtils.getInstance().getEmoji().toString(), EmojiListBean.EmojiBean.class);
            CustomEmojiAdapter adapter = new CustomEmojiAdapter(mContext, emojiListBeans, type);
            adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position indexes the same list the adapter was built on, so the code and
                    // URLs match the tapped cell.
                    callback.onItemClick(position, type, emojiListBeans.get(position).getCode(), emojiListBeans.get(position).getPic_url(), emojiListBeans.get(position).getDynamic_url());
                }
            });
            ((FragmentGridBinding) mBinding).gridview.setAdapter(adapter);
        } else if (type == MEME2_MEME && EmojiUtils.getInstance().getMeme() != null) {//萌萌图
            if (memeListBeans.size() <= 0)
                memeListBeans = GsonTools.getJsonList(EmojiUtils.getInstance().getMeme().toString(), EmojiListBean.MemeBean.class);
            CustomMemeAdapter adapter = new CustomMemeAdapter(mContext, memeListBeans, type);
            adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    callback.onItemClick(position, type, memeListBeans.get(position).getCode(), memeListBeans.get(position).getPic_url(), memeListBeans.get(position).getDynamic_url());
                }
            });
            ((FragmentGridBinding) mBinding).gridview.setAdapter(adapter);
        }
        // Runs regardless of type; the adapter and callback still receive this page's type value,
        // not MEME3_FUN.
        if (isRoomChat && EmojiUtils.getInstance().getFun() != null){//趣
            if (funListBeans.size() <= 0)
                funListBeans = GsonTools.getJsonList(EmojiUtils.getInstance().getFun().toString(), EmojiListBean.FunBean.class);
            CustomFunAdapter adapter = new CustomFunAdapter(mContext, funListBeans, type);
            adapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // nextInt throws on a bound of zero, so an empty result list takes the else
                    // branch instead.
                    if (funListBeans.get(position).getResult().size() != 0){//有结果图时随机选取一张
                        // The index falls in 0..size-1; with three results it is 0, 1 or 2,
                        // picking one picture at random per tap.
                        int random = new Random().nextInt(funListBeans.get(position).getResult().size());//生成随机数
                        List<EmojiListBean.FunBean.ResultBean> r = funListBeans.get(position).getResult();
                        callback.onItemClick(position, type, funListBeans.get(position).getCode(), r.get(random).getPic_url(), funListBeans.get(position).getDynamic_url());
                    }else {//无结果图
                        // With no result pictures, an empty string is sent as the picture URL.
                        callback.onItemClick(position, type, funListBeans.get(position).getCode(), "", funListBeans.get(position).getDynamic_url());
                    }

                }
            });
            ((FragmentGridBinding) mBinding).gridview.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns a layout resource id rather than an inflated view.
        return R.layout.fragment_grid;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public boolean needSuperTitle() {
        return false;
    }


    public interface EmojiItemClickListener {

        /**
         * code, picUrl and dynamicUrl come from the tapped bean's getCode, getPic_url and
         * getDynamic_url, except that fun items take picUrl from a random result.
         */
        void onItemClick(int position, int type, String code, String picUrl, String dynamicUrl);
    }
}
