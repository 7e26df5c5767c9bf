/*
 * The profile tab. onCreateView wires four navigation rows and shows the session's cached profile
 * at once. Each onResume starts a teacher-profile request, and its ProfileLoadCallback updates
 * profile and calls updateProfileViews. bindRow gives every row its title, hides its right-hand
 * text and routes its click.
 */
package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilia.tutor.R
import com.elvilia.tutor.account.api.ProfileApi
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.commondata.account.Profile
import com.elvilia.tutor.databinding.FragmentMiscBinding
import com.elvilia.tutor.home.view.MiscItemView
import com.elvilia.tutor.router.EpochRouter
import unnamed.ProfileLoadCallback
import unnamed.UserSessionManager
import unnamed.onClick

/**
 * The MISC tab: the teacher's avatar, name and level (ProfileLoadCallback fills them from the
 * teacher profile), and the rows that open My profile, Settings, Calendar subscription and Paid
 * lessons.
 */
class HomeMiscFragment : BaseFragment() {
    lateinit var binding: FragmentMiscBinding

    /** The profile shown; ProfileLoadCallback sets it from the stored one after each load. */
    @JvmField
    var profile: Profile? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMiscBinding.inflate(inflater, container, false)
        bindRow(binding.miscMyProfile, R.string.misc_my_profile, "/misc/myProfile")
        bindRow(binding.miscSettings, R.string.misc_settings, "/misc/setting")
        // These two rows are looked up by id and asserted non-null, so the inflated layout must
        // contain both ids or this throws.
        bindRow(binding.root.findViewById<MiscItemView>(R.id.misc_calendar_subscribe)!!, R.string.misc_calendar_subscribe, "/misc/calendarSubscribe")
        bindRow(binding.root.findViewById<MiscItemView>(R.id.misc_pay_lessons)!!, R.string.misc_pay_lessons, "/misc/payLessons")
        // The cached profile fills the name before any network reply. With no profile, the name is
        // left empty.
        profile = UserSessionManager.getInstance().profile
        updateProfileViews()
        // The loading state is shown before the first request starts in onResume.
        binding.state.showLoading()
        return binding.root
    }

    /** The profile is fetched again each time the tab shows, so an edit made elsewhere appears. */
    override fun onResume() {
        super.onResume()
        // The fragment itself is passed to the callback, which writes profile and refreshes the
        // views.
        ProfileApi.getTeacherProfile().enqueue(null, ProfileLoadCallback(this))
    }

    fun updateProfileViews() {
        // Only the full name is set here. A null profile or a null name clears the text.
        binding.layoutMiscFullName.binding.miscFullName.text = profile?.fullName ?: ""
    }

    private fun bindRow(row: MiscItemView, title: Int, route: String) {
        // title is a string resource id.
        row.binding.itemTitle.setText(title)
        row.binding.rightTextView.visibility = View.GONE
        // The route is resolved on every click, and navigation starts from the host activity.
        row.onClick { EpochRouter.getPostcard(route).navigate(requireActivity()) }
    }
}
