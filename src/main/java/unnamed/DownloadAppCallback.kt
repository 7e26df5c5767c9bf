package unnamed

/** Hears an APK download (UpgradeHelper.checkNewVersionAndDoUpdateNoSuspend takes one; nothing calls it). */
interface DownloadAppCallback
