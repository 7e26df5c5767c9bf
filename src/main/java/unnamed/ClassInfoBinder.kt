/*
 * Binds one ClassInfo row of the all-classes list. It casts holder and item, fills in the time,
 * trial tag, subject and student with their images, then styles the status badge and picks which
 * buttons show from classroomStatus and classType. Every listener is set again on each bind, so a
 * recycled row's clicks always act on the info it shows now.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.databinding.ItemAllClassesInfoBinding
import com.elvilia.tutor.home.holder.ClassInfoClickListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One row of All classes: start time and day, trial tag, subject, student, the status badge
 * (classroomStatus "1"/"3" ongoing, "2" in the theme colour, else finished) and its buttons (status
 * "3": feedback to write or read; else materials, and reschedule for status "1" of type "2").
 */
class ClassInfoBinder : BaseItemDelegate() {
    class ClassInfoViewHolder(val binding: ItemAllClassesInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        ClassInfoViewHolder(ItemAllClassesInfoBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val binding = (holder as ClassInfoViewHolder).binding
        val info = item as ClassInfo
        val context = binding.root.context
        /**
         * A null startTime leaves both time views untouched.
         */
        info.startTime?.let {
            // Formats in the device's default time zone with US AM/PM text, so 14:05 becomes
            // "02:05 PM".
            binding.tvClassTime.text = SimpleDateFormat("hh:mm a", Locale.US).format(Date(it))
            binding.tvClassSubTime.text = "/ " + DateFormatter.formatMonthDay(it) + ", " + DateFormatter.getYear(it)
        }
        /**
         * Only classType "1" shows the trial tag.
         */
        binding.tvClassTrial.visibility = if (info.classType == "1") View.VISIBLE else View.GONE
        image(info.subjectIcon, 0).into(binding.ivClass)
        binding.tvClass.text = info.subjectName
        image(info.studentAvatarUrl, ImageRequest.CIRCLE).into(binding.ivTeacher)
        binding.tvTeacher.text = info.studentName
        binding.btMaterials.setOnClickListener { ClassPages.openClassDetail(it.context, info.id, info.studentId) }
        /**
         * Destructures the badge's drawable and colour ids; a null or unknown status falls to
         * else.
         */
        val (background, color) = when (info.classroomStatus) {
            "1", "3" -> R.drawable.bg_home_class_status_ongoing to R.color.epoch_color_19
            "2" -> R.drawable.bg_home_class_status_ongoing_new to R.color.epoch_theme_color
            else -> R.drawable.bg_home_class_status_finished to R.color.epoch_color_01_40a
        }
        binding.clStatus.setBackgroundRes(background)
        binding.tvStatus.text = info.classroomStatusDesc
        /**
         * getColor on the Context resolves the colour id to an ARGB int for the current theme.
         */
        binding.tvStatus.setTextColor(context.getColor(color))
        /**
         * Each branch sets the visibility of both llButtonContainer and btFeedback, so a recycled
         * row never keeps the other branch's buttons.
         */
        if (info.classroomStatus == "3") {
            binding.llButtonContainer.visibility = View.GONE
            binding.btFeedback.visibility = View.VISIBLE
            binding.btFeedback.text = context.getString(
                if (info.classFeedbackContent == null) R.string.write_class_feedback else R.string.read_class_feedback
            )
            binding.btFeedback.setOnClickListener(ClassInfoClickListener(this, info))
        } else {
            binding.llButtonContainer.visibility = View.VISIBLE
            binding.btFeedback.visibility = View.GONE
            // Reschedule needs status "1" and type "2" together; its listener is set even while it
            // is hidden.
            binding.btReschedule.visibility =
                if (info.classroomStatus == "1" && info.classType == "2") View.VISIBLE else View.GONE
            binding.btReschedule.setOnClickListener(ClassInfoClickListener(info, this))
        }
    }

    /**
     * A null or empty URL is swapped for a fixed non-empty string. The same default head image is
     * the placeholder and error image for icons and avatars alike.
     */
    private fun image(url: String?, transformation: Int) = ImageRequest.Builder(context, Drawable::class.java).apply {
        this.url = if (url.isNullOrEmpty()) "imageloader" else url
        this.transformation = transformation
        placeholderRes = R.drawable.my_default_head
        errorRes = R.drawable.my_default_head
    }
}
