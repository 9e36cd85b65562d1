/*
 * Collects a new user's profile (nickname, gender, birthday, city and an optional avatar), sends
 * it to the server with changeUserInfo, and opens ChoiceTagActivity when the server reports
 * success. initData wires the click listeners and the nickname watcher, parses the bundled
 * province/city JSON into two parallel lists for the picker, and starts with gender 1 selected.
 * Every input path (typing, date or city pick, gender tap, avatar upload, region result) ends by
 * calling doSetButtonEnable, which makes the next button clickable or not from the current field
 * contents. The avatar's relative path from the upload dialog is kept in choiceImageUrl and added
 * to the request map by doNext.
 */
package com.hs.shenglang.ui.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.toast.ToastUtils
import com.hs.shenglang.R
import com.hs.shenglang.bean.ImageBean
import com.hs.shenglang.bean.LocationBean
import com.hs.shenglang.bean.LocationJsonBean
import com.hs.shenglang.net.ApiRepository
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.Response
import com.hs.shenglang.net.constant.Constant
import com.hs.shenglang.net.constant.LoadingConstant
import com.hs.shenglang.net.rx.RxUtils
import com.hs.shenglang.net.rx.callback.OnNextOnError
import com.hs.shenglang.interfaces.OnUpLoadFileListener
import com.hs.shenglang.utils.ALiUploadManager
import com.hs.shenglang.utils.GetJsonDataUtil
import com.hs.shenglang.utils.GlideEngine
import com.hs.shenglang.utils.HeadParamsUtils
import com.hs.shenglang.utils.ImageUrlProcessor
import com.hs.shenglang.utils.SaveBeanUtils
import com.hs.shenglang.utils.UserInfoUtils
import com.hs.shenglang.view.UpLoadFileDialog
import com.hs.shenglang.databinding.ActivityPerfectInfoBinding
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter
import com.braritec.android.basic.qmui.QMUIDisplayHelper
import com.braritec.android.basic.util.ImagePathContact
import com.braritec.android.basic.util.image.ImageLoader
import com.braritec.android.ui.utils.InputUtils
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.TreeMap
import kotlin.jvm.JvmStatic

class PerfectInfoActivity : BaseActivity<ActivityPerfectInfoBinding, IPresenter>(), View.OnClickListener {

    private val appApi: AppApi = ApiRepository.appApi
    /**
     * Holds the profile-update subscription created in doNext; disposing it in onDestroy stops a
     * late response from running its callbacks after the screen is gone.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * A new dialog is created for each upload, replacing any earlier one.
     */
    private var upLoadFileDialog: UpLoadFileDialog? = null

    /**
     * Relative path of the uploaded avatar (ImageBean.path, not its url), sent as avatar_path;
     * reset to "" when the preview probe in uploadPhoto fails, so doNext then leaves the avatar
     * out.
     */
    private var choiceImageUrl: String? = null
    /**
     * Host prefix read once from the app init config on the first upload and prepended to the
     * relative path for URL lookup; stays null if that config is missing.
     */
    private var filePath: String? = null
    /**
     * 0 means unset, 1 and 2 come from the two gender rows; initData sets 1, so in the UI paths
     * here doNext's gender==0 check does not fire.
     */
    private var gender = 0
    //级联选择器
    private val options2Items = ArrayList<ArrayList<LocationJsonBean>>()
    /**
     * Provinces parsed from BRCity.json; empty if parsing failed, in which case tapping the city
     * field does nothing.
     */
    private var options1Items: List<LocationJsonBean> = ArrayList()
    /**
     * Only ever assigned true here, so the city tap is gated in practice by options1Items being
     * non-empty.
     */
    private var isLoadedCityData = true
    /**
     * Set from the region result in onActivityResult and used only to build the city label.
     */
    private var locationBean: LocationBean? = null
    /**
     * Province and city ids chosen in the picker: parent_id holds the province id and region_id
     * the city id; created on the first pick and reused.
     */
    private var locationJsonBean: LocationJsonBean? = null


    companion object {
        //跳转完善信息
        @JvmStatic
        fun startPerfectInfoActivity(context: Context) {
            context.startActivity(Intent(context, PerfectInfoActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_perfect_info
    }

    override fun needSuperTitle(): Boolean {
        return false
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Grows the custom title bar by the status bar height before anything else lays out.
        addStatusBarHeight()
        mBinding.rlyNext.setOnClickListener(this)
        mBinding.ivHeadImg.setOnClickListener(this)
        mBinding.llSexMan.setOnClickListener(this)
        mBinding.llSexGirl.setOnClickListener(this)
        mBinding.tvBirthday.setOnClickListener(this)
        mBinding.tvCity.setOnClickListener(this)

        // Shows the name error row when the length is outside 2..8, e.g. "A" (1 char) shows it and
        // "Alice" (5) hides it. doSetButtonEnable checks only non-emptiness, so a 1-char name
        // still leaves the button clickable and doNext rejects it.
        mBinding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val nickName = s.toString()
                if (TextUtils.isEmpty(nickName) || nickName.length < 2 || nickName.length > 8) {
                    mBinding.llyNameError.visibility = View.VISIBLE
                } else {
                    mBinding.llyNameError.visibility = View.GONE
                }
                doSetButtonEnable()
            }
        })

        mBinding.tvBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val nickName = s.toString()
            }
        })
        mBinding.tvCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val nickName = s.toString()
            }
        })

        // Parsed synchronously here so the picker data exists before the user can tap the city
        // field.
        initJsonData()
        // Starts with gender 1 and the first gender row highlighted.
        gender = 1
        selectSexItem(1)
    }

    /**
     * 标题栏高度加上状态栏高度
     */
    private fun addStatusBarHeight() {
        // Example: if y116 resolves to 116 px and the status bar is 72 px, the title bar becomes
        // 188 px tall.
        val statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(this)
        val height = resources.getDimensionPixelOffset(R.dimen.y116)
        val allHeight = height + statusBarHeight
        val layoutParams = mBinding.clTitle.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = allHeight
        // Reassigning the params, rather than only changing the height field, makes the view
        // request a new layout.
        mBinding.clTitle.layoutParams = layoutParams
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK is handled; the "locationBean" extra is read as a
        // serializable value.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            locationBean = data!!.getSerializableExtra("locationBean") as LocationBean?
            if (locationBean != null) {
                val province = locationBean!!.province
                val provinceName = province.name
                val cityName = locationBean!!.city.name
                // Names are joined with no separator, e.g. "Hubei" + "Wuhan" gives "HubeiWuhan".
                // This path does not set locationJsonBean, so doNext sends region ids only after a
                // picker choice.
                val allCityName = provinceName + cityName
                mBinding.tvCity.text = allCityName
                LogUtils.i(TAG, "province.id :" + province.id)
                doSetButtonEnable()
            }
        }


    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_birthday -> {
                // Hides the keyboard from the nickname field so it doesn't cover the date dialog.
                InputUtils.hideSoftKeyboard(this)
                val dateDialog: DateSelectorDialogFg = DateSelectorDialogFg.newInstance()
                // The dialog's callback writes the chosen date string into the birthday field and
                // refreshes the button state.
                dateDialog.addDateSelected { strDate, c -> mBinding.tvBirthday.text = strDate; doSetButtonEnable() }.show(supportFragmentManager, "dateDialog")
            }
            R.id.tv_city -> {
                // The picker opens only when provinces were parsed; otherwise the tap is ignored.
                if (isLoadedCityData && options1Items.size != 0) {
                    showPickerView()
                } else {
                    return
                }
            }
            R.id.rly_next -> {
                doNext()
            }
            R.id.llSexMan -> {
                // gender must be set before selectSexItem, which calls doSetButtonEnable first and
                // reads gender.
                gender = 1
                selectSexItem(1)
            }
            R.id.llSexGirl -> {
                gender = 2
                selectSexItem(2)
            }
            R.id.iv_head_img -> {
                selectHeadImg()
            }
        }
    }


    /**
     * 动态获取文件系统权限
     */
    private fun requestLackPermissions() {

        // Asks for both storage permissions together through SSPermission.
        val mPermissionList = ArrayList<String>()
        mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mPermissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        val executor = object : RequestPermissionExecutor {
            override fun onGranted(list: List<String>) {
                if (!isFinishing) {
                    // Rechecks both permissions with ContextCompat before opening
                    // ChooseRegionActivity, instead of relying on the granted list passed in. The
                    // isFinishing guards skip navigation and toasts once the screen is closing.
                    if (isAllAllowedPermissions()) {
                        ChooseRegionActivity.startChooseRegionActivity(this@PerfectInfoActivity)
                    } else {
                        ToastUtils.show("存储权限未被授权，请在应用设置中打开")
                    }
                }
            }

            override fun onDenied(list: List<String>) {
                if (!isFinishing) {
                    ToastUtils.show("存储权限未被授权，请在应用设置中打开")
                }
            }
        }
        SSPermission.requstPerminssion(this, executor, *mPermissionList.toTypedArray())
    }

    private fun isAllAllowedPermissions(): Boolean {
        // True only when both storage permissions are granted.
        return (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE))
    }

    private fun hasPermission(permissionName: String): Boolean =
            ContextCompat.checkSelfPermission(this@PerfectInfoActivity, permissionName) == PackageManager.PERMISSION_GRANTED

    /**
     * 下一步
     */
    private fun doNext() {
        // Checks run in order (gender, empty name, name length 2..8, birthday, city), and the
        // first failure shows its toast and returns. For example, an empty name with no birthday
        // shows only the name message.
        if (gender==0){
            ToastUtils.show(getString(R.string.please_choice_sex))
            return
        }
        val nickName = mBinding.etName.text.toString()
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show(getString(R.string.please_choice_name))
            return
        } else {
            if (nickName.length < 2 || nickName.length > 8) {
                ToastUtils.show(getString(R.string.name_error))
                return
            }
        }
        var birthday = mBinding.tvBirthday.text.toString()
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.show("请选择生日")
            return
        }

        if (TextUtils.isEmpty(mBinding.tvCity.text.toString())) {
            ToastUtils.show("请选择城市")
            return
        }

        val memberId = UserInfoUtils.getInstance().memberId
        // A TreeMap keeps the keys sorted, so the JSON body lists its fields in alphabetical key
        // order.
        val map = TreeMap<String, Any>()
        map["nickname"] = nickName
        // The avatar is optional; it is left out when no upload succeeded or when the preview
        // probe reset the path to "".
        if (!TextUtils.isEmpty(choiceImageUrl)) {
            map["avatar_path"] = choiceImageUrl ?: ""
        }
        map["member_id"] = memberId
        map["gender"] = gender
        map["birthday"] = birthday

        // Region ids are present only after a picker choice; a city set through onActivityResult
        // sends none.
        if (locationJsonBean != null) {
            map["region_province_id"] = locationJsonBean!!.parent_id
            map["region_city_id"] = locationJsonBean!!.region_id
        }

        // Called before toJson, so the JSON reflects the map as it stands after this call.
        HeadParamsUtils.setmParams(map)
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val gson = Gson()
        val toJson = gson.toJson(map)
        // The body carries the map as JSON; memberId is also passed to changeUserInfo as a
        // separate argument.
        val rBody = RequestBody.create(mediaType, toJson)
        // Only a response whose code equals Constant.SUCCESS moves on to ChoiceTagActivity (this
        // screen is not finished). Any other code, like an error, shows the server's msg.
        mDisposables.add(RxUtils.rx(this, LoadingConstant.FRAME, appApi.changeUserInfo(rBody, memberId), object : OnNextOnError<Response<JsonObject>>() {
            override fun onNext(response: Response<JsonObject>) {
                if (response.code == Constant.SUCCESS) {
                    ChoiceTagActivity.startChoiceTagActivity(this@PerfectInfoActivity)
                } else {
                    ToastUtils.show(response.msg)
                }
            }

            override fun onError(response: Response<*>) {
                LogUtils.i(TAG, "onError :${response.msg}")
                ToastUtils.show(response.msg)
            }
        }))
    }

    private fun choiceBirthday() {
        val startDate = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day), so this is 1970, month index
        // 0, day 1: the earliest selectable date.
        startDate[1970, 0] = 1
        val endDate = Calendar.getInstance()
        // Month indices are 0-based, so a Calendar at month index 2 becomes month index 3 with the
        // same day; this is the latest selectable date and the initial one.
        endDate[endDate[Calendar.YEAR], endDate[Calendar.MONTH] + 1] = endDate[Calendar.DAY_OF_MONTH]

        val pvTime = TimePickerBuilder(this@PerfectInfoActivity, OnTimeSelectListener { date: Date?, v: View? ->
            mBinding.tvBirthday.text = (TimeUtils.date2String(date, "yyyy-MM-dd"))
            doSetButtonEnable()
        })
                .setTitleColor(Color.WHITE)
                .setSubmitColor(ColorUtils.getColor(R.color.white))
                .setCancelColor(ColorUtils.getColor(R.color.white))
                .setTitleBgColor(ColorUtils.getColor(R.color.color_161634))
                .setBgColor(ColorUtils.getColor(R.color.color_161634))
                .setTextColorCenter(ColorUtils.getColor(R.color.white))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setDividerColor(ColorUtils.getColor(R.color.transparent))
                .setItemVisibleCount(6)
                .setContentTextSize(12)
                .setSubCalSize(14)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .build()
        pvTime.show()
    }

    /**
     * 选择头像
     */
    private fun selectHeadImg() {
        // Opens the image gallery with a single-selection limit; only the first result's realPath
        // is uploaded, and cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        if (result.size > 0) {
                            val media = result[0]
                            val realPath = media.realPath
                            LogUtils.d(TAG, "result :$realPath")
                            uploadPhoto(File(realPath))
                        }
                    }

                    override fun onCancel() {}
                })
    }

    /**
     * 上传头像
     */
    private fun uploadPhoto(file: File) {
        // The dialog performs the upload under the avatar path name and reports back through the
        // listener.
        upLoadFileDialog = UpLoadFileDialog(this)
        upLoadFileDialog!!.show()
        upLoadFileDialog!!.upLoadPhoto(ALiUploadManager.PATH_NAME_AVATAR, file, object : OnUpLoadFileListener {
            override fun onComplete(imageBean: List<ImageBean>, msg: String) {
                // url from the first entry is used for display; path is the relative path that
                // doNext sends.
                val realName = imageBean[0].url
                val fileName = imageBean[0].path//文件相对路径

                LogUtils.i(TAG, "uploadPhoto url :$realName,path:$fileName")
                choiceImageUrl = fileName
                doSetButtonEnable()

                // Updates the field and button before this guard; all view work after it is
                // skipped once the screen is finishing.
                if (isFinishing) {
                    return
                }
                if (mBinding == null) {
                    return
                }

                // filePath is filled lazily from the saved app init config and kept for later
                // uploads.
                if (TextUtils.isEmpty(filePath)) {
                    val appInitInfoBean = SaveBeanUtils.getInstance().appInitInfoBean
                    if (appInitInfoBean != null && (!TextUtils.isEmpty(appInitInfoBean.configure.file_path_host))) {
                        filePath = appInitInfoBean.configure.file_path_host
                    }
                }

                // For paths with the ImagePathContact suffix, the full URL (filePath + fileName)
                // is resolved on the io scheduler and loaded into ivPre as a probe. Success shows
                // realName in the head image; failure clears choiceImageUrl. Both listeners
                // re-check choiceImageUrl because a later upload may have changed it first.
                // AutoDispose ends the lookup at ON_DESTROY.
                if (choiceImageUrl!!.endsWith(ImagePathContact.imagePathContact)) {
                    val requestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            if (!TextUtils.isEmpty(choiceImageUrl) && choiceImageUrl?.endsWith(ImagePathContact.imagePathContact) == true) {
                                ToastUtils.show("上传图片失败,请重新上传")
                                choiceImageUrl = ""
                            }
                            // Returning true tells Glide the listener handled the result, so Glide
                            // doesn't apply its own handling to ivPre.
                            return true
                        }

                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource,
                                                     isFirstResource: Boolean): Boolean {
                            if (!TextUtils.isEmpty(choiceImageUrl) && choiceImageUrl?.endsWith(ImagePathContact.imagePathContact) == true) {
                                ImageLoader.getInstance().load(this@PerfectInfoActivity, realName, mBinding.ivHeadImg, R.mipmap.default_head)
                                doSetButtonEnable()
                            }
                            // Returning true here also stops Glide from setting the probe drawable
                            // on ivPre; only ivHeadImg is updated.
                            return true
                        }
                    }
                    //异步获取图片地址
                    ImageUrlProcessor.getImageUrl(filePath + fileName).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@PerfectInfoActivity, Lifecycle.Event.ON_DESTROY)))
                            .subscribe { path -> Glide.with(this@PerfectInfoActivity).asDrawable().load(path).listener(requestListener).into(mBinding.ivPre) }
                } else {
                    // Other paths need no probe: the returned url goes straight into the head
                    // image.
                    ImageLoader.getInstance().load(this@PerfectInfoActivity, realName, mBinding.ivHeadImg, R.mipmap.default_head)
                    doSetButtonEnable()
                }
            }

            // Leaves choiceImageUrl and the current image unchanged.
            override fun onFilesEmpty() {

            }

            // Leaves choiceImageUrl and the current image unchanged.
            override fun onFailUploadFile(msg: String) {

            }
        })
    }

    /**
     * 1 highlights the first gender row; any other value highlights the second. The button check
     * runs first, using the gender field already set by the caller.
     */
    private fun selectSexItem(i: Int) {
        doSetButtonEnable()
        if (i == 1) {
            mBinding.ivSexMan.setBackgroundResource(R.mipmap.ic_man_head_selectec)
            mBinding.ivSexGirl.setBackgroundResource(R.mipmap.ic_woman_head)
        } else {
            mBinding.ivSexMan.setBackgroundResource(R.mipmap.ic_man_head)
            mBinding.ivSexGirl.setBackgroundResource(R.mipmap.ic_woman_head_selected)
        }
    }

    /**
     * Requires a non-empty name, birthday and city and a gender other than 0; it uses
     * clickability, not enabled state, and doesn't check the name length.
     */
    fun doSetButtonEnable() {
        val nickName = mBinding.etName.text.toString()
        val birthday = mBinding.tvBirthday.text.toString()
        val city = mBinding.tvCity.text.toString()
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(birthday) || TextUtils.isEmpty(city) || gender == 0) {
            mBinding.rlyNext.isClickable = false
        } else {
            mBinding.rlyNext.isClickable = true
        }
    }

    /**
     * 解析省市区json
     */
    private fun initJsonData() { //解析数据 只存省-市
        // Builds the two picker levels from BRCity.json; a province's null child entries are
        // dropped.
        val JsonData = GetJsonDataUtil().getJson(this, "BRCity.json")
        options1Items = parseData(JsonData)
        val it = options1Items.iterator()
        while (it.hasNext()) {
            val province = it.next()

            val cityList = ArrayList<LocationJsonBean>()
            for (i in province.childs.indices) {
                val locationBean = province.childs[i] as LocationJsonBean?
                if (locationBean != null) {
                    cityList.add(locationBean)
                }
            }
            // One list is added per province, even an empty one, so options2Items stays
            // index-aligned with options1Items.
            options2Items.add(cityList)
        }
        isLoadedCityData = true
    }

    private fun parseData(result: String?): ArrayList<LocationJsonBean> { //Gson 解析
        val detail = ArrayList<LocationJsonBean>()
        try {
            // A null or malformed string ends in the catch, and the method returns whatever was
            // parsed before the failure, possibly an empty list.
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: LocationJsonBean = gson.fromJson(data.optJSONObject(i).toString(), LocationJsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun showPickerView() { // 弹出选择器
        val pvOptions: OptionsPickerView<*> = OptionsPickerBuilder(this@PerfectInfoActivity, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = if (options1Items.size > 0) options1Items[options1].pickerViewText else ""
            val tx2 = if (options2Items.size > 0 && options2Items[options1].size > 0) options2Items[options1][option2].pickerViewText else ""
            // The selection is accepted only if the city index is within that province's list and
            // the city's parent_id equals the province's region_id; otherwise nothing changes.
            // Only the city name is shown, unlike the province+city label from onActivityResult.
            if (option2 < options2Items[options1].size && TextUtils.equals(options2Items[options1][option2].parent_id, options1Items[options1].region_id)) {
                if (null == locationJsonBean) {
                    locationJsonBean = LocationJsonBean()
                }
                locationJsonBean!!.parent_id=options1Items[options1].region_id
                locationJsonBean!!.region_id=options2Items[options1][option2].region_id
                mBinding.tvCity.text = tx2
                mBinding.tvCity.setTextColor(ColorUtils.getColor(R.color.grey_9894a1))
                doSetButtonEnable()
            }
        })
                .setTitleText("")
                .setSubmitColor(ColorUtils.getColor(R.color.black))
                .setCancelColor(ColorUtils.getColor(R.color.black))
                .setTitleBgColor(ColorUtils.getColor(R.color.white))
                .setTextColorCenter(ColorUtils.getColor(R.color.black))
                .setBgColor(ColorUtils.getColor(R.color.white))
                .setContentTextSize(12)
                .setSubCalSize(14)
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(4.0f)
                .isAlphaGradient(true)
                .build<Any>()

        // The casts fit the generic setPicker signature; passing only two lists gives a linked
        // province/city picker with no third wheel.
        pvOptions.setPicker(options1Items as List<Nothing>, options2Items as List<Nothing>)
        pvOptions.show()
    }
}
