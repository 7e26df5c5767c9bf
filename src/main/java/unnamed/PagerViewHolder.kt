package unnamed

import android.view.View

/** One page of a BasePagerAdapter. */
class PagerViewHolder(val itemView: View)
