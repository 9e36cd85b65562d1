/*
 * Bottom dialog for creating a room. It fills in the name and avatar from the current member and
 * lists the room tags a person may use. The tag list is copied from SaveBeanUtils and filtered in
 * the constructor, and tapping a tag records its position in currentInt. The create button sends
 * the name and the chosen tag's id to the CreateRoomCallBack set through setCilckListener.
 */
package com.hs.shenglang.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomTagAdapter;
import com.hs.shenglang.bean.RoomCategoriesBean;
import com.hs.shenglang.bean.UserInfoBean;
import com.hs.shenglang.databinding.DialogCreateRoomBinding;
import com.hs.shenglang.interfaces.OnRecyclerItemClickListener;
import com.hs.shenglang.utils.ImageLoad;
import com.hs.shenglang.utils.SaveBeanUtils;
import com.hs.shenglang.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateRoomDialog extends BaseBottomDialog implements View.OnClickListener {

    private CreateRoomCallBack callback;
    private List<RoomCategoriesBean> tagBean;
    private DialogCreateRoomBinding binding;
    private List<RoomCategoriesBean> createtagBean = new ArrayList<>();
    /**
     * Index into createtagBean. It stays 0 until a tag is tapped, so the first usable tag is the
     * default choice.
     */
    private int currentInt = 0;

    public CreateRoomDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);
        setContentView(R.layout.dialog_create_room);
        binding = (DialogCreateRoomBinding) viewDataBinding;
        tagBean = SaveBeanUtils.getInstance().getTagBean();
        binding.tvCreate.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        UserInfoBean.MemberBean memberInfoBean = UserInfoUtils.getInstance().getMemberInfoBean();
        if (memberInfoBean != null) {
            binding.tvRoomName.setText(memberInfoBean.getNickname());
            ImageLoad.setImage(binding.ivAvatar, memberInfoBean.getAvatar_url());

        }
        if (tagBean != null && tagBean.size() > 0) {
            createtagBean.addAll(tagBean);
            if (createtagBean != null && createtagBean.size() > 0) {
                // The start index uses tagBean.size(), which equals createtagBean's size right
                // after addAll. Walking from the end stops removals from shifting entries not yet
                // checked: flags [1,0,1] remove entry 1 and keep entries 0 and 2.
                for (int i = tagBean.size() - 1; i >= 0; i--) {
                    if (createtagBean.get(i).getPersonal_can_use() == 0) {
                        createtagBean.remove(i);
                    }
                }
            }
            RoomTagAdapter roomTagAdapter = new RoomTagAdapter(getContext(), createtagBean);
            roomTagAdapter.setRecyclerItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    currentInt = position;
                }
            });
            binding.tagGridview.setAdapter(roomTagAdapter);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_create:
                if (!TextUtils.isEmpty(binding.tvRoomName.getText().toString())) {
                    // Creating a room needs a non-empty name and at least one usable tag. The
                    // callback must be set beforehand, and the dialog stays open after the
                    // callback runs.
                    if (createtagBean != null && createtagBean.size() > 0) {
                        callback.createSuccess(binding.tvRoomName.getText().toString(),
                                createtagBean.get(currentInt).getId() + "");
                    }

                }
                break;
        }
    }

    public void setCilckListener(CreateRoomCallBack callback) {
        this.callback = callback;
    }

    public interface CreateRoomCallBack {
        void createSuccess(String roomName, String id);
    }
}
