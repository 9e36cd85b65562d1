/*
 * Shows a bottom dialog for editing a voice room's name, announcement, welcome text, cover image
 * and category, prefilled from the RoomDetailBean passed in. On save, changeRoomInfo builds a JSON
 * body from the fields and sends it through AppApi; a success code posts an update event on the
 * event bus and closes the dialog. A new cover goes from the gallery picker and crop to an upload
 * dialog, and only the returned storage path is kept for the next save. Text watchers keep the
 * save button colour and the character counters in step with the fields.
 */
package com.hs.shenglang.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hs.shenglang.R;
import com.hs.shenglang.adapter.RoomTagAdapter;
import com.hs.shenglang.bean.ImageBean;
import com.hs.shenglang.bean.MessageEvent;
import com.hs.shenglang.bean.RoomCategoriesBean;
import com.hs.shenglang.bean.RoomDetailBean;
import com.hs.shenglang.databinding.DialogEditRoomBinding;
import com.hs.shenglang.interfaces.OnUpLoadFileListener;
import com.hs.shenglang.net.AppApi;
import com.hs.shenglang.net.Response;
import com.hs.shenglang.net.RetrofitHelper;
import com.hs.shenglang.net.constant.Constant;
import com.hs.shenglang.net.constant.LoadingConstant;
import com.hs.shenglang.net.rx.RxUtils;
import com.hs.shenglang.net.rx.callback.OnNextOnError;
import com.hs.shenglang.utils.ALiUploadManager;
import com.hs.shenglang.utils.GlideEngine;
import com.hs.shenglang.utils.HeadParamsUtils;
import com.hs.shenglang.utils.ResourceUtil;
import com.braritec.android.basic.base.BaseApplication;
import com.braritec.android.basic.integration.EventBusManager;
import com.braritec.android.basic.util.LogUtils;
import com.braritec.android.basic.util.image.ImageLoader;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as its own click listener and as the text watcher for all three edit fields, so one
 * onTextChanged handles name, notice and welcome edits alike.
 */
public class RoomEditDialog extends BaseBottomDialog implements View.OnClickListener, TextWatcher {
    private String TAG = RoomEditDialog.class.getName();


    private Boolean ShowToast = true;
    private Boolean HideToast = false;
    /**
     * Holds the save request subscription; it is created once, in the constructor.
     */
    private CompositeDisposable mDisposables;

    private AppApi appApi;
    private DialogEditRoomBinding mBinding;
    // 当前类型
    private int category_id;
    /**
     * 房间类型列表
     */
    private List<RoomCategoriesBean> createtagBean = new ArrayList<>();

    /**
     * Storage path of a newly uploaded cover, not its display URL; stays null until an upload
     * completes, and a save without it sends no pic_path key.
     */
    private String choiceImageUrl;
    //修改前的房间信息
    private RoomDetailBean bean;
    private int roomId;
    private UpLoadFileDialog upLoadFileDialog;
    private String roomName = "";
    private Activity activity;

    /**
     * bean must be non-null, since setRoomInfo reads it at once. Listeners are attached before
     * setRoomInfo fills the fields, so those setText calls already run onTextChanged and fill the
     * counters.
     */
    public RoomEditDialog(Activity ac, RoomDetailBean bean) {
        super(ac);
        setContentView(R.layout.dialog_edit_room);
        this.activity = ac;
        this.bean = bean;
        mDisposables = new CompositeDisposable();
        appApi = RetrofitHelper.getInstance().create(AppApi.class);
        mBinding = (DialogEditRoomBinding) viewDataBinding;
        mBinding.llContent.setOnClickListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.ivUnionImage.setOnClickListener(this);
        mBinding.llyCopyId.setOnClickListener(this);
        mBinding.etRoomName.addTextChangedListener(this);
        mBinding.etRoomNotice.addTextChangedListener(this);
        mBinding.etWelcome.addTextChangedListener(this);
        setRoomInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Only the name is required; an empty notice or welcome text is sent as an empty
                // string.
                if (TextUtils.isEmpty(mBinding.etRoomName.getText().toString())) {
                    ToastUtils.show("请设置房间名");
                } else {
                    changeRoomInfo();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_union_image:
                selectRoomImg();
                break;
            case R.id.lly_copy_id:
                // A room without a positive uid copies nothing and shows no toast.
                if (bean != null && bean.getRoom_uid() > 0) {
                    clipTextToBoard(bean.getRoom_uid() + "");
                }
                break;
        }
    }

    /**
     * 复制到剪切板
     *
     * @param text
     */
    public void clipTextToBoard(String text) {
        // Uses the application context; a null clipboard manager skips the copy, but the success
        // toast still shows.
        ClipboardManager clip = (ClipboardManager) BaseApplication.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clip != null)
            clip.setPrimaryClip(ClipData.newPlainText(null, text));
        ToastUtils.show("复制成功");
    }

    private void selectRoomImg() {
        // Opens the gallery for one image with free-form cropping; the cropped file's path, not
        // the original, is what gets uploaded.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isEnableCrop(true)// 是否裁剪 true or false
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // A null or empty result, like onCancel, does nothing, so the current
                        // cover stays.
                        if (result != null && result.size() > 0) {
                            String cutPath = result.get(0).getCutPath();
                            LogUtils.d(TAG, "selectHeadImg result :" + cutPath);
                            uploadPhoto(new File(cutPath));
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public void uploadPhoto(File file) {
        // A new upload dialog replaces the field on each call. The returned URL only feeds the
        // preview image, while the path goes into choiceImageUrl for the save request.
        upLoadFileDialog = new UpLoadFileDialog(activity);
        upLoadFileDialog.show();
        upLoadFileDialog.upLoadPhoto(ALiUploadManager.PATH_NAME_VOICE_ROOM_COVER, file, new OnUpLoadFileListener() {
            @Override
            public void onFilesEmpty() {
            }

            @Override
            public void onFailUploadFile(String message) {
            }
            @Override
            public void onComplete(List<ImageBean> userList, String msg) {
                if (userList != null) {
                    String url = userList.get(0).getUrl();
                    String path = userList.get(0).getPath();
                    LogUtils.i(TAG, "uploadPhoto url :" + url + ",path:" + path);
                    choiceImageUrl = path;
                    ImageLoader.getInstance().load(activity, url, mBinding.ivUnionImage, new int[]{R.mipmap.default_head});
                }
            }
        });
    }

    private void setRoomInfo() {
        // The category list holds only the room's current category, built from its id and name,
        // and the adapter gets that id as the selected one. A tag tap sets category_id back to the
        // room's own category, so the category sent on save is always the one loaded here.
        category_id = bean.getCategory_id();
        mBinding.etRoomName.setText(bean.getName());
        mBinding.etRoomNotice.setText(bean.getAnnouncement());
        mBinding.etWelcome.setText(bean.getWelcome_word());
        ImageLoader.getInstance().load(activity, bean.getPic_url(), mBinding.ivUnionImage, new int[]{R.mipmap.default_head});
        mBinding.tvId.setText("房间ID :"+bean.getRoom_uid());
        RoomCategoriesBean item = new RoomCategoriesBean(bean.getCategory_id(), bean.getCategory_name());
        createtagBean.add(item);
        RoomTagAdapter mAdapter = new RoomTagAdapter(getContext(), createtagBean,bean.getCategory_id());
        mAdapter.setRecyclerItemClickListener(new RoomTagAdapter.OnRoomTagSelect() {
            @Override
            public void onItemClick(int position, String tagStr) {
                category_id = bean.getCategory_id();
            }
        });
        mBinding.tagGridview.setAdapter(mAdapter);
        changeSaveStyle();
    }

    private void changeRoomInfo() {
        // Keys go into a TreeMap, so they are sorted by name. The same map is passed to
        // HeadParamsUtils.setmParams before Gson serializes it, so whatever that call adds is part
        // of the body.
        SortedMap<String, Object> mParams = new TreeMap<>();
        // The room id goes both into the body and into the path argument of changeRoomInfo.
        mParams.put("voice_room_id", bean.getId());
        mParams.put("category_id", category_id);
        mParams.put("name", mBinding.etRoomName.getText().toString());
        mParams.put("announcement", mBinding.etRoomNotice.getText().toString());
        mParams.put("welcome_word", mBinding.etWelcome.getText().toString());
        if (!TextUtils.isEmpty(choiceImageUrl)) {
            mParams.put("pic_path", choiceImageUrl);
        }
        HeadParamsUtils.setmParams(mParams);
        RequestBody mBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mParams));
        // The request runs through RxUtils with the FRAME loading style; its subscription is
        // tracked in mDisposables.
        mDisposables.add(RxUtils.rx(activity, LoadingConstant.FRAME, appApi.changeRoomInfo(mBody, bean.getId()), new OnNextOnError<Response>() {
            @Override
            public void onNext(Response response) {
                LogUtils.i(TAG, "changeRoomInfo,onNext :" + response.code + response.data);
                // The server message is toasted for every response; only Constant.SUCCESS posts
                // the update event and closes the dialog.
                Toast.makeText(getContext(), "修改房间" + response.msg, Toast.LENGTH_SHORT).show();
                if (response.code == Constant.SUCCESS) {
                    EventBusManager.getInstance().post(new MessageEvent("action_update_room_info", ""));
                    RoomEditDialog.this.dismiss();
                }
            }

            @Override
            public void onError(Response baseResponse) {
                // Errors are only logged; the dialog stays open with the edits intact.
                LogUtils.i(TAG, "changeRoomInfo,onError :" + baseResponse.msg);
            }
        }));
    }


    /**
     * True when the name has any characters; a name of only spaces counts as filled, because
     * TextUtils.isEmpty checks length alone.
     */
    private boolean checkEmptyEdit() {
        return !TextUtils.isEmpty(mBinding.etRoomName.getText().toString());
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    //EditText监听器
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Runs for any of the three fields, so both counters are recomputed on every change. Each
     * shows current length over a fixed limit, e.g. a 12-character notice reads 12/300.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeSaveStyle();
        int noticeNum = mBinding.etRoomNotice.getText().toString().length();
        mBinding.tvNoticeNum.setText(mBinding.etRoomNotice.getText().toString().length() + "/" + 300);
        int welcomeNum = mBinding.etWelcome.getText().toString().length();
        mBinding.tvWelcomeNum.setText(mBinding.etWelcome.getText().toString().length() + "/" + 100);
    }

    /**
     * Grey when the name is empty, accent colour otherwise; the button stays clickable either way,
     * and onClick does the real empty check.
     */
    private void changeSaveStyle() {
        if (!checkEmptyEdit()) {
            mBinding.tvSave.setTextColor(ResourceUtil.getColor(R.color.grey_acb5c5));
        } else {
            mBinding.tvSave.setTextColor(ResourceUtil.getColor(R.color.color_855BFE));
        }
    }
}
