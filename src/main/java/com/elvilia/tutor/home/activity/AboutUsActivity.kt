/*
 * Full-screen About Us page that shows the installed version, opens the privacy policy and terms
 * pages in a web view, and offers an update only when the cached latest version is newer. onCreate
 * must set up the binding before anything else, because provideToolbar reads that lateinit
 * binding. A page-view event is reported on each resume.
 */
package com.elvilia.tutor.home.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvilia.tutor.R
import com.elvilia.tutor.commonui.base.EpochBaseActivity
import com.elvilia.tutor.commonui.navibar.EpochToolbar
import com.elvilia.tutor.databinding.ActivityAboutUsBinding
import com.elvilia.tutor.log.epoch.lib.log.L
import com.elvilia.tutor.log.epoch.lib.log.tags.BizTag
import com.elvilia.tutor.log.epoch.lib.log.tags.ContainerTag
import com.elvilia.tutor.upgrade.util.UpgradeHelper
import unnamed.AnalyticsTracker
import unnamed.AppInfo
import unnamed.VersionUtils
import unnamed.WebViewLauncher
import unnamed.onClick

/**
 * 关于我们界面
 * Profile --> About Us
 */
@Route(path = "/misc/aboutUs")
class AboutUsActivity: EpochBaseActivity() {
    override fun isFullScreen(): Boolean {
        return true
    }

    override fun provideRoutePath(): String {
        return "/misc/aboutUs"
    }

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.aboutUsAppVersion.text = "V${AppInfo.getVersionName()}"
        binding.aboutUsAppVersion.onClick {
            // do nothing
        }
        binding.aboutUsPrivacyPolicy.onClick {
            WebViewLauncher.open(this, "https://mobile.app.example/tutor-privacy-policy", "")
        }
        binding.aboutUsTermsOfService.onClick {
            WebViewLauncher.open(this, "https://mobile.app.example/tutor-terms-of-service", "")
        }
        // Stays false when nothing is cached, so without cached data the update row always shows
        // its disabled state.
        var hasNewVersion = false
        val latestVersionInfo = UpgradeHelper.cachedVersionInfo
        if (latestVersionInfo != null) {
            // Only a negative comparison result counts as an update; an equal or higher installed
            // version leaves the flag false.
            hasNewVersion = VersionUtils.compareVersion(AppInfo.getVersionName(), latestVersionInfo.currentVersion?.version, false) < 0
        }
        L.tag(BizTag.Upgrade, ContainerTag.NativeContainer)
            .debug("checkNewVersionByCacheData hasNewVersion = $hasNewVersion")
        if (hasNewVersion) {
            binding.aboutUsUpgrade.text = resources.getString(R.string.about_us_upgrade_valid)
            binding.aboutUsUpgrade.setTextColor(resources.getColor(R.color.epoch_theme_color))
            // The click handler is attached only in this branch, so the disabled row does nothing
            // when tapped.
            binding.aboutUsUpgrade.onClick {
                AnalyticsTracker.reportEvent("/click/ProfileMobilePage/Update", 21163)
                UpgradeHelper.doUpdate2()
            }
        } else {
            binding.aboutUsUpgrade.text = resources.getString(R.string.about_us_upgrade_disable)
            binding.aboutUsUpgrade.setTextColor(resources.getColor(R.color.epoch_color_01_25a))
        }
    }

    override fun provideToolbar(): EpochToolbar {
        return binding.loginTitleBar
    }

    override fun onResume() {
        super.onResume()

        // Reported in onResume rather than onCreate, so each return to this screen counts again.
        AnalyticsTracker.reportEvent("/event/ProfileMobilePage/AboutUs", 21162)
    }
}
