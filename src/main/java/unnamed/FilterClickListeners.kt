package unnamed

import android.view.View
import com.elvilia.tutor.home.holder.FilterClassesHolder

/** The filter row's month: asks the screen to open the month picker. */
class DateClickListener(private val holder: FilterClassesHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewModel.filterState.value = kind
    }
}

/** The filter row's status: asks the screen to open the status picker. */
class StatusClickListener(private val holder: FilterClassesHolder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.viewModel.statusFilter.value = kind
    }
}
