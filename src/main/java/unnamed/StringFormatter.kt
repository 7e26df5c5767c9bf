/*
 * Walks the directory tree top-down and appends each file's absolute path. The result checks the
 * whole list, so entries already in it count too.
 */
package unnamed

import java.io.File

object StringFormatter {
    /** Adds the path of every file under dir (sub-folders included) to list; false when it found none. */
    @JvmStatic
    fun collectFiles(dir: String, list: MutableList<String>): Boolean {
        File(dir).walkTopDown().filter { it.isFile }.forEach { list.add(it.absolutePath) }
        return list.isNotEmpty()
    }
}
