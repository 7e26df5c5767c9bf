/*
 * Requires a fixed minimum APK version, handing the three URLs and 1 to the base class.
 */
package unnamed;

public class ApkVersionCheck extends ApkRequirement {
    public ApkVersionCheck(String updateUrl, String forcedUrl, String signUrl) {
        super(updateUrl, forcedUrl, signUrl, 1);
    }

    @Override
    public int getMinApkVersion() {
        return 40003000;
    }

}
