/*
 * Shows one ranking card fragment whose layout holds three avatar views and a description label.
 * onCreateView must run first so those view fields exist; setUserIcon then fills up to three
 * avatars from the given list and picks the label by position. The list passed in is also kept in
 * data, where getData reads it and clearData drops it.
 */
package com.hs.shenglang.ui.explore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hs.shenglang.R;
import com.hs.shenglang.bean.RankBean;
import com.hs.shenglang.utils.ImageFormatUtils;
import com.braritec.android.basic.util.image.ImageLoader;

import java.util.List;

public class PartRankFragment extends Fragment {
     private View view;
     private ImageView ivUser1, ivUser2, ivUser3;
     private TextView tv_desc;
    /**
     * Nine labels that setUserIcon reads as textStr[position]; any position outside 0 to 8 throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] textStr={"贡献日榜", "贡献周榜", "贡献月榜", "魅力日榜", "魅力周榜", "魅力月榜", "房间日榜", "房间周榜", "房间月榜"};

     private List<RankBean> data;


     public List<RankBean> getData() {
          return data;
     }

     public void setData(List<RankBean> data) {
          this.data = data;
     }

     @Override
     public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

          // The view fields below stay null until this runs, so setUserIcon must only be called
          // after the fragment's view is created.
          view = inflater.inflate(R.layout.fragment_rankings_card_view, container, false);

          ivUser1 = view.findViewById(R.id.iv_user1);
          ivUser2 = view.findViewById(R.id.iv_user2);
          ivUser3 = view.findViewById(R.id.iv_user3);
          tv_desc = view.findViewById(R.id.tv_desc);

          return view;
     }

     /**
      * An entry is loaded only when both it and its avatar URL are non-null, so a skipped slot
      * keeps whatever image its view already showed. Each URL first passes through
      * ImageFormatUtils.getImageFormat100SizeStr. The list is stored in data even when it is null
      * or empty.
      */
     public void setUserIcon(List<RankBean> list, int position) {
          this.data = list;
          if (list != null && list.size() > 0) {
               if (list.size() > 0 && list.get(0) != null && list.get(0).getMember_avatar_url() != null) {
                    ImageLoader.getInstance().load(getActivity(), ImageFormatUtils.getImageFormat100SizeStr(list.get(0).getMember_avatar_url()), ivUser1, new int[]{R.mipmap.default_head});
               }
               if (list.size() > 1 && list.get(1) != null && list.get(1).getMember_avatar_url() != null) {
                    ImageLoader.getInstance().load(getActivity(), ImageFormatUtils.getImageFormat100SizeStr(list.get(1).getMember_avatar_url()), ivUser2, new int[]{R.mipmap.default_head});
               }
               if (list.size() > 2 && list.get(2) != null && list.get(2).getMember_avatar_url() != null) {
                    ImageLoader.getInstance().load(getActivity(), ImageFormatUtils.getImageFormat100SizeStr(list.get(2).getMember_avatar_url()), ivUser3, new int[]{R.mipmap.default_head});
               }
          }
          // The null check skips the label when the view has not been created, but whenever
          // tv_desc exists the position is used as an index into textStr.
          if (tv_desc!=null){
               tv_desc.setText(textStr[position]);
          }
     }


     public void clearData() {
          data = null;
     }

}
