package com.elvilia.tutor.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elvilia.tutor.common.base.BaseFragment
import com.elvilia.tutor.databinding.FragmentMiscBinding

/** The MISC tab: its layout (FragmentMiscBinding). What its rows show and open comes with the Misc issue. */
class HomeMiscFragment : BaseFragment() {
    lateinit var binding: FragmentMiscBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMiscBinding.inflate(inflater, container, false)
        return binding.root
    }
}
