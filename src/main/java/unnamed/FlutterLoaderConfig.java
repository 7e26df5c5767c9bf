/*
 * Holds loader settings. A null library name becomes "libapp.so", a null assets directory becomes
 * "flutter_assets" and a null entrypoint becomes an empty string. settingsPath and useSnapshot are
 * stored exactly as passed, so settingsPath may be null.
 */
package unnamed;

public final class FlutterLoaderConfig {
  public final String aotSharedLibraryName;
  public final String flutterAssetsDirectory;

  public final String settingsPath;
  public final String entrypoint;

  public final boolean useSnapshot;

  public FlutterLoaderConfig(
      String aotSharedLibraryName, String vmSnapshotPrecompiled, String isolateSnapshotPrecompiled, String flutterAssetsDirectory, String entrypoint, String settingsPath, boolean useSnapshot) {
    this.aotSharedLibraryName = aotSharedLibraryName == null ? "libapp.so" : aotSharedLibraryName;
    this.flutterAssetsDirectory = flutterAssetsDirectory == null ? "flutter_assets" : flutterAssetsDirectory;
    this.settingsPath = settingsPath;
    this.entrypoint = entrypoint == null ? "" : entrypoint;
    this.useSnapshot = useSnapshot;
  }
}
