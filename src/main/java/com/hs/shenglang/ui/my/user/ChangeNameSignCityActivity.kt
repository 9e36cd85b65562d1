/*
 * Lets the user edit one profile text value (nickname, signature or city), chosen by the integer
 * type passed to start. initData reads the type and the current content from the intent. It then
 * adapts the title, hint, input filter or box height, and wires the title bar's save button.
 * doRightText validates the text, returns it with the type to the caller through setResult, then
 * finishes. The error label that doRightText shows is hidden again by the text watcher once the
 * field is no longer empty.
 */
package com.hs.shenglang.ui.my.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.blankj.utilcode.util.ColorUtils
import com.hs.shenglang.R
import com.hs.shenglang.databinding.ActivityChangeNameSignCityBinding
import com.hs.shenglang.net.AppApi
import com.hs.shenglang.net.RetrofitHelper
import com.braritec.android.basic.base.BaseActivity
import com.braritec.android.basic.mvp.IPresenter

import io.reactivex.disposables.CompositeDisposable

/**
 * Describe: 修改用户信息
 */
class ChangeNameSignCityActivity : BaseActivity<ActivityChangeNameSignCityBinding, IPresenter>(), View.OnClickListener {

    /**
     * Selects the edited field: 0 is nickname, 1 is signature, 2 is city; any other value keeps
     * the layout's default title and hint but still returns the entered text.
     */
    private var type = 0

    private var appApi: AppApi? = null
    private var mDisposables: CompositeDisposable? = null

    companion object {
        /**
         * The context must be an Activity because the screen is opened for a result with request
         * code 2; passing any other Context fails the cast.
         */
        @JvmStatic
        fun start(context: Context, type: Int, content: String?) {
            val starter = Intent(context, ChangeNameSignCityActivity::class.java)
            starter.putExtra("type", type)
            starter.putExtra("content", content)
            (context as Activity).startActivityForResult(starter, 2)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBinding.clTitle.setBackgroundColor(ColorUtils.getColor(R.color.color_f4f4f4))
        type = intent.getIntExtra("type", 0)
        val content = intent.getStringExtra("content")
        when (type) {
            0 -> {//昵称
                titleBinding.tvTitle.text = "修改昵称"
                mBinding.etEdit.hint = "请填写昵称"
                // Caps typed nickname input at 8 characters, the same upper bound that doRightText
                // checks again before saving.
                val maxLengthFilter = InputFilter.LengthFilter(8)
                mBinding.etEdit.filters = arrayOf<InputFilter>(maxLengthFilter)
            }
            1 -> {
                titleBinding.tvTitle.text = "修改个性签名"
                mBinding.etEdit.hint = "请填写个性签名"
                val params = mBinding.etEdit.layoutParams
                params.height = resources.getDimensionPixelOffset(R.dimen.dp_170)
            }
            2 -> {
                titleBinding.tvTitle.text = "修改城市"
                mBinding.etEdit.hint = "请填写城市"
            }
        }
        val rightText = titleBinding.tvRightText
        rightText.text = "保存"
        rightText.setTextColor(ColorUtils.getColor(R.color.white))
        rightText.setBackgroundResource(R.drawable.bg_c16_cc8dfd_845afe)
        rightText.visibility = View.VISIBLE
        rightText.setOnClickListener(this)
        // Existing content is prefilled only when it is non-empty and not the bare placeholder
        // prompt, so an unset value leaves the hint visible instead.
        if (!TextUtils.isEmpty(content) && content != "请填写") {
            mBinding.etEdit.setText(content)
        }

        appApi = RetrofitHelper.getInstance().create(AppApi::class.java)
        mDisposables = CompositeDisposable()
        mBinding.etEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s.toString())) {
                    mBinding.tvError.visibility = View.GONE
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposables?.dispose()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_rightText -> {
                doRightText()
            }
            else -> {
            }
        }
    }

    /**
     * Nicknames must be 2 to 8 characters: a one-character nickname is rejected, while a
     * 5-character one passes; signature and city only need to be non-empty. On success the caller
     * receives the type under "type" and the text under "str".
     */
    private fun doRightText() {
        val text = mBinding.etEdit.text.toString()
        if (TextUtils.isEmpty(text)) {
            mBinding.tvError.text = "修改内容不能为空"
            mBinding.tvError.visibility = View.VISIBLE
            return
        }
        if (type == 0 && text.length == 1) {
            mBinding.tvError.text = "昵称至少2个中文"
            mBinding.tvError.visibility = View.VISIBLE
            return
        }
        //限制8个字
        if (type == 0 && text.length > 8) {
            mBinding.tvError.text = "昵称至多8个中文"
            mBinding.tvError.visibility = View.VISIBLE
            return
        }
        val i = Intent()
        i.putExtra("type", type)
        i.putExtra("str", text)
        this.setResult(RESULT_OK, i)
        this.finish()

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_change_name_sign_city
    }

    override fun needSuperTitle(): Boolean {
        return true
    }
}
