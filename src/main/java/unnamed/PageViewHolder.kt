package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One page of a LoopPagerAdapter. */
open class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
