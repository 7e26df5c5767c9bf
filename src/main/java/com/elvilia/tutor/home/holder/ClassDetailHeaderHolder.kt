/*
 * Binds the header row of a class detail list: a time range, the subject icon and name, a lesson
 * status badge, the student avatar and name, and a consultant or learning partner line. The
 * delegate creates holders backed by a view binding. On each bind it casts the row to ClassInfo
 * and fills every view from it. Both images go through ZbImageLoader, which must be initialised
 * before any row binds, or the bind throws. The profile button hands the bound class to an
 * activity-scoped UploadViewModel, and a private helper styles the status badge.
 */
package com.elvilia.tutor.home.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.home.feed.ClassInfo
import com.elvilia.tutor.databinding.ItemClassDetailsTimeBinding
import unnamed.BaseItemDelegate
import com.elvilia.tutor.home.viewmodel.ClassDetailViewModel
import unnamed.ExceptionHelper
import unnamed.ZbImageLoader
import unnamed.ImageRequest
import unnamed.TimeFormatter
import unnamed.UploadViewModel

class ClassDetailHeaderHolder : BaseItemDelegate() {

    /**
     * Resolved lazily from the hosting activity's ViewModelStore, so every delegate and fragment
     * of that activity that asks for ClassDetailViewModel gets the same instance.
     */
    private val viewModel: ClassDetailViewModel by ViewModelLazy(
        ClassDetailViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    class DetailViewHolder(val binding: ItemClassDetailsTimeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return DetailViewHolder(ItemClassDetailsTimeBinding.inflate(inflater, parent, false))
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
        val detailViewHolder = holder as DetailViewHolder
        val classItem = item as ClassInfo
        detailViewHolder.binding.apply {
            // A null start or end time is formatted as 0L, so a class with a missing time still
            // shows a range instead of failing.
            tvTime.text = TimeFormatter.format(
                classItem.startTime ?: 0L,
                "KK:mm aa"
            ) + " - " + TimeFormatter.format(classItem.endTime ?: 0L, "KK:mm aa")
            // Subject icon, falling back to the default image when no URL is set
            val subjectContext = context
            // Checked before each of the two image requests; binding with no loader installed
            // throws the logged exception and builds no request.
            if (ZbImageLoader.loader == null) {
                throw ExceptionHelper.logAndCreate(
                    "ZbImageLoader",
                    "ZbImageLoader is not initialization",
                    "ZbImageLoader is not initialization"
                )
            }
            val subjectIcon = classItem.subjectIcon
            val subjectRequest = ImageRequest.Builder(subjectContext, Drawable::class.java)
            // A null or empty icon is replaced by the fixed "imageloader" string, so the builder
            // never gets an empty url; the default head drawable is set as both placeholder and
            // error image.
            subjectRequest.url = if (TextUtils.isEmpty(subjectIcon)) "imageloader" else subjectIcon
            subjectRequest.placeholderRes = R.drawable.my_default_head
            subjectRequest.errorRes = R.drawable.my_default_head
            subjectRequest.into(ivSubject)
            // Class type "1" appends " Trial" to the subject name, so "Math" becomes "Math Trial";
            // every other type shows the name unchanged.
            if (classItem.classType == "1") {
                tvSubject.text = classItem.subjectName + " Trial"
            } else {
                tvSubject.text = classItem.subjectName
            }
            // When classroomStatus is null, neither label's visibility is touched, so a recycled
            // row keeps whatever the previous item left.
            classItem.classroomStatus?.let { classroomStatus ->
                if (classroomStatus.toInt() > 3) {
                    tvLessonStatus.visibility = View.GONE
                    tvSecondLessonStatus.visibility = View.VISIBLE
                    bindStatus(
                        tvSecondLessonStatus,
                        classItem.classroomStatus,
                        classItem.classroomStatusDesc
                    )
                } else {
                    tvLessonStatus.visibility = View.VISIBLE
                    tvSecondLessonStatus.visibility = View.GONE
                    bindStatus(
                        tvLessonStatus,
                        classItem.classroomStatus,
                        classItem.classroomStatusDesc
                    )
                }
            }
            // Student avatar, falling back to the default image when no URL is set
            val studentContext = context
            if (ZbImageLoader.loader == null) {
                throw ExceptionHelper.logAndCreate(
                    "ZbImageLoader",
                    "ZbImageLoader is not initialization",
                    "ZbImageLoader is not initialization"
                )
            }
            val studentAvatarUrl = classItem.studentAvatarUrl
            val studentRequest = ImageRequest.Builder(studentContext, Drawable::class.java)
            studentRequest.url = if (!TextUtils.isEmpty(studentAvatarUrl)) studentAvatarUrl else "imageloader"
            studentRequest.transformation = ImageRequest.CIRCLE
            studentRequest.placeholderRes = R.drawable.my_default_head
            studentRequest.errorRes = R.drawable.my_default_head
            studentRequest.into(ivStudent)
            tvStudent.text = "Student: ${classItem.studentName}"
            // Trial classes (type "1") name the consultant; all other types name the learning
            // partner.
            if (classItem.classType == "1") {
                tvConsultant.text = "Consultant: ${classItem.consultantName}"
            } else {
                tvConsultant.text = "Learning Partner: ${classItem.learningPartnerName}"
            }
            ivProfile.setOnClickListener {
                // Publishes this row's class to the activity-scoped UploadViewModel, so observers
                // of studentProfile in the same activity receive it.
                ViewModelProvider(requireActivity())[UploadViewModel::class.java].studentProfile.value = classItem
            }
        }
    }

    /**
     * Styles one status label. "1" and "2" get the ongoing background and colour; every other
     * value, including null, gets the finished look. The second label is only used for statuses
     * above 3, so it always gets the finished style.
     */
    private fun bindStatus(tvLessonStatus: TextView, lessonStatus: String?, lessonStatusDesc: String?) {
        if (lessonStatus == "1" || lessonStatus == "2") {
            tvLessonStatus.background =
                ContextCompat.getDrawable(tvLessonStatus.context, R.drawable.bg_class_status_ongoing)
            tvLessonStatus.text = lessonStatusDesc
            tvLessonStatus.context?.resources?.let {
                tvLessonStatus.setTextColor(
                    it.getColor(
                        R.color.epoch_color_19
                    )
                )
            }
        } else {
            tvLessonStatus.background =
                ContextCompat.getDrawable(tvLessonStatus.context, R.drawable.bg_class_status_finished)
            tvLessonStatus.text = lessonStatusDesc
            tvLessonStatus.context?.resources?.let {
                tvLessonStatus.setTextColor(
                    it.getColor(
                        R.color.epoch_color_01_40a
                    )
                )
            }
        }
    }
}
