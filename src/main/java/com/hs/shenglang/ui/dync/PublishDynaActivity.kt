/*
 * Lets the user compose a post of text plus up to nine images and send it to the server. Gallery
 * picks are uploaded through UpLoadFileDialog, and the returned ImageBean entries are appended to
 * the ImageAdapter grid, which then serves as the source of image paths through the imagePaths
 * property. Publishing builds a JSON body from the text and the comma-joined paths and sends it
 * with postMoments. On a success code it posts a refresh event and closes. Leaving with text or
 * images present first asks for confirmation, and the publish request is tracked in a
 * CompositeDisposable that onDestroy disposes.
 */
package com.hs.shenglang.ui.dync

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ImageAdapter
import com.hs.shenglang.bean.ImageBean
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.databinding.ActivityPublishDynaBinding
import com.hs.shenglang.databinding.DialogTwoOperateBinding
import com.hs.shenglang.interfaces.OnUpLoadFileListener
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.utils.ALiUploadManager
import com.hs.shenglang.utils.GlideEngine
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.GridSpaceItemDecoration
import com.hs.shenglang.view.UpLoadFileDialog
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.integration.EventBusManager
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.ClickUtils
import com.braritec.android.basic.widget.GeneralDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.SortedMap
import java.util.TreeMap

class PublishDynaActivity : BaseActivity<ActivityPublishDynaBinding, IPresenter>(),
    View.OnClickListener {

    /**
     * Created in initGridView, which initData calls; imagePaths and inCanExitPage read it, so they
     * must not run before initData.
     */
    private lateinit var mImageAdapter: ImageAdapter
    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Holds the publish request subscription so onDestroy can dispose it.
     */
    private var mDisposables = CompositeDisposable()
    /**
     * A new dialog is created on each uploadMorePhoto call.
     */
    private lateinit var upLoadFileDialog: UpLoadFileDialog
    /**
     * Starts empty and is handed to the adapter in initGridView, so the grid opens with no images.
     */
    private val mImageBean: MutableList<ImageBean> = ArrayList()
    /**
     * Recomputed in selectCoverImg as the remaining slots; with 4 images in the grid it becomes 5.
     */
    var maxSelectNum = 9

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.ivClose.setOnClickListener(this)
        // Debounced so quick repeated taps do not send the post twice.
        mBinding.tvPublich.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                doPublish()
            }
        })
        initGridView()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_publish_dyna
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                // Same check as onBackPressed, so the close icon and the back key behave alike.
                if (!inCanExitPage()) {
                    showExitTipsDialog()
                } else {
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (!inCanExitPage()) {
            showExitTipsDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 内容和图是否为空
     * 为空可以退出
     */
    private fun inCanExitPage(): Boolean {
        val imagePaths = imagePaths
        // True only when both the text and the path string are empty; whitespace-only text still
        // counts as content, because isEmpty does not trim.
        return TextUtils.isEmpty(mBinding.etContent.text.toString()) && TextUtils.isEmpty(
            imagePaths
        )
    }

    private fun showExitTipsDialog() {
        // The left button only dismisses the dialog, while the right one finishes the activity
        // without saving.
        GeneralDialog.Builder<DialogTwoOperateBinding>()
            .layoutId(R.layout.dialog_two_operate)
            .intercept({ mBinding: DialogTwoOperateBinding ->
                val drawable = GradientDrawable()
                drawable.setColor(resources.getColor(R.color.white))
                drawable.cornerRadius =
                    resources.getDimensionPixelOffset(R.dimen.x23).toFloat()
                mBinding.root.background = drawable
                mBinding.tvTitle.text = "退出后将不保存本次编辑"
                mBinding.tvLeft.text = "取消"
                mBinding.tvRight.text = "放弃并退出"
            })
            .addClickViews(R.id.tv_left, R.id.tv_right)
            .callbackClickOn { dialog: GeneralDialog<*>, v: View ->
                if (v.id == R.id.tv_left) {

                } else if (v.id == R.id.tv_right) {
                    finish()
                }
                // Runs for either button, so the dialog always closes after a click.
                dialog.dismiss()
            }
            .getDefault(this)
            .show()
    }

    private fun doPublish() {
        val imagePaths = imagePaths
        val content = mBinding.etContent.text.toString()
        // Uses the same empty test as inCanExitPage: a post needs text or at least one image.
        if (TextUtils.isEmpty(imagePaths) && TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入内容")
            return
        }
        // TreeMap keeps the keys sorted, and HeadParamsUtils.setmParams receives this same map
        // before serialisation, so anything it puts there is sent in the body.
        val map: SortedMap<String, Any> = TreeMap()
        map["content"] = content
        // An empty string when no images are attached.
        map["pic_path"] = imagePaths
        HeadParamsUtils.setmParams(map)
        val requestBody = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            Gson().toJson(map)
        )
        // The returned disposable is kept so onDestroy can end the request.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.postMoments(requestBody),
            object : OnNextOnError<Response<JsonObject>>() {
                override fun onError(response: Response<*>) {
                    LogUtils.i(TAG, "onError :" + response.msg)
                    ToastUtils.show(response.msg)
                }

                override fun onNext(response: Response<JsonObject>) {
                    val code = response.code
                    // A null code counts as failure, like any code other than Constant.SUCCESS;
                    // the server message is shown and the page stays open.
                    if (code == null || code != Constant.SUCCESS) {
                        ToastUtils.show(response.msg)
                    } else {
                        // Tells listeners of this event name to reload the user's post list before
                        // this page closes.
                        EventBusManager.getInstance().post(MessageEvent("action_refresh_user_dync_list"))
                        ToastUtils.show("发布成功")
                        finish()
                    }
                }
            }))
    }

    private fun initGridView() {
        // Three columns, and the item decoration is given the same span count.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, 40, false))
        mImageAdapter = ImageAdapter()
        mImageAdapter.addData(mImageBean)
        // Matches the limit of 9 that selectCoverImg uses when counting the remaining slots.
        mImageAdapter.countLimit = 9
        mImageAdapter.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
            override fun onTakePhotoClick() {
                selectCoverImg()
            }

            override fun onItemLongClick(view: View?, position: Int) {
                // Removing an image changes both imagePaths and the result of the exit check.
                mImageAdapter.removeData(position)
            }
        })
        mBinding.recyclerView.adapter = mImageAdapter
    }

    /**
     * 选择封面图片
     */
    private fun selectCoverImg() {
        // Remaining slots are 9 minus the images already in the adapter; with 6 present, at most 3
        // can be picked.
        maxSelectNum = 9 - mImageAdapter.getDataSize()
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(maxSelectNum)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>) {
                    // An empty selection starts no upload.
                    if (result.isNotEmpty()) {
                        val pathList: MutableList<String> = ArrayList()
                        for (i in result.indices) {
                            // The realPath of each picked file goes to the upload in selection
                            // order.
                            pathList.add(result[i].realPath)
                        }
                        uploadMorePhoto(pathList)
                    }
                }

                override fun onCancel() {}
            })
    }

    fun uploadMorePhoto(files: List<String>) {
        upLoadFileDialog = UpLoadFileDialog(this@PublishDynaActivity)
        upLoadFileDialog.show()
        upLoadFileDialog.upLoadFile(ALiUploadManager.PATH_NAME_MOMENT, "正在上传", files, object : OnUpLoadFileListener {
            override fun onFilesEmpty() {}
            // Only a nonempty result list is added to the grid; msg is not used.
            override fun onComplete(list: List<ImageBean>, msg: String) {
                if (list.isNotEmpty()) {
                    LogUtils.d("uploadMorePhoto list:" + GsonTools.toJson(list))
                    mImageAdapter.addData(list)
                }
            }

            // Failures and empty file lists leave the grid unchanged.
            override fun onFailUploadFile(msg: String) {}
        })
    }

    /**
     * Rebuilt on every read from the adapter's current path list.
     */
    private val imagePaths: String
        get() {
            val pathList = mImageAdapter.getPathList()
            var imgPaths = ""
            if (pathList != null && pathList.isNotEmpty()) {
                for (i in pathList.indices) {
                    // Each path is followed by a comma, and the last one is cut off below;
                    // ["a","b"] gives "a,b", and a null or empty list gives "".
                    imgPaths += pathList[i] + ","
                }
                imgPaths = imgPaths.substring(0, imgPaths.length - 1)
            }
            return imgPaths
        }

    companion object {
        @JvmStatic
        fun startPublicDynaActivity(context: Context) {
            // Needs no extras; the screen starts with an empty post.
            context.startActivity(Intent(context, PublishDynaActivity::class.java))
        }
    }
}
