/*
 * Full-screen page, reached by its route, that hosts an AllClassesFragment and passes the
 * launching intent's extras on as that fragment's arguments.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.databinding.ActivityAllClassesBinding
import com.elvilia.tutor.home.fragment.AllClassesFragment

@Route(path = "/home/allClasses")
class AllClassesActivity : EpochBaseActivity() {

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun provideRoutePath(): String {
        return "/home/allClasses"
    }

    private lateinit var binding: ActivityAllClassesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllClassesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When intent.extras is null, the fragment is added with no arguments.
        supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, AllClassesFragment::class.java, intent.extras)
                .commit()
    }

    /**
     * Reads the binding set in onCreate, so it is only valid after onCreate has run.
     */
    override fun provideToolbar(): EpochToolbar {
        return binding.loginTitleBar
    }

}
