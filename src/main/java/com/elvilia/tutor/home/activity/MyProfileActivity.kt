/*
 * Shows the signed-in user's profile as read-only text and a photo. onCreate inflates the view
 * binding and sets it as the content view. It then reads the profile once from the session manager
 * and fills each field, showing an empty string when the profile or a field is null. Teaching
 * subjects are rebuilt as a stack of text views. The toolbar is handed to the base activity, and
 * each resume logs an analytics event.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.elvilia.tutor.R
import com.elvilia.tutor.commondata.account.Profile
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.commonui.view.FontTextView
import com.elvilia.tutor.databinding.ActivityMyProfileBinding

import unnamed.AnalyticsTracker
import unnamed.DimensionUtil
import unnamed.UserSessionManager

@Route(path = "/misc/myProfile")
class MyProfileActivity : EpochBaseActivity() {
    lateinit var binding: ActivityMyProfileBinding
    var profile: Profile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // provideToolbar reads binding, so calling it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = ActivityMyProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        profile = UserSessionManager.getInstance().profile
        binding.tvName.text = profile?.fullName ?: ""
        binding.tvGender.text = profile?.genderDesc ?: ""
        binding.tvEmail.text = profile?.email ?: ""
        binding.tvBirthday.text = profile?.birth ?: ""
        //  teaching subject
        binding.llStageAndSubject.removeAllViews()
        profile?.teachingSubjectDisplay?.let { data ->
            data
                .filter { it?.isNotEmpty() ?: false }
                .forEachIndexed { index, content ->
                    val itemView =
                        LayoutInflater.from(this)
                            .inflate(
                                R.layout.item_my_profilr_stage_and_subject_text,
                                binding.llStageAndSubject,
                                false
                            ) as FontTextView
                    itemView.text = content
                    val params =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // With three kept entries, the first gets no top margin and the second and
                    // third get 12dp each, so spacing falls only between lines.
                    if (index != 0) params.topMargin = DimensionUtil.dpToPx(12)
                    binding.llStageAndSubject.addView(itemView, params)
                }
        }
        binding.tvEducation.text = profile?.educationDesc ?: ""

        binding.tvSchool.text = profile?.school ?: ""
        profile?.photoURL?.let {
            Glide.with(this)
                .load(it)
                .into(binding.ivPhoto)
        }
    }

    override fun provideRoutePath(): String = "/misc/myProfile"

    override fun provideToolbar(): EpochToolbar = binding.editTitleBar

    override fun isFullScreen() = true

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to this screen logs the event again.
        AnalyticsTracker.logEvent("/event/ProfileMobilePage/MyProfile", 21157L);
    }


}
