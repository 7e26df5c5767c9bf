/*
 * Supplies the CommonAlertDialog base with a title, message, image, button texts, description
 * gravity and colours read from the fragment arguments under fixed keys. Only the positive text
 * and the three colours have explicit fallbacks.
 */
package unnamed

import android.view.Gravity
import android.view.View
import com.elvilia.tutor.commonui.dialog.data.ImgData

open class BaseMessageDialog : CommonAlertDialog() {

    override fun getTitle(): String? {
        return this.arguments?.getString("title")
    }

    override fun getDescription(): String? {
        return this.arguments?.getString("message")
    }

    override fun getImgData(): ImgData? {
        return this.arguments?.getParcelable<ImgData>("image")
    }

    override fun getPositiveText(): String? {
        // With no "ok_text" argument the base class's positive text is kept, but a missing
        // "cancel_text" yields null.
        return arguments?.getString("ok_text") ?: super.getPositiveText()
    }

    override fun getNegativeText(): String? {
        return arguments?.getString("cancel_text")
    }

    override fun getDescGravity(): Int {
        // Bundle.getInt returns 0 for an absent key, so Gravity.CENTER is used only when there are
        // no arguments at all.
        return arguments?.getInt("gravity") ?: Gravity.CENTER
    }

    override fun getDescTextColorRes(): Int {
        return getColorArgument("desc_color", R.color.epoch_color_01)
    }

    override fun getPositiveTextColorRes(): Int {
        return getColorArgument("ok_color", R.color.epoch_theme_color)
    }

    override fun getNegativeTextColorRes(): Int {
        return getColorArgument("cancel_color", R.color.epoch_color_01_80a)
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views.clear()
    }

    private val views = mutableMapOf<Int, View>()
}
