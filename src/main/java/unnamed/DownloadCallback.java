/*
 * Callback that receives either a ready File or the Exception that prevented it.
 */
package unnamed;

import java.io.File;

public interface DownloadCallback {
        void onFileReady(File file);
        void onFailure(Exception e);
    }
