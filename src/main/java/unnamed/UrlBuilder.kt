package unnamed

import android.view.View
import androidx.annotation.DrawableRes

object UrlBuilder {
    /** Sets a view's background drawable (name names the view, for messages). */
    @JvmStatic
    fun applyBackground(view: View, name: String, @DrawableRes drawableRes: Int) {
        view.setBackgroundResource(drawableRes)
    }
}
