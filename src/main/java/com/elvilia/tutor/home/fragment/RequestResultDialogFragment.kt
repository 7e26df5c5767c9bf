/*
 * Shows the outcome of a booking request in a dialog sized to 80% of the screen width. Results
 * come from a view model scoped to the activity, so the host activity and other fragments share
 * the same instance. Changes to latestResult are handed to BookingResultObserver, which receives
 * this fragment. When the dialog is dismissed, the fragment clears the reported flag and asks the
 * view model for the next result, which lets queued results appear one after another.
 */
package com.elvilia.tutor.home.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.elvilia.tutor.databinding.DialogRequestResultBinding
import com.elvilia.tutor.home.viewmodel.BookingRequestResultViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import unnamed.BookingResultObserver
import unnamed.DateFormatter
import unnamed.LocaleConstants
import unnamed.TimeFormatter

class RequestResultDialogFragment : DialogFragment() {

    lateinit var binding: DialogRequestResultBinding
    val viewModel by activityViewModels<BookingRequestResultViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogRequestResultBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            // The width is 80% of the screen width, truncated to whole pixels. For example, 1080
            // px gives 864 px, and the height wraps its content.
            val screenWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
            setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once the
        // dialog's view is destroyed.
        viewModel.latestResult.observe(viewLifecycleOwner, BookingResultObserver(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is reset before emitNextResult is called, so the next result is emitted with
        // reported already set to false.
        viewModel.apply {
            this.reported = false
            this.emitNextResult()
        }
    }

    fun showClassTime(timestamp: Long?, source: String?) {
        // A null timestamp returns early and leaves the title text and visibility exactly as they
        // were.
        if (timestamp == null) {
            return
        }

        val instant = Instant.ofEpochMilli(timestamp)
        val zoneId = ZoneId.systemDefault()
        val zonedDateTime = instant.atZone(zoneId)
        // This gives the full weekday name, with the instant converted using the device's default
        // time zone.
        val tvDate = zonedDateTime
            .format(DateTimeFormatter.ofPattern("EEEE", LocaleConstants.english))
        val tvTime = TimeFormatter.format(timestamp, "hh:mm a")
        val tvMonth = DateFormatter.formatMonthDay(timestamp)
        val tvYear = DateFormatter.getYear(timestamp)
        // The text is built as "time / weekday, month-day year", and source is then appended
        // directly with no separator.
        val text = StringBuilder()
            .append(tvTime).append(" / ")
            .append(tvDate).append(", ")
            .append(tvMonth).append(" ")
            .append(tvYear).toString()
        binding.tvClassTitle.text = text + source
        binding.tvClassTitle.visibility = View.VISIBLE
    }
}
