/*
 * Shows a dialog whose text comes from its arguments, with a confirm button that dismisses it.
 * newInstance puts the title and content into the argument bundle, and the getters read them back
 * with an empty-string fallback. onViewCreated binds the content and wires up the button.
 */
package com.hs.shenglang.ui.login

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.hs.shenglang.R
import com.hs.shenglang.databinding.FragmentMessgeDialogBinding
import java.util.Calendar

class MessageDialogFg : AppCompatDialogFragment(), View.OnClickListener {

    private val title get() = arguments?.getString("title") ?: ""
    private val content get() = arguments?.getString("content") ?: ""
    private var block: ((selContent: String, time: Calendar) -> Unit)? = null

    private lateinit var binding: FragmentMessgeDialogBinding

    companion object {
        /**
         * Keeping the values in arguments lets the framework restore them when it recreates the
         * fragment.
         */
        fun newInstance(strTitle: String, showContent: String): MessageDialogFg {
            val fg = MessageDialogFg()
            fg.arguments = Bundle().apply {
                putString("title", strTitle)
                putString("content", showContent)
            }
            return fg
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMessgeDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        binding.tvContent.text = content
        binding.tvConfirm.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        // The only click handled is the confirm button, which closes the dialog.
        when (v?.id) {
            R.id.tvConfirm -> {
                dismiss()
            }
        }
    }
}
