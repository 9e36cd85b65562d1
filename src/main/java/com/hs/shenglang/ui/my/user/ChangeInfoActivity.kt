/*
 * Lets the signed-in member edit their profile and submit the changes. requestUserInfo fetches the
 * current profile and setData shows it. Nickname and signature come back from
 * ChangeNameSignCityActivity, the birthday from a date dialog, and the city from a two-level
 * picker built from a bundled JSON asset. The avatar and a single cover image are picked, cropped
 * and uploaded through UpLoadFileDialog, and each upload is checked by loading it with Glide. The
 * edits wait in the choice fields and locationJsonBean until doNext turns them into one JSON
 * request, and on success it posts a refresh event and closes the screen.
 */
package com.hs.shenglang.ui.my.user

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.adapter.ImageAdapter
import com.hs.shenglang.bean.ImageBean
import com.hs.shenglang.bean.LocationBean
import com.hs.shenglang.bean.LocationJsonBean
import com.hs.shenglang.bean.MessageEvent
import com.hs.shenglang.bean.TagBean
import com.hs.shenglang.bean.UserInfoBean.MemberBean
import com.hs.shenglang.databinding.ActivityChangeInfoBinding
import com.hs.shenglang.interfaces.OnUpLoadFileListener
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.net.utils.GsonTools
import com.hs.shenglang.ui.login.ChooseRegionActivity
import com.hs.shenglang.ui.login.DateSelectorDialogFg
import com.hs.shenglang.utils.ALiUploadManager
import com.hs.shenglang.utils.GetJsonDataUtil
import com.hs.shenglang.utils.GlideEngine
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.ImageLoad
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.GridSpaceItemDecoration
import com.hs.shenglang.view.UpLoadFileDialog
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.util.ImagePathContact
import com.braritec.android.basic.util.LogUtil
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.permission.RequestPermissionExecutor
import com.braritec.permission.SSPermission
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.SortedMap
import java.util.TreeMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class ChangeInfoActivity : BaseActivity<ActivityChangeInfoBinding, IPresenter>(),
    View.OnClickListener {

  /**
   * Created once for each activity instance, and both network calls on this screen (loading the
   * profile and submitting it) go through it.
   */
  private val appApi: AppApi = ApiRepository.getAppApi()
  /**
   * Holds the profile-load and submit subscriptions so that onDestroy can dispose them together.
   */
  private val mDisposables = CompositeDisposable()
  private var upLoadFileDialog: UpLoadFileDialog? = null
  /**
   * Set only by the birthday dialog. While it is null or empty, doNext leaves birthday out, so the
   * server value stays as it is.
   */
  private var choiceBirthday: String? = null
  /**
   * Holds the uploaded avatar's relative path, not its URL, and doNext sends it as avatar_path.
   * uploadPhoto resets it to "" when the uploaded image cannot be loaded, and that removes it from
   * the next submit.
   */
  var choiceImageUrl: String? = null
  /**
   * The list returned by the last cover upload. Its paths become member_cover_paths. A long-press
   * removal sets it back to null.
   */
  var choiceCoverPath: MutableList<ImageBean>? = null
  private var memberBean: MemberBean? = null
  var mImageAdapter: ImageAdapter? = null
  private val mImageBean: MutableList<ImageBean> = ArrayList()
  /**
   * The covers the server reported when the screen opened. doNext uses it to tell "the user
   * removed every cover" apart from "the user never touched the covers".
   */
  private var currentMemberCoversBeans: List<MemberBean.MemberCoversBean>? = ArrayList()
  private var choiceMemberTagIds: String? = null
  var maxSelectNum = 1
  /**
   * The file host prefix, read lazily from the cached app init info. It is put in front of an
   * uploaded relative path to build the URL used for the preview check.
   */
  private var filePath: String? = null

  //修改后的用户信息
  private var choiceName: String? = null
  /**
   * choiceName and choiceSign are filled only from onActivityResult, so a name or signature left
   * untouched is never resent.
   */
  private var choiceSign: String? = null
  private var gender = 0
  private var mSexWhich = 0

  /**
   * Gives the base class the layout to inflate.
   */
  override fun initView(savedInstanceState: Bundle?): Int {
    return R.layout.activity_change_info
  }

  /**
   * Returns true so the base class shows its title bar, which initData then configures through
   * titleBinding.
   */
  override fun needSuperTitle(): Boolean {
    return true
  }

  /**
   * The cover grid has to be created before requestUserInfo, because setData later adds the server
   * covers to mImageAdapter with a non-null assertion. The city data is parsed on this thread, so
   * the picker is ready as soon as initData returns.
   */
  override fun initData(savedInstanceState: Bundle?) {
    titleBinding.clTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_f4f4f4))
    // 标题
    titleBinding.tvTitle.text = getString(R.string.edit_info)
    // The right-hand title text acts as the submit button, and onClick routes it to doNext.
    titleBinding.tvRightText.text = "提交"
    titleBinding.tvRightText.visibility = View.VISIBLE
    titleBinding.tvRightText.setOnClickListener(this)

    mBinding.rlyChangeAvatar.setOnClickListener(this)
    mBinding.rlyName.setOnClickListener(this)
    mBinding.rlySign.setOnClickListener(this)
    mBinding.rlyBirthday.setOnClickListener(this)
    mBinding.rlySex.setOnClickListener(this)
    mBinding.rlyCity.setOnClickListener(this)
    initGridView()
    //获取用户信息
    requestUserInfo()
    initJsonData()
  }

  /**
   * With no cached member info it returns at once, and the views keep their layout defaults. The
   * member id is put into a sorted map, the map is handed to HeadParamsUtils.setmParams, and then
   * the request is sent.
   */
  private fun requestUserInfo() {
    if (UserInfoUtils.getInstance().memberInfoBean == null) {
      return
    }
    val id = UserInfoUtils.getInstance().memberInfoBean.id
    val params: SortedMap<String?, Any?> = TreeMap()
    params["member_id"] = id
    HeadParamsUtils.setmParams(params)
    mDisposables.add(
        RxUtils.rx<Response<JsonObject?>>(
            appApi.getUserInfo(id, params),
            object : OnNextOnError<Response<JsonObject?>?>() {
              // A failed load closes the screen, because without the profile there is nothing to
              // edit.
              override fun onError(response: Response<*>) {
                LogUtils.i(TAG, "onError :" + response.msg)
                ToastUtils.show(response.msg)
                finish()
              }

              override fun onNext(response: Response<JsonObject?>) {
                when (response.code) {
                  Constant.SUCCESS -> {
                    LogUtils.i(TAG, "getUserHeadRingInfo onNext :" + response.data)
                    // Converts the JSON payload into a MemberBean and fills the views only if
                    // parsing produced an object.
                    if (!TextUtils.isEmpty(response.data.toString())) {
                      memberBean =
                          GsonTools.fromJson(response.data.toString(), MemberBean::class.java)
                      memberBean?.let { setData(it) }
                    }
                  }

                  else -> {
                    ToastUtils.show(response.msg)
                    finish()
                  }
                }
              }
            }
        )
    )
  }

  /**
   * Fills each view from the profile. An empty signature or city shows placeholder text. A gender
   * of 1 shows one label and every other value shows the other.
   */
  private fun setData(memberBean: MemberBean) {
    ImageLoad.setImage(mBinding.ivAvatar, memberBean.avatar_url)
    mBinding.tvName.text = memberBean.nickname
    mBinding.tvSign.text =
        if (!TextUtils.isEmpty(memberBean.sign)) memberBean.sign else "编辑个性签名，展示独特的你"
    mBinding.tvBirthday.text = memberBean.birthday
    if (memberBean.gender == 1) {
      mBinding.tvSex.text = "男"
    } else {
      mBinding.tvSex.text = "女"
    }
    mBinding.tvCity.text =
        if (!TextUtils.isEmpty(memberBean.region_city_name)) memberBean.region_city_name else "请选择"

    val isExamining = memberBean.is_examining
    LogUtils.d(TAG, "isExamining :$isExamining")
    // is_examining equal to 1 shows the pending-review banner; any other value hides it.
    if (isExamining == 1) {
      mBinding.llyChecking.visibility = View.VISIBLE
    } else {
      mBinding.llyChecking.visibility = View.GONE
    }
    // Each server cover becomes an ImageBean carrying both url and path. For example, one cover
    // gives an adapter size of 1, and setTextLimit then shows 0 slots left.
    if (memberBean.member_covers != null && memberBean.member_covers.size > 0) {
      currentMemberCoversBeans = memberBean.member_covers
      val list = ArrayList<ImageBean>()
      for (i in 0 until memberBean.member_covers.size) {
        val imageBean = ImageBean()
        imageBean.url = memberBean.member_covers[i].pic_url
        imageBean.path = memberBean.member_covers[i].pic_path
        list.add(imageBean)
      }
      mImageAdapter!!.addData(list)
      setTextLimit()
    }
  }

  /**
   * Handles only request code 2 with RESULT_OK. The type extra decides which field the returned
   * text updates, and any other type is ignored.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == 2 && resultCode == RESULT_OK) {
      val type = data!!.getIntExtra("type", 0)
      val str = data.getStringExtra("str")
      LogUtil.d(TAG, "type :$type--str :$str")
      when (type) {
        // Type 0 and type 1 match the values onClick passes to ChangeNameSignCityActivity.start
        // for the name and signature rows.
        0 -> {
          //昵称
          choiceName = str
          mBinding.tvName.text = choiceName
          mBinding.tvName.setTextColor(resources.getColor(R.color.grey_9894a1))
        }

        1 -> {
          //签名
          choiceSign = str
          mBinding.tvSign.text = choiceSign
          mBinding.tvSign.setTextColor(resources.getColor(R.color.grey_9894a1))
        }
      }
    }
  }

  /**
   * Copies the id and name of each TagBean into a new TagsBean in the same order. Null or empty
   * input returns an empty list.
   */
  private fun getUserInfoTagLists(selectTagList: List<TagBean>?): List<MemberBean.TagsBean?> {
    val list: MutableList<MemberBean.TagsBean?> = ArrayList()
    if (selectTagList != null && selectTagList.isNotEmpty()) {
      for (i in selectTagList.indices) {
        val tagsBean = MemberBean.TagsBean()
        tagsBean.id = selectTagList[i].id
        tagsBean.name = selectTagList[i].name
        list.add(tagsBean)
      }
    }
    return list
  }

  /**
   * Sends each clickable row to its editor. The name and signature rows pass their current label
   * text, so the editor opens already filled in.
   */
  override fun onClick(view: View) {
    when (view.id) {
      R.id.rly_change_avatar -> {
        selectHeadImg()
      }

      R.id.rly_name -> {
        ChangeNameSignCityActivity.start(this, 0, mBinding.tvName.text.toString())
      }

      R.id.rly_sign -> {
        ChangeNameSignCityActivity.start(this, 1, mBinding.tvSign.text.toString())
      }

      R.id.rly_birthday -> {
        // The date dialog callback updates the label and choiceBirthday together, and ignores the
        // Calendar argument.
        DateSelectorDialogFg.newInstance()
            .addDateSelected { date: String, c: Calendar ->
              mBinding.tvBirthday.text = date
              choiceBirthday = date
            }
            .show(supportFragmentManager, "dateDialog")
      }

      R.id.rly_city -> {
        // Clicks are ignored until the city data is loaded and has at least one province, because
        // showPickerView indexes options1Items directly.
        if (!isLoadedCityData) {
          return
        }
        if (options1Items.size == 0) {
          return
        }
        showPickerView()
      }

      R.id.tv_rightText -> {
        doNext()
      }
    }
  }

  /**
   * Asks for read and write storage access. Both callbacks return early if the activity is
   * finishing.
   */
  private fun requestLackPermissions() {
    val mPermissions: MutableList<String> = ArrayList()
    mPermissions.add(WRITE_EXTERNAL_STORAGE)
    mPermissions.add(READ_EXTERNAL_STORAGE)
    SSPermission.requstPerminssion(
        this,
        object : RequestPermissionExecutor {
          override fun onGranted(permissions: List<String?>) {
            if (isFinishing) {
              return
            }
            // 有权限请求
            if (isAllAllowedPermissions) {
              // onGranted checks both permissions directly again before opening
              // ChooseRegionActivity, and shows a toast if either one is still missing.
              ChooseRegionActivity.startChooseRegionActivity(this@ChangeInfoActivity)
            } else {
              ToastUtils.show("存储权限未被授权，请在应用设置中打开")
            }
          }

          override fun onDenied(permissions: List<String?>) {
            if (isFinishing) {
              return
            }
            ToastUtils.show("存储权限未被授权，请在应用设置中打开")
          }
        }, *mPermissions.toTypedArray()
    )
  }

  /**
   * True only when both storage permissions are currently granted.
   */
  private val isAllAllowedPermissions: Boolean
    get() = hasPermission(WRITE_EXTERNAL_STORAGE) &&
        hasPermission(READ_EXTERNAL_STORAGE)

  private fun hasPermission(permissionName: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permissionName) ==
        PackageManager.PERMISSION_GRANTED
  }

  /**
   * Builds the submit body from the edits only: each optional field is added only when it is
   * non-empty. member_id is always added, and the map is passed to HeadParamsUtils.setmParams only
   * after it is complete.
   */
  private fun doNext() {
    val memberId = UserInfoUtils.getInstance().memberId
    val params: SortedMap<String?, Any?> = TreeMap()

    if (!TextUtils.isEmpty(choiceName)) {
      params["nickname"] = choiceName
    }
    if (!TextUtils.isEmpty(choiceBirthday)) {
      params["birthday"] = choiceBirthday
    }
    if (!TextUtils.isEmpty(choiceSign)) {
      params["sign"] = choiceSign
    }
    if (!TextUtils.isEmpty(choiceImageUrl)) {
      params["avatar_path"] = choiceImageUrl
    }

    if (!TextUtils.isEmpty(choiceMemberTagIds)) {
      params["member_tag_ids"] = choiceMemberTagIds
    }
    // Covers follow three cases. Newly uploaded covers are sent as a comma-joined path list. If
    // the server had covers and the grid is now empty, an empty string is sent. Otherwise the key
    // is left out. For example, removing the only existing cover without uploading a new one sends
    // member_cover_paths as "".
    if (!TextUtils.isEmpty(coverImagePaths)) {
      params["member_cover_paths"] = coverImagePaths
    } else {
      if (currentMemberCoversBeans != null) {
        if (currentMemberCoversBeans!!.size > 0) {
          if (mImageAdapter!!.getDataSize() == 0) {
            params["member_cover_paths"] = ""
          }
        }
      }
    }
    // locationJsonBean is set only after a valid picker choice: its parent_id is the province id
    // and its region_id is the city id.
    if (locationJsonBean != null) {
      params["region_province_id"] = locationJsonBean!!.parent_id
      params["region_city_id"] = locationJsonBean!!.region_id
    }
    params["member_id"] = memberId

    HeadParamsUtils.setmParams(params)
    // Gson writes the TreeMap in sorted key order, so the JSON fields appear alphabetically.
    val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(params))

    mDisposables.add(
        RxUtils.rx<Response<JsonObject?>>(
            this,
            2,
            appApi.changeUserInfo(
                body,
                memberId
            ), object : OnNextOnError<Response<JsonObject?>?>() {
          // A failed submit only shows a toast and keeps the screen open, so the user can retry
          // without losing the edits.
          override fun onError(response: Response<*>) {
            LogUtils.i(TAG, "onError :" + response.msg)
            ToastUtils.show(response.msg)
          }

          override fun onNext(response: Response<JsonObject?>) {
            when (response.code) {
              Constant.SUCCESS -> {
                ToastUtils.show("修改成功")
                // Posts the refresh event so that subscribers reload the profile, then closes the
                // screen.
                EventBus.getDefault().post(MessageEvent("action_refresh_user_info"))
                finish()
              }

              else -> {
                ToastUtils.show(response.msg)
              }
            }
          }
        }
        )
    )
  }

  /**
   * Joins the cover paths with commas and drops the trailing comma. For example, two paths p1 and
   * p2 first become "p1,p2," and then "p1,p2". An empty list gives "".
   */
  private val coverImagePaths: String
    get() {
      var imagePaths = ""
      val paths = path
      if (paths.size > 0) {
        for (i in paths.indices) {
          imagePaths += paths[i] + ","
        }
        imagePaths = imagePaths.substring(0, imagePaths.length - 1)
      }
      return imagePaths
    }
  /**
   * Collects the path of each ImageBean in choiceCoverPath, in order. A null or empty list gives
   * an empty result.
   */
  private val path: List<String>
    get() {
      val path: MutableList<String> = ArrayList()
      if (choiceCoverPath != null) {
        if (choiceCoverPath!!.size > 0) {
          for (i in choiceCoverPath!!.indices) {
            path.add(choiceCoverPath!![i].path)
          }
        }
      }
      return path
    }

  private fun initGridView() {
    // The grid has three columns with a 40 spacing between items. countLimit is set to 1, the same
    // single-cover limit that setTextLimit reports.
    mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
    mBinding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, 40, false))
    mImageAdapter = ImageAdapter()
    mImageAdapter!!.addData(mImageBean)
    mImageAdapter!!.countLimit = 1
    mImageAdapter!!.setOnItemClickListener(object : ImageAdapter.OnItemClickListener {
      override fun onTakePhotoClick() {
        // 选择相册图片
        selectCorveImg()
      }

      // A long press removes the tile, clears choiceCoverPath so that doNext cannot resend the
      // removed upload, and refreshes the remaining-count label.
      override fun onItemLongClick(
          view: View?,
          position: Int
      ) {
        //删除图片
        mImageAdapter!!.removeData(position)
        choiceCoverPath = null
        setTextLimit()
      }
    })
    mBinding.recyclerView.adapter = mImageAdapter
  }

  private fun selectCorveImg() {
    if (mImageAdapter?.getDataSize()!! > 0) {
      maxSelectNum = 1 - mImageAdapter?.getDataSize()!!
    }
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .isEnableCrop(true)
        .freeStyleCropEnabled(true)
        .showCropGrid(true)
        .imageEngine(GlideEngine.createGlideEngine())
        .maxSelectNum(maxSelectNum)
        .forResult(object : OnResultCallbackListener<LocalMedia?> {
          override fun onResult(result: List<LocalMedia?>) {
            // Every selected image is added to one list, and the whole list is uploaded in a
            // single call.
            if (result.size > 0) {
              val mUploadFiles: MutableList<String> = ArrayList()
              for (i in result.indices) {
                // Uploads the cropped file of each selected image, or the original when there is none.
                val cutPath = result[i]!!.cutPath
                mUploadFiles.add(if (!TextUtils.isEmpty(cutPath)) cutPath else result[i]!!.realPath)
              }
              uploadMorePhoto(mUploadFiles)
            }
          }

          override fun onCancel() {}
        })
  }

  /**
   * The remaining count is 0 when the grid holds at least one image, and otherwise 1 minus the
   * count. For example, 0 images gives 1 and 1 image gives 0.
   */
  fun setTextLimit() {
    var currentsize = mImageAdapter?.getDataSize()!!
    val size = if (currentsize >= 1) 0 else 1 - currentsize
    if (!isFinishing && mBinding != null) {
      mBinding.tvCoverLimit.text = "(共可上传$size" + "张)"
    }
  }

  /**
   * Uploads the cover files in a dialog. The result is added to the grid only after the first
   * uploaded image loads successfully from the built URL, so the grid shows only covers that can
   * be reached.
   */
  private fun uploadMorePhoto(mUploadFiles: List<String>) {
    upLoadFileDialog = UpLoadFileDialog(this)
    upLoadFileDialog!!.show()
    upLoadFileDialog!!.upLoadFile(
        ALiUploadManager.PATH_NAME_COVER,
        "正在上传",
        mUploadFiles,
        object : OnUpLoadFileListener {
          override fun onComplete(list: MutableList<ImageBean>, msg: String) {
            if (list.size > 0) {
              // Stored before the check, so the paths are already set for doNext, and the failure
              // listener removes them if the image cannot be loaded.
              choiceCoverPath = list
              //获取图片地址host
              if (TextUtils.isEmpty(filePath)) {
                val data = SaveBeanUtils.getInstance().appInitInfoBean
                if (data != null &&
                    !TextUtils.isEmpty(data.configure.file_path_host)
                ) {
                  filePath = data.configure.file_path_host
                }
              }
              val listener = object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                  // When the check fails, the toast is shown and the stored paths are cleared, so
                  // the failed upload is not submitted.
                  if (choiceCoverPath != null && choiceCoverPath!!.size > 0 &&
                      !TextUtils.isEmpty(choiceCoverPath!![0].path)
                  ) {
                    ToastUtils.show("上传图片失败,请重新上传")
                    choiceCoverPath!!.clear()
                  }
                  // Both listeners return true, which by Glide's contract stops the result from
                  // reaching the target. ivAvatar2 therefore only triggers the load and never
                  // shows the image.
                  return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                  // Only now does the uploaded list join the grid and the count label change.
                  mImageAdapter!!.addData(list)
                  //设置标签数量限制
                  setTextLimit()
                  return true
                }
              }
              // ImageUrlProcessor runs on an io thread and the Glide call on the main thread.
              // AutoDispose ends the subscription on ON_DESTROY.
              ImageUrlProcessor.getImageUrl(filePath + list[0].path).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .`as`(
                      AutoDispose.autoDisposable(
                          AndroidLifecycleScopeProvider.from(this@ChangeInfoActivity, Lifecycle.Event.ON_DESTROY)
                      )
                  ).subscribe { s: String? ->
                    Glide.with(this@ChangeInfoActivity)
                        .asDrawable()
                        .load(s)
                        .listener(listener)
                        .into(mBinding.ivAvatar2)
                  }
            }
          }

          override fun onFailUploadFile(msg: String) {}
          override fun onFilesEmpty() {

          }
        })
  }

  private fun selectHeadImg() {
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .isEnableCrop(true)
        .freeStyleCropEnabled(true)
        .showCropGrid(true)
        .imageEngine(GlideEngine.createGlideEngine())
        .maxSelectNum(1)
        .forResult(object : OnResultCallbackListener<LocalMedia?> {
          override fun onResult(result: List<LocalMedia?>) {
            if (result.size > 0) {
              // Uses the cropped file of the single picked image for the avatar upload.
              val cutPath = result[0]!!.cutPath
              LogUtils.d(TAG, "selectHeadImg result :$cutPath")
              uploadPhoto(File(cutPath))
            }
          }

          override fun onCancel() {}
        })
  }

  private fun uploadPhoto(file: File) {
    upLoadFileDialog = UpLoadFileDialog(this)
    upLoadFileDialog!!.show()
    upLoadFileDialog!!.upLoadPhoto(ALiUploadManager.PATH_NAME_AVATAR, file, object : OnUpLoadFileListener {
      override fun onComplete(list: List<ImageBean>, msg: String) {
        // Reads only the first returned entry; url feeds the visible avatar and path is the value
        // submitted.
        val url = list[0].url
        val path = list[0].path
        LogUtils.i(TAG, "uploadPhoto url :$url,path:$path")
        // Stored before the finishing check, so the path is recorded even if the screen is
        // closing.
        choiceImageUrl = path
        if (isFinishing || mBinding == null) {
          return
        }
        //获取图片地址host
        if (TextUtils.isEmpty(filePath)) {
          val data = SaveBeanUtils.getInstance().appInitInfoBean
          if (data != null &&
              !TextUtils.isEmpty(data.configure.file_path_host)
          ) {
            filePath = data.configure.file_path_host
          }
        }
        // A path without the ImagePathContact suffix is shown straight from the returned url, with
        // default_head as the placeholder, and skips the load check.
        if (!choiceImageUrl!!.endsWith(ImagePathContact.imagePathContact)) {
          ImageLoader.getInstance().load(
              this@ChangeInfoActivity, url, mBinding.ivAvatar,
              R.mipmap.default_head
          )
          return
        }

        val listener = object : RequestListener<Drawable?> {
          override fun onLoadFailed(
              e: GlideException?,
              model: Any?,
              target: Target<Drawable?>,
              isFirstResource: Boolean
          ): Boolean {
            // The failure branch clears choiceImageUrl only while it still has the suffix, so
            // doNext's empty check then drops avatar_path.
            if (!TextUtils.isEmpty(choiceImageUrl) && choiceImageUrl!!.endsWith(
                    ImagePathContact.imagePathContact
                )
            ) {
              ToastUtils.show("上传图片失败,请重新上传")
              choiceImageUrl = ""
            }
            return true
          }

          override fun onResourceReady(
              resource: Drawable,
              model: Any,
              target: Target<Drawable?>?,
              dataSource: DataSource,
              isFirstResource: Boolean
          ): Boolean {
            // Only after the hidden check load succeeds is the returned url loaded into the
            // visible avatar.
            if (!TextUtils.isEmpty(choiceImageUrl) && choiceImageUrl!!.endsWith(
                    ImagePathContact.imagePathContact
                )
            ) {
              ImageLoader.getInstance().load(
                  this@ChangeInfoActivity, url, mBinding.ivAvatar,
                  R.mipmap.default_head
              )
            }
            return true
          }
        }
        // Same check flow as for covers: the host plus the path is processed off the main thread,
        // then loaded by Glide into ivAvatar2 with the listener above.
        ImageUrlProcessor.getImageUrl(filePath + path).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(
                AutoDispose.autoDisposable(
                    AndroidLifecycleScopeProvider.from(this@ChangeInfoActivity, Lifecycle.Event.ON_DESTROY)
                )
            ).subscribe { s: String? ->
              Glide.with(this@ChangeInfoActivity)
                  .asDrawable()
                  .load(s)
                  .listener(listener)
                  .into(mBinding.ivAvatar2)
            }
      }

      override fun onFilesEmpty() {

      }
      override fun onFailUploadFile(msg: String) {}
    })
  }

  /**
   * One city list for each province, kept parallel to options1Items, so options2Items[i] holds the
   * cities of province i.
   */
  private val options2Items = ArrayList<ArrayList<LocationJsonBean>>()
  private var options1Items: List<LocationJsonBean> = ArrayList()
  private var isLoadedCityData = true

  //地址城市选择返回实体
  private var locationJsonBean: LocationJsonBean? = null
  private var locationBean: LocationBean? = null

  private fun initJsonData() {//解析数据
    // Reads the bundled city file. If parsing fails, the province list is empty and city clicks
    // are then ignored.
    val list = parseData(
            GetJsonDataUtil().getJson(this, "BRCity.json")
        )
    options1Items = list
    for (i in list.indices) {
      val cityList = ArrayList<LocationJsonBean>()
      // Null child entries are skipped, so every city list contains only real entries.
      for (jsonBean in list[i].childs) {
        if (jsonBean != null) {
          cityList.add(jsonBean)
        }
      }
      options2Items.add(cityList)
    }
    isLoadedCityData = true
  }

  /**
   * Turns each array element back into a string and parses it with Gson into a LocationJsonBean.
   * Any exception stops parsing and returns the entries gathered so far, which may be none.
   */
  fun parseData(result: String?): ArrayList<LocationJsonBean> {
    val detail = ArrayList<LocationJsonBean>()
    try {
      val data = JSONArray(result)
      val gson = Gson()
      for (i in 0 until data.length()) {
        val entity = gson.fromJson(
            data.optJSONObject(i).toString(),
            LocationJsonBean::class.java
        )
        detail.add(entity)
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return detail
  }

  private fun showPickerView() { // 弹出选择器
    // options1 is the province index and option2 the city index within it; the third index is
    // unused.
    val pvOptions = OptionsPickerBuilder(
        this
    ) { options1, option2, options3, v ->
      //返回的分别是三个级别的选中位置
      var province: String? = ""
      var city: String? = ""
      if (options1Items.size > 0) {
        province = options1Items[options1].pickerViewText
      }
      // The city is read only when the chosen province has cities. A province with none leaves the
      // label unchanged.
      if (options2Items.size > 0 && options2Items[options1].size > 0) {
        city = options2Items[options1][option2].pickerViewText
      }
      // The choice is stored only when the city's parent_id equals the province's region_id. For
      // example, a city under a province with id X is kept only if its parent_id is also X.
      if (options2Items[options1].size > 0 && TextUtils.equals(
              options2Items[options1][option2].parent_id,
              options1Items[options1].region_id
          )
      ) {
        // Reuses the same instance across picks, so only the latest choice is submitted.
        if (locationJsonBean == null) {
          locationJsonBean = LocationJsonBean()
        }
        locationJsonBean?.parent_id = options1Items[options1].region_id
        locationJsonBean?.region_id = options2Items[options1][option2].region_id
        mBinding.tvCity.text = city
        mBinding.tvCity.setTextColor(ColorUtils.getColor(R.color.grey_9894a1))
      }
    }
        .setTitleText("")
        .setBgColor(Color.parseColor("#FFFFFF"))
        .setSubmitColor(ColorUtils.getColor(R.color.black))
        .setCancelColor(ColorUtils.getColor(R.color.black))
        .setTitleBgColor(Color.parseColor("#FFFFFF"))
        .setTextColorCenter(ColorUtils.getColor(R.color.black))
        .setContentTextSize(12)
        .setSubCalSize(14)
        .setItemVisibleCount(6)
        .setLineSpacingMultiplier(3f)
        .isAlphaGradient(true)
        .build<LocationJsonBean>()

    // Both lists are ArrayLists at runtime, so these casts succeed. The second level is indexed by
    // the first-level position.
    pvOptions.setPicker(
        options1Items as MutableList<LocationJsonBean>?,
        options2Items as MutableList<MutableList<LocationJsonBean>>?
    ) //二级选择器
    pvOptions.show()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Disposes the profile and submit subscriptions. The image-check subscriptions end separately
    // through AutoDispose.
    mDisposables.dispose()
  }

  companion object {
    @JvmStatic
    fun startChangeInfoActivity(context: Context) {
      // Starts the screen with a plain intent that carries no extras, because the profile is
      // loaded from the cached member id.
      context.startActivity(Intent(context, ChangeInfoActivity::class.java))
    }
  }
}
