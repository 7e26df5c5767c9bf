/*
 * Resolves an Android Uri to a local file path and holds a few static helpers: a cookie script for
 * web pages, a stream copy, primitive-to-boxed class mapping and a lazily created shared instance.
 * Below Android Q, getPathFromUri first tries the external storage, downloads and media document
 * providers, where queryFilePath reads the _data column. From Q on, content is copied into a fresh
 * folder in the external cache. On older versions, content without a _data value is copied into
 * the app's files folder. Both copy paths check the target with requireInsideDir before writing.
 */
package unnamed

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.net.toFile
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

open class UriFileUtils : PayloadReceiver {

    companion object {
        /**
         * Filled by getInstance on first use; a null value here makes the next getInstance build a
         * new object.
         */
        @JvmField
        var instance: UriFileUtils? = null

        @JvmField
        var enabled = true

        // Builds a script that copies the stored cookies and the user id into a web page
        @JvmStatic
        fun getCookieScript(): String {
            // Each stored cookie becomes one document.cookie assignment that carries its own
            // domain and path.
            val cookies = PersistentCookieStore.getInstance().getCookies()
            val scripts = cookies.map { cookie ->
                "document.cookie = '$cookie;domain=${cookie.domain};path=${cookie.path}'"
            }.toMutableList()
            val uid = UserSessionManager.getInstance().getUserId2()
            val config = AppConfigHolder2.config
            // A missing config counts as test: with config null, isTest ?: true yields true and
            // the test domain is chosen.
            val domain = if (config?.isTest ?: true) ".test-app.example" else ".app.example"
            scripts.add("document.cookie = 'uid=$uid;domain=$domain;path=/'")
            // Joined by semicolons, so two cookies plus the uid give three assignments in one
            // string.
            return scripts.joinToString(";")
        }

        @JvmStatic
        fun getPathFromUri(context: Context?, uri: Uri?): String? {
            if (context == null) return null
            if (uri == null) return null
            // The provider lookups run only before Q and only for document Uris; other cases, and
            // storage or download lookups that find nothing, fall to the scheme handling below.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, uri)) {
                if ("com.android.externalstorage.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // An id such as primary:Download/a.txt splits into type primary and
                    // Download/a.txt, which is appended to the external storage root; other volume
                    // types fall through.
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        return Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    }
                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // Both download tables are tried in order. A failing query moves on to the
                    // next one, and if neither yields a path the generic handling below runs. A
                    // non-numeric id is handled like a failing query.
                    val contentUriPrefixesToTry = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads"
                    )
                    for (contentUriPrefix in contentUriPrefixesToTry) {
                        try {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse(contentUriPrefix), id.toLong()
                            )
                            val filaPath = queryFilePath(context, contentUri, null, null)
                            if (filaPath != null) {
                                return filaPath
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else if ("com.android.providers.media.documents" == uri.authority) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    // Types other than image, video and audio leave contentUri null, so the !! at
                    // the query throws NullPointerException.
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    // The row is picked by the part after the colon, e.g. image:42 looks up _id 42
                    // in the images table.
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    // The media result is returned even when it is null, without trying the scheme
                    // handling below.
                    return queryFilePath(context, contentUri!!, selection, selectionArgs)
                }
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var file: File? = null
                if ("file" == uri.scheme) {
                    file = uri.path?.let { File(it) }
                } else if ("content" == uri.scheme) {
                    val contentResolver: ContentResolver = context.contentResolver
                    val returnCursor: Cursor = contentResolver.query(uri, null, null, null, null)!!
                    if (returnCursor.moveToFirst()) {
                        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val name = returnCursor.getString(nameIndex)
                        try {
                            val inputStream = contentResolver.openInputStream(uri)
                            val cacheDir: File = context.externalCacheDir!!
                            // Each call creates a new folder named after the current milliseconds,
                            // so equal display names from separate calls land in separate folders.
                            val format = cacheDir.absolutePath + "/" + System.currentTimeMillis()
                            val tempFile = File(format)
                            if (!tempFile.exists()) {
                                tempFile.mkdir()
                            }
                            // File(name).name keeps only the last segment, e.g. a/b.pdf becomes
                            // b.pdf. requireInsideDir then throws IOException for a name such as
                            // .., whose canonical parent is not the new folder.
                            val copiedFile = File(tempFile.path, File(name).name)
                            requireInsideDir(tempFile, copiedFile)
                            val output: OutputStream =
                                SentryFileOutputStream.Factory.create(FileOutputStream(copiedFile), copiedFile)
                            // An IOException here or in the check above skips the assignment below
                            // and leaves file null.
                            FileUtils.copy(inputStream!!, output)
                            // only a completed copy is handed out
                            file = copiedFile
                            output.close()
                            inputStream.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
                // file is still null for schemes other than file and content, for an empty cursor
                // or after a failed copy; the !! then throws NullPointerException.
                file!!.absolutePath
            } else {
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    return if ("com.google.android.apps.photos.content" == uri.authority) {
                        uri.lastPathSegment
                    } else {
                        var data: String? = null
                        // The outer check ignores case but these comparisons do not. A scheme such
                        // as Content matches none of them, leaves data null and goes to the copy
                        // fallback.
                        val scheme = uri.scheme
                        if (scheme == null) {
                            data = uri.path
                        } else if ("file" == scheme) {
                            data = uri.path
                        } else if ("content" == scheme) {
                            val proj = arrayOf(MediaStore.Files.FileColumns.DATA)
                            val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
                            if (cursor != null) {
                                if (cursor.moveToFirst()) {
                                    val columnIndex: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                                    // A provider without a _data column gives index -1, which
                                    // leaves data null instead of throwing.
                                    if (columnIndex > -1) {
                                        data = cursor.getString(columnIndex)
                                    }
                                }
                                cursor.close()
                            }
                        }
                        // Only a null or empty _data value leads to copying the content into the
                        // app's files folder.
                        if (!TextUtils.isEmpty(data)) {
                            return data
                        } else {
                            var filename: String
                            val dir = context.applicationContext.filesDir
                            if ("content" == uri.scheme) {
                                var displayName: String? = null
                                val c: Cursor? =
                                    context.contentResolver.query(uri, null, null, null, null, null)
                                if (c != null) {
                                    if (c.moveToFirst()) {
                                        displayName = c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                                    }
                                    c.close()
                                }
                                // Without a display name, the file is named by the current
                                // milliseconds plus the MIME extension; an unknown type gives no
                                // extension, so the name ends in .null.
                                filename =
                                    displayName ?: "${System.currentTimeMillis()}.${
                                        MimeTypeMap.getSingleton().getExtensionFromMimeType(
                                            context.contentResolver.getType(uri)
                                        )
                                    }"
                            } else if ("file" == uri.scheme) {
                                filename = uri.toFile().name
                            } else {
                                filename =
                                    "${System.currentTimeMillis()}.${MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))}"
                            }
                            // An empty display name reaches this check and makes the method return
                            // null.
                            if (!TextUtils.isEmpty(filename)) {
                                var file = File(dir, File(filename).name)
                                try {
                                    // A name that leaves dir throws IOException here; the catch
                                    // below turns it into a null result.
                                    requireInsideDir(dir, file)
                                    val inputStream: InputStream? =
                                        context.contentResolver.openInputStream(uri)
                                    // A null stream skips the copy, but file.path is still
                                    // returned for a file that was never written.
                                    if (inputStream != null) {
                                        val output: OutputStream =
                                            SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
                                        // use closes both streams even if copyTo fails; the
                                        // failure then reaches the catch and yields null.
                                        output.use { inputStream.use { input -> input.copyTo(output) } }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    return null
                                }
                                file.path
                            } else {
                                null;
                            }
                        }
                    }
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    return uri.path
                } else
                    null;
            }
        }

        @Throws(IOException::class)
        private fun requireInsideDir(dir: File, file: File) {
            // Both sides are canonical, so .. segments and symbolic links are resolved before the
            // compare; the file must sit directly in dir, not in a subfolder.
            if (file.canonicalFile.parentFile != dir.canonicalFile) {
                throw IOException("File name does not stay in its folder: ${file.name}")
            }
        }

        /**
         * Returns the _data column of the first matching row, or null when there is no cursor or
         * no row. A cursor without that column makes getColumnIndexOrThrow throw
         * IllegalArgumentException. finally closes the cursor on every path.
         */
        @JvmStatic
        fun queryFilePath(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
            val projection = arrayOf(MediaStore.Images.Media.DATA)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor == null || !cursor.moveToFirst()) {
                    return null
                }
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return cursor.getString(columnIndex)
            } finally {
                cursor?.close()
            }
        }

        /**
         * Copies in 2 KiB chunks and returns the byte count, e.g. reads of 2048, 2048 and 904
         * bytes return 5000; the given streams are closed through their buffered wrappers.
         */
        @JvmStatic
        fun copyStream(`in`: InputStream, out: OutputStream): Int {
            val BUFFER_SIZE = 2 * 1024
            val bis = BufferedInputStream(`in`, BUFFER_SIZE)
            val bos = BufferedOutputStream(out, BUFFER_SIZE)
            val buffer = ByteArray(BUFFER_SIZE)
            var len = 0
            var total = 0
            return try {
                while (true) {
                    if (bis.read(buffer, 0, BUFFER_SIZE).also({ len = it }) != -1) {
                        bos.write(buffer, 0, len)
                        total += len
                    } else break
                }
                bos.flush()
                total
            } catch (e: Exception) {
                total
            } finally {
                try {
                    bos.close()
                    bis.close()
                } catch (e: Exception) {
                }
            }
        }

        /**
         * Synchronized on the companion, so concurrent first calls build only one instance.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): UriFileUtils {
            if (instance == null) {
                instance = UriFileUtils()
            }
            return instance!!
        }

        // Maps a primitive class to its boxed counterpart; other classes are returned as they are
        @JvmStatic
        fun toBoxedClass(c: Class<*>): Class<*> {
            // Matching uses Class.name, which is a bare keyword only for primitive classes, e.g.
            // the class named int maps to java.lang.Integer while java.lang.String comes back
            // unchanged.
            return when (c.name) {
                "double" -> Double::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "void" -> Void::class.java
                "boolean" -> Boolean::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                else -> c
            }
        }
    }

    override fun receive(payload: Payload) {
        // nothing to handle
    }
}
