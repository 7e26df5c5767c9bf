package unnamed

import com.elvilia.tutor.storage.storage.ResourceFileHelper
import com.elvilia.tutor.storage.storage.StorageUtil
import java.io.File

/** Where the app's XLog files are kept: "xlog" in the log directory. */
object XLogHelper {
    @JvmStatic
    fun getLogDirectory(): String = File(ResourceFileHelper.epochLogDir, "xlog").also { StorageUtil.ensureDirectory(it) }.absolutePath
}
