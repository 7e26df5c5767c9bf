/*
 * Maps each URL to one file name with a MappingRule and uses that name for both reading and
 * writing. ResourceLoaders.open asks its loaders in order for the name. output returns a
 * ResourceOutputHost whose writes land in tmpFile until commit moves them onto the mapped file.
 */
package unnamed

import android.content.Context
import com.vallenix.android.ytkresourcecache.InnerLoaders
import com.vallenix.android.ytkresourcecache.InnerMappingRule
import com.vallenix.android.ytkresourcecache.InnerOutputStream
import com.vallenix.android.ytkresourcecache.TmpFile
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest

/** Maps a resource's URL to its file name in the cache. */
fun interface MappingRule {
    fun map(url: String): String

    /**
     * The default rule writes each digest byte as two lowercase hex digits, so any URL maps to a
     * 32-character name.
     */
    companion object {
        /** The MD5 of the URL, in hex. */
        val default = MappingRule { url ->
            MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
        }
    }
}

/** A resource being written to the cache: into [file]'s "-tmp" file, which [commit] renames to it. */
class ResourceOutputHost(val file: File) {
    val tmpFile: File by TmpFile(this)
    val outputStream: FileOutputStream by InnerOutputStream(this)

    fun createOutputStream() = FileOutputStream(tmpFile)

    /**
     * Closes the stream before renaming, so no write is still open on tmpFile; the result is
     * renameTo's, false when the move fails.
     */
    fun commit(): Boolean {
        outputStream.close()
        return tmpFile.renameTo(file)
    }
}

/** Finds a resource by URL: first in [cacheDir], then in the app's assets under assetsDirectory. */
class ResourceLoaders(val context: Context, val cacheDir: File, assetsDirectory: String, mappingRule: MappingRule? = null) {
    val mappingRule: MappingRule by InnerMappingRule(mappingRule)
    val loaders: List<Any> by InnerLoaders(this, assetsDirectory)

    @Suppress("UNCHECKED_CAST")
    fun open(url: String): InputStream? =
        loaders.firstNotNullOfOrNull { (it as (String) -> InputStream?)(mappingRule.map(url)) }

    fun output(url: String) = ResourceOutputHost(File(cacheDir.apply { mkdirs() }, mappingRule.map(url)))
}
