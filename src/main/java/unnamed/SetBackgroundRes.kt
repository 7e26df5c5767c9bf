package unnamed

import android.view.View
import androidx.annotation.DrawableRes

/** Sets the view's background to a drawable resource. */
fun View.setBackgroundRes(@DrawableRes res: Int) = setBackgroundResource(res)
