/*
 * Hosts CallingFragment full screen in the fl_root container of activity_calling, with back
 * presses ignored so the screen closes only through finish.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import unnamed.CallingFragment

@Route(path = "/flutter/calling")
class CallingActivity : EpochBaseActivity() {

    override fun provideRoutePath(): String {
        return "/flutter/calling"
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * Removes the hosted fragment before finishing; allowing state loss keeps the commit from
     * throwing if state has already been saved.
     */
    override fun finish() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fl_root)
        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        super.finish()
    }

    // Back press is ignored on this screen
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calling)
        // Built through the fragment factory by class name; replace swaps out any fragment already
        // in fl_root, including one restored after recreation.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            CallingFragment::class.java.name
        )
        supportFragmentManager.beginTransaction().replace(R.id.fl_root, fragment)
            .commitAllowingStateLoss()
    }
}
