/*
 * The adapter and listeners of the debug log window. LogAdapter renders entries as text lines, and
 * the listeners act on the DebugView they are given: they switch its auto-scroll, change its level
 * filter and slide its panel away.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.debugwindow.log.LogLevel
import com.elvilia.tutor.debugwindow.view.DebugView
import com.elvilia.tutor.debugwindow.view.HidePanelAnimatorListener
import com.elvilia.tutor.debugwindow.view.TextLogView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The debug window's lines, one TextLogView each: "time level/tag: message". */
internal class LogAdapter(var items: List<LogEntry>) : RecyclerView.Adapter<LogAdapter.Holder>() {
    class Holder(val view: TextLogView) : RecyclerView.ViewHolder(view)

    /**
     * One formatter per adapter, used only while binding; it writes wall-clock time to the
     * millisecond.
     */
    private val time = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextLogView(parent.context))

    /**
     * items is read directly, so after a new list is assigned the adapter must be notified before
     * the list redraws.
     */
    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = items[position]
        // The level shows as its first letter, so a level named WARN, tag Net, at 14:03:07.250
        // reads "14:03:07.250 W/Net: message".
        holder.view.logText.text = "${time.format(Date(entry.timestamp))} ${entry.level.name[0]}/${entry.tag}: ${entry.message}"
    }
}

/** The debug window follows new lines while its list is at the bottom, and stops while the user scrolls back. */
class LogScrollListener(private val debugView: DebugView) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Checked only when scrolling stops: canScrollVertically(1) is false at the bottom, which
        // turns following on, and true anywhere above, which turns it off.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) debugView.autoScroll = !recyclerView.canScrollVertically(1)
    }
}

/** The debug window's level spinner: lines below the picked level are hidden. */
class LevelSelectedListener(private val debugView: DebugView) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes LogLevel.VALUES, so the spinner's entries must be in that same order.
        debugView.level = LogLevel.VALUES[position]
        debugView.refreshLogs(false)
    }

    /**
     * Keeps the current level when the selection clears.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}

/** Kind 1, the debug window's hide: its panel slides down over 300 ms, leaving the handle. */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other kinds do nothing, and kind 1 needs a DebugView target, otherwise the cast throws.
        if (kind == 1) {
            val view = target as DebugView
            // Moving the panel down by panelHeight pushes it out past the window's bottom;
            // HidePanelAnimatorListener is told when the animation starts and ends.
            view.detailContainer.animate().translationY(DebugView.panelHeight.toFloat()).setDuration(300)
                .setListener(HidePanelAnimatorListener(view)).start()
        }
    }
}
