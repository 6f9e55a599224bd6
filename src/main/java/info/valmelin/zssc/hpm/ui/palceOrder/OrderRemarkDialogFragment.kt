/*
 * Shows a bottom-anchored dialog where the user edits an order remark of up to 200 characters and
 * hands it to the hosting activity. newInstance stores an initial remark in the arguments.
 * onActivityCreated then fills the field from them and wires the listeners, which needs the
 * binding created in onCreateView. The text watcher keeps a live count and trims overflow. The
 * confirm button passes the text only when the activity implements OnClickListener, then
 * dismisses. The binding is cleared in onDestroyView.
 */
package info.valmelin.zssc.hpm.ui.palceOrder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import info.valmelin.zssc.databinding.DlgFragmentOrderRemarkBinding
import info.valmelin.zssc.util.ToastUtil
import jiguang.chat.adapter.TextWatcherAdapter

class OrderRemarkDialogFragment : DialogFragment() {
    private var _binding: DlgFragmentOrderRemarkBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DlgFragmentOrderRemarkBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //软键盘弹出时调整弹窗大小
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the dialog starts, once its window exists, and applies a transparent
        // background, bottom gravity, full width and content height.
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    /**
     * Holds the remark read from the arguments; it stays null when none was passed.
     */
    var text_remark: String? = null

    private fun initData() {
        // requireArguments is reached only after the null check, so it cannot throw here.
        if (arguments != null) text_remark = requireArguments().getString(REMARK)
        if (text_remark != null) binding.etRemark.setText(text_remark)
    }

    private fun initListener() {
        binding.etRemark.addTextChangedListener(object : TextWatcherAdapter() {
            // temp keeps the latest text from onTextChanged so that afterTextChanged can read its
            // length.
            private var temp: CharSequence? = null
            private var editStart = 0
            private var editEnd = 0
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                temp = s
            }

            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                editStart = binding.etRemark.selectionStart
                editEnd = binding.etRemark.selectionEnd
                // The counter shows the current length against the limit; for example, 57
                // characters display as 57/200.
                binding.tvRemarkCount.text = temp!!.length.toString() + "/200"
                // Beyond 200 characters, one character before the cursor and any selected text are
                // removed, then the cursor is restored.
                if (temp!!.length > 200) {
                    s.delete(editStart - 1, editEnd)
                    val tempSelection = editStart
                    binding.etRemark.text = s
                    // Reassigning the text resets the cursor, so the position saved before the
                    // deletion is set again.
                    binding.etRemark.setSelection(tempSelection)
                    ToastUtil.showCenterToast(context, "输入字数超过200")
                }
            }
        })
        binding.ivClose.setOnClickListener { dismiss() }
        binding.btnDetermine.setOnClickListener {
            val activity = activity
            // Does nothing if the fragment has no activity or the activity is finishing.
            if (activity == null || requireActivity().isFinishing()) return@setOnClickListener
            // If the host activity does not implement OnClickListener, a click neither delivers
            // the remark nor closes the dialog.
            if (activity is OnClickListener) {
                activity.onDetermine(binding.etRemark.text.toString())
                dismiss()
            }
        }
    }

    /**
     * Host activities implement this to receive the confirmed remark text.
     */
    interface OnClickListener {
        fun onDetermine(remark: String)
    }

    companion object {
        val REMARK = "remark"
        /**
         * Stores the remark under REMARK; with a null remark, initData skips setText and the field
         * stays empty.
         */
        fun newInstance(remark: String?): OrderRemarkDialogFragment {
            val fragment = OrderRemarkDialogFragment()
            val bundle = Bundle()
            bundle.putString(REMARK, remark)
            fragment.arguments = bundle
            return fragment
        }
    }
}
