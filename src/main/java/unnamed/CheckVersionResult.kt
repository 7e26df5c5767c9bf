package unnamed

import com.elvilia.tutor.upgrade.model.MarsVersionInfo

/** What a version check gives: the version info (fetched or cached) and whether it is newer than the installed app. */
data class CheckVersionResult(val versionInfo: MarsVersionInfo?, val hasNewVersion: Boolean)
