/*
 * Shows a screen for reporting a moment. The user picks one of nine fixed violation categories,
 * types a description and attaches one screenshot chosen from the gallery and uploaded through
 * UpLoadFileDialog. On submit, the chosen tag id, the moment id and ref type from the launching
 * intent, the uploaded image paths and the description are sent as a JSON body to postComplaints.
 * initData must run first, because it reads the intent extras and builds both adapters. The
 * uploaded images live only in mImageAdapter and are read back from it at submit time.
 */
package com.hs.shenglang.ui.dync

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ImageAdapter
import com.hs.shenglang.adapter.ReportAdapter
import com.hs.shenglang.bean.ImageBean
import com.hs.shenglang.bean.TagBean
import com.hs.shenglang.databinding.ActivityReportBinding
import com.hs.shenglang.interfaces.OnUpLoadFileListener
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.utils.ALiUploadManager
import com.hs.shenglang.utils.GlideEngine
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.view.GridSpaceItemDecoration
import com.hs.shenglang.view.UpLoadFileDialog
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.qmui.QMUIDisplayHelper
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.TreeMap

/**
 *
 * @ClassName:      ReportActivity
 * @Description:   举报页面
 */
class ReportActivity : BaseActivity<ActivityReportBinding, IPresenter>(), View.OnClickListener {
    //举报类型
    private var mGridViewAdapter: ReportAdapter? = null
    private val tagBeanList: MutableList<TagBean> = ArrayList()
    private var mDisposables = CompositeDisposable()
    private var appApi: AppApi? = ApiRepository.getAppApi()
    /**
     * Stays 0 when the launching intent carries no "momentId" extra, because initData reads it
     * with 0 as the default; refType works the same way.
     */
    private var momentId = 0    //动态ID
    private var refType = 0
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_report
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.tvCommit.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener { v: View? -> finish() }
        val barHeight = QMUIDisplayHelper.getStatusBarHeight(this)
        // The bar view's height is set to the status bar height, measured in pixels.
        val layoutParams = mBinding.bar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = barHeight
        momentId = intent.getIntExtra("momentId", 0)
        refType = intent.getIntExtra("refType", 0)
        addReportTag()
        initGridView()
    }


    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_commit -> {
                postReport()
            }
        }
    }

    private fun postReport() {
        val selectTagId = mGridViewAdapter?.getSelectTagId()
        // 0 means no category is selected, since every tag added in addReportTag has an id from 1
        // to 9.
        if (selectTagId == 0) {
            ToastUtils.show("请选择举报类型")
            return
        }
        val content = mBinding.etContent.text.toString()
        // Checks run in a fixed order: category first, then a non-empty description, then at least
        // one uploaded image. The empty-description message comes from the else branch at the end.
        if (!TextUtils.isEmpty(content)) {
            if (TextUtils.isEmpty(getImagePaths())) {
                ToastUtils.show("请上传截图")
                return
            }
            // A TreeMap keeps the keys in sorted order. The map is passed to
            // HeadParamsUtils.setmParams before Gson serializes it, so anything that call puts
            // into the map ends up in the JSON body.
            val params: TreeMap<String, Any?> = TreeMap<String, Any?>()
            params["ref_id"] = momentId
            params["ref_type"] = refType
            params["violation_type"] = selectTagId
            params["pic_path"] = getImagePaths() //举报图片地址
            params["description"] = content //举报原因描述
            HeadParamsUtils.setmParams(params)
            val body = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                Gson().toJson(params)
            )

            // Adding the subscription to mDisposables means onDestroy disposes it, so a reply that
            // arrives after the screen closes does not reach these callbacks.
            mDisposables.add(
                RxUtils.rx(appApi!!.postComplaints(body), object : OnNextOnError<Response<JsonObject>>() {
                    override fun onError(response: Response<*>) {
                        LogUtils.i("onError :" + response.msg)
                        ToastUtils.show(response.msg)
                    }

                    override fun onNext(resultModel: Response<JsonObject>) {
                        // A reply can reach onNext but still carry a non-success code. Its message
                        // is shown as a toast and the screen stays open so the user can retry.
                        if (resultModel.code != Constant.SUCCESS) {
                            ToastUtils.show(resultModel.msg)
                            return
                        }
                        ToastUtils.show("举报成功")
                        finish()
                    }
                }))

        } else {
            ToastUtils.show("请输入举报内容")
        }
    }

    private fun addReportTag() {
        tagBeanList.add(TagBean(1, "诈骗"))
        tagBeanList.add(TagBean(2, "政治"))
        tagBeanList.add(TagBean(3, "侵权"))
        tagBeanList.add(TagBean(4, "侮辱诋毁"))
        tagBeanList.add(TagBean(5, "色情"))
        tagBeanList.add(TagBean(6, "广告"))
        tagBeanList.add(TagBean(7, "现金单"))
        tagBeanList.add(TagBean(8, "游戏捣乱"))
        tagBeanList.add(TagBean(9, "其他"))
        // The adapter gets the same list instance that was filled above.
        mGridViewAdapter = ReportAdapter(this, tagBeanList)
        mBinding.gview.adapter = mGridViewAdapter
    }


    private var mImageAdapter: ImageAdapter = ImageAdapter()

    private val mImageBean: MutableList<ImageBean> =
        ArrayList<ImageBean>()

    //初始化图片上传适配器
    private fun initGridView() {
        // Images are shown in a three-column grid.
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                40, false
            )
        )
        // mImageBean is still empty here, so the adapter starts with no images. Uploaded images
        // are added later through uploadMorePhoto.
        mImageAdapter.addData(mImageBean)
        // A limit of one image matches maxSelectNum(1) in selectCoverImg.
        mImageAdapter.countLimit = 1
        mImageAdapter.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
            override fun onTakePhotoClick() {
                selectCoverImg()
            }

            override fun onItemLongClick(view: View?, position: Int) {
                // A long press removes that image, which also removes its path from what
                // getImagePaths returns.
                mImageAdapter.removeData(position)
            }

        })

        mBinding.recyclerView.adapter = mImageAdapter
    }

    private fun selectCoverImg() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .imageEngine(GlideEngine.createGlideEngine())
            .maxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: MutableList<LocalMedia?>?) {
                    // If the picker returns an empty list, nothing is uploaded.
                    if (result!!.isEmpty()) {
                        return
                    }
                    val list: MutableList<String> = ArrayList<String>()
                    for (i in result.indices) {
                        val media = result[i]
                        // The device file path of each picked item is collected for upload.
                        list.add(media!!.realPath)
                    }
                    uploadMorePhoto(list)
                }

                override fun onCancel() {}
            })
    }

    private var upLoadFileDialog: UpLoadFileDialog? = null

    /**
     * 上传照片
     */
    fun uploadMorePhoto(files: List<String?>?) {
        // Each call creates a new dialog and replaces the previous reference.
        upLoadFileDialog = UpLoadFileDialog(this)
        upLoadFileDialog!!.show()
        upLoadFileDialog!!.upLoadFile(
            ALiUploadManager.PATH_NAME_COMPLAINT,
            "正在上传", files,
            object : OnUpLoadFileListener {
                override fun onComplete(list: List<ImageBean>, msg: String) {
                    // Only a non-empty upload result is added to the adapter. The empty-files and
                    // failure callbacks leave the image list unchanged.
                    if (list.isNotEmpty()) {
                        LogUtils.d("uploadMorePhoto list:"+GsonTools.toJson(list))
                        mImageAdapter.addData(list)
                    }
                }

                override fun onFilesEmpty() {}
                override fun onFailUploadFile(msg: String) {}
            })
    }

    /**
     * Joins the adapter's paths with commas by appending "path," for each entry and then dropping
     * the last character. For example, ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg,", then
     * "a.jpg,b.jpg". An empty list returns "", which postReport treats as a missing screenshot.
     */
    private fun getImagePaths(): String {
        var imageUrl = ""
        val pathList = mImageAdapter.getPathList()
        if (pathList.isNotEmpty()) {
            for (i in pathList.indices) {
                imageUrl = imageUrl + pathList[i] + ","
            }
            imageUrl = imageUrl.substring(0, imageUrl.length - 1)
        }
        return imageUrl
    }

    companion object {
        @JvmStatic
        fun startReportActivity(context: Context, momentId: Int, refType: Int) {
            val intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("momentId", momentId)
            intent.putExtra("refType", refType)
            context.startActivity(intent)
        }
    }
}
