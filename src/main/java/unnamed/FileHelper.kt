/*
 * Deletes files and whole directory trees through Kotlin's deleteRecursively.
 */
package unnamed

import java.io.File

object FileHelper {
    /** Deletes the file, or the folder with all it holds; false if something stayed. */
    @JvmStatic
    fun delete(file: File): Boolean = file.deleteRecursively()
}
