/*
 * A framed input field for the login screens. XML attributes choose the title, the hint and the
 * input mode, and the view then inflates its layout and hands the padded title to the
 * TitleBorderLayout frame. An eye icon switches the field between masked and visible password
 * input. Callers read the trimmed text through the text property, and each TextChangeCallback they
 * add is wrapped in a TextChangeWatcher that reports that trimmed text after every edit. Every
 * member that touches bg, inputView or imgPasswordEye relies on initViews having assigned these
 * lateinit views first.
 */
package com.elvilia.tutor.login.view

import android.content.Context
import android.graphics.Typeface
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.view.FormattedEditText
import com.zensazo.android.common.layout.YtkFrameLayout
import unnamed.BooleanCallback
import unnamed.InputFocusListener
import unnamed.TextChangeCallback
import unnamed.onClick

class LoginInputView : YtkFrameLayout {
    lateinit var bg: TitleBorderLayout
    private lateinit var inputView: FormattedEditText
    private lateinit var imgPasswordEye: ImageView
    //输入框类型（普通文本输入/邮箱输入/密码输入）
    private var inputMode = DEFAULT_INPUT_MODE

    //是否必填项
    private var required = false
    //输入框的状态监听器
    var listener: BooleanCallback? = null
    //配置外观--输入框的提示标题
    private var title: String? = ""
    //配置外观--输入框的提示内容
    private var hint: String? = ""

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context) : super(context)

    /**
     * Attributes are read before inflating, so title, hint and inputMode already hold their final
     * values when the child views are configured below; with null attrs they keep their defaults:
     * empty title and hint, plain text mode.
     */
    override fun initViews(context: Context?, inflater: LayoutInflater, attrs: AttributeSet?) {
        attrs?.apply {
            readAttributes(this)
        }

        inflater.inflate(R.layout.view_login_input, this, true)
        bg = findViewById<TitleBorderLayout>(R.id.login_input_bg)!!
        inputView = findViewById<FormattedEditText>(R.id.login_input_edit)!!
        imgPasswordEye = findViewById<ImageView>(R.id.login_password_eye)!!
        // A selected eye means the password is masked, which matches the masked type that password
        // mode sets just below.
        imgPasswordEye.isSelected = true
        // The spaces on both sides leave a gap between the text and the frame's top line, because
        // the frame stops its line at the text's measured width; for example "Email" becomes "
        // Email ".
        bg.title = " $title "
        // Mode 0, or any value other than 2 or 3, keeps whatever input type the inflated layout
        // gives the field.
        when (inputMode) {
            INPUT_MODE_EMAIL -> inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            INPUT_MODE_PASSWORD -> inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        inputView.hint = hint
        // 输入框的状态监听
        inputView.onFocusChangeListener = InputFocusListener(this)
        // Each tap flips the eye and swaps between masked and visible password types; the cursor
        // is then put back after the last character so typing carries on at the end.
        imgPasswordEye.onClick {
            imgPasswordEye.isSelected = !imgPasswordEye.isSelected
            if (imgPasswordEye.isSelected) {
                inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            } else {
                inputView.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }
            val len = inputView.text?.length
            // With null text the selection is left as it is.
            if (len != null) {
                inputView.setSelection(len)
            }
        }
    }

    /**
     * Values are read from the LoginInput styleable by index. A missing title or hint comes back
     * as null, and a missing mode falls back to plain text. The TypedArray must not be used after
     * recycle.
     */
    fun readAttributes(attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LoginInput, 0, 0)
        title = a.getString(5)
        a.getResourceId(6, R.color.white)
        inputMode = a.getInt(2, DEFAULT_INPUT_MODE)
        a.getBoolean(0, false)
        hint = a.getString(4)
        a.recycle()
    }

    /**
     * 添加文本改变回调
     */
    fun addTextChangeCallback(callback: TextChangeCallback) {
        // Every call adds another watcher, so callbacks registered earlier keep firing too.
        val watcher = TextChangeWatcher(callback, this)
        inputView.addTextChangedListener(watcher)
    }

    /**
     * 标题和边框使用主题色
     */
    fun applyThemeColor() {
        bg.titleColor = resources.getColor(R.color.epoch_color_06)
        bg.borderColor = resources.getColor(R.color.epoch_color_06)
    }

    /**
     * 获取输入框里的内容
     */
    val text: String
        get() {
            return inputView.realText.toString().trim()
        }

    /**
     * 密码输入时，是否显示眼睛
     */
    fun setPasswordEyeShow(show: Boolean) {
        // GONE also removes the eye from layout, so it takes up no space.
        imgPasswordEye.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * 字体
     */
    var typeface: Typeface?
        get() = inputView.typeface
        set(value) {
            inputView.typeface = value
        }

    companion object {
        //输入框类型--普通文本输入
        private const val DEFAULT_INPUT_MODE = 0
        //输入框类型--邮箱输入
        private const val INPUT_MODE_EMAIL = 2
        //输入框类型--密码输入
        private const val INPUT_MODE_PASSWORD = 3
    }
}
