/*
 * One handler is made per activity and web view, and its handlers map is built once at
 * construction, keyed by bean class. Most device calls go through answer, which turns an exception
 * into the bean's error code and a non-Unit result into a data answer. Calls that wait on another
 * activity answer from launchActivityForResult callbacks; saving to the album answers from a
 * background thread. Paths the page sends are checked by localFile, while files written here go
 * into a web folder under the cache folder, which localFile accepts back.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.bramenia.android.common.webview.base.JsBridgeBean
import com.bramenia.android.common.webview.bean.*
import com.elvilia.tutor.commonui.webview.CommonWebView
import com.elvilia.tutor.util.showToastDefault
import com.elvilia.tutor.web.WebViewActivity
import com.peltalio.elvilia.web.commonweb.WebViewInfoData
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

/**
 * The calls of the page shown by a WebViewActivity: the screen's own (title bar, buttons, navigation,
 * visibility) go to WebViewBridge2, the others are done on the device. Each answers through the
 * bean's trigger: [null, data…] when done, [error code] when not; what needs a service this app does
 * not have (share SDK, payment, page sign-in, upload) answers its bean's code for a failure.
 */
class WebViewJsHandler(val activity: WebViewActivity, val webView: CommonWebView) {
    /**
     * Created with the handler, so every screen call goes to one WebViewBridge2 bound to this
     * activity and view.
     */
    private val page: WebViewDelegate = WebViewBridge2(activity, webView)

    /** The handler of each bean, for CommonJsBridge to register (none for elviliaEvent: what its events mean is not in the code). */
    val handlers: Map<Class<out JsBridgeBean>, JsBridgeHandler<*>> = mapOf(
        on<SetTitleBean> { page.setTitle(it.title) },
        on<GetImmerseStatusBarHeightBean> { page.getImmerseStatusBarHeight(it) },
        on<OpenWebViewBean> { page.open(it) },
        on<CloseWebViewBean> { page.close(it) },
        on<SetLeftButtonBean> { page.setLeftButton(it) },
        on<SetRightButtonBean> { page.setRightButton(it) },
        on<SetOnVisibilityChangeBean> { page.setOnVisibilityChange(it) },
        on<OnPageReadyBean> { page.onPageReady(it) },
        on<JsLoadCompleteBean> { },
        on<SetStatusBarTextColorBean> {
            // The bean's isWhite is passed negated; a throw answers ERROR_OTHER, otherwise the
            // page gets an empty success.
            answer(it, SetStatusBarTextColorBean.ERROR_OTHER) { StatusBarUtils.setStatusBarLightMode(activity, !it.isWhite) }
        },
        on<CopyToClipboardBean> {
            // Reading text as String? lets a missing text answer ERROR_TEXT_TYPE before any
            // clipboard work is done.
            if ((it.text as String?) == null) it.trigger(webView, CopyToClipboardBean.ERROR_TEXT_TYPE)
            else answer(it, CopyToClipboardBean.ERROR_OTHER) { clipboard().setPrimaryClip(ClipData.newPlainText("text", it.text)) }
        },
        on<ReadClipboardTextBean>(::readClipboard),
        on<GetNetworkInfoBean> { answer(it, GetNetworkInfoBean.ERROR_OTHER) { mapOf("type" to networkType()) } },
        on<GetWebViewInfoBean> {
            // getCurrentWebViewPackage exists from API 26; below that, or when it returns no
            // package, the version is an empty string, so this call never answers an error.
            val version = if (Build.VERSION.SDK_INT >= 26) WebView.getCurrentWebViewPackage()?.versionName else null
            it.trigger(webView, null, WebViewInfoData(version ?: ""))
        },
        on<GetUserInfoBean> {
            // With no session user the answer is ERROR_NOT_LOGIN; otherwise the user object itself
            // is the data.
            val user = UserSessionManager.getInstance().user
            if (user == null) it.trigger(webView, GetUserInfoBean.ERROR_NOT_LOGIN) else it.trigger(webView, null, user)
        },
        on<CanQuickLoginBean> { it.trigger(webView, null, false) },
        on<LoginBean> { it.trigger(webView, LoginBean.ERROR_OTHER) },
        on<LoginRequestBean> { it.trigger(webView, LoginRequestBean.ERROR_OTHER) },
        on<PayBean> { it.trigger(webView, PayBean.ERROR_OTHER) },
        on<DoShareBean> { it.trigger(webView, DoShareBean.ERROR_OTHER) },
        on<DoShareAsImageBean> { it.trigger(webView, DoShareAsImageBean.ERROR_OTHER) },
        on<ShareAsImageBean> { it.trigger(webView, ShareAsImageBean.ERROR_OTHER) },
        on<GetShareListBean> { it.trigger(webView, GetShareListBean.ERROR_OTHER) },
        // these two beans have no codes of their own: share's and capture's upload failure
        on<ShowShareWindowBean> { it.trigger(webView, DoShareBean.ERROR_OTHER) },
        on<UploadImageBean> { it.trigger(webView, CaptureBean.ERROR_UPLOAD_FAIL) },
        on<ToastBean> { showToastDefault(it.text) },
        on<OpenSchemaBean>(::openSchema),
        on<PreviewImageBean> { bean ->
            bean.urls.getOrNull(bean.active)?.let { view(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(it), "image/*")) }
        },
        on<Base64ToLocalPathBean> {
            // Malformed Base64, or a failed write, throws and answers ERROR_OTHER.
            answer(it, Base64ToLocalPathBean.ERROR_OTHER) {
                // substringAfter drops a data-URL header such as "data:image/png;base64,"; with no
                // comma the whole string is decoded. The saved file gets no suffix.
                mapOf("localPath" to save(Base64.decode(it.data.substringAfter(","), Base64.DEFAULT)))
            }
        },
        on<LocalPathToBase64Bean> {
            // A path that localFile rejects, or a missing file, throws and answers ERROR_OTHER;
            // NO_WRAP keeps the Base64 on one line.
            answer(it, LocalPathToBase64Bean.ERROR_OTHER) { mapOf("data" to Base64.encodeToString(localFile(it.localPath).readBytes(), Base64.NO_WRAP)) }
        },
        on<SaveImageToAlbumBean>(::saveToAlbum),
        on<ChooseImageBean>(::chooseImage),
        on<CameraBean>(::camera),
        on<CaptureBean>(::capture),
    )

    /**
     * The reified T supplies the map key; a null bean runs nothing and gets no answer.
     */
    private inline fun <reified T : JsBridgeBean> on(crossinline run: (T) -> Unit): Pair<Class<T>, JsBridgeHandler<T>> =
        T::class.java to JsBridgeHandler { bean -> bean?.let { run(it) } }

    /** Runs [block]: its result (if any) is the answer; a failure answers [error]. */
    private inline fun answer(bean: JsBridgeBean, error: Int, block: () -> Any?) {
        // Only Exception is caught, so an Error thrown by block never becomes an answer.
        val data = try {
            block()
        } catch (e: Exception) {
            bean.trigger(webView, error)
            return
        }
        // Unit counts as no data: setPrimaryClip answers [null], while a map answers [null, map].
        if (data == null || data == Unit) bean.trigger(webView, null) else bean.trigger(webView, null, data)
    }

    private fun clipboard() = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun readClipboard(bean: ReadClipboardTextBean) {
        val clip = try {
            // A SecurityException here answers ERROR_PERMISSION_DENY; other exceptions from this
            // read are not caught.
            clipboard().primaryClip
        } catch (e: SecurityException) {
            bean.trigger(webView, ReadClipboardTextBean.ERROR_PERMISSION_DENY)
            return
        }
        // Only the first item is read; coerceToText also turns a URI or intent item into text.
        if (clip == null || clip.itemCount == 0) bean.trigger(webView, ReadClipboardTextBean.ERROR_READ_FAIl)
        else answer(bean, ReadClipboardTextBean.ERROR_OTHER) { mapOf("text" to clip.getItemAt(0).coerceToText(activity).toString()) }
    }

    /**
     * activeNetworkInfo and its fields are deprecated from API 29, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun networkType(): String {
        val info = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A known but disconnected network answers "none"; Ethernet and any other type answer
        // "other".
        return when {
            info == null || !info.isConnected -> "none"
            info.type == ConnectivityManager.TYPE_WIFI -> "wifi"
            info.type == ConnectivityManager.TYPE_MOBILE -> "mobile"
            else -> "other"
        }
    }

    /** Starts [intent] when some app takes it. */
    private fun view(intent: Intent): Boolean {
        // resolveActivity is checked first, so a URL that no app takes returns false instead of
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) == null) return false
        activity.startActivity(intent)
        return true
    }

    private fun openSchema(bean: OpenSchemaBean) {
        answer(bean, OpenSchemaBean.ERROR_OTHER) {
            // none stops at the first scheme that starts an activity, so later ones are not tried;
            // an empty list answers ERROR_NO_SCHEMA_MATCHED.
            if (bean.schemas.none { view(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }) {
                bean.trigger(webView, OpenSchemaBean.ERROR_NO_SCHEMA_MATCHED)
                // answer is inline, so this return leaves openSchema itself and skips the success
                // answer.
                return
            }
            // The success answer comes after finish, sent by answer once the block returns.
            if (bean.close) activity.finish()
        }
    }

    /**
     * The file at [path]; outside the app's own data folder, under its cache folder, or directly in
     * its files folder, where UriFileUtils.getPathFromUri copies a chosen image.
     */
    private fun localFile(path: String): File {
        // Canonical forms resolve ".." and links, so a path like cache/../shared_prefs is judged
        // by where it really points.
        val file = File(path).canonicalFile
        val data = File(activity.applicationInfo.dataDir).canonicalFile
        // A path outside the data folder passes, as does files/a.jpg; files/sub/a.jpg and
        // databases/x fail. A failure throws IllegalArgumentException, which each caller turns
        // into its own error code.
        require(!file.startsWith(data) || file.startsWith(activity.cacheDir.canonicalFile) ||
            file.parentFile == activity.filesDir.canonicalFile)
        return file
    }

    /** A new file under the cache folder. */
    private fun newFile(suffix: String) =
        File(activity.cacheDir, "web/" + System.currentTimeMillis() + suffix).apply { parentFile?.mkdirs() }

    /** Writes [bytes] to a new file; its path. */
    private fun save(bytes: ByteArray) = newFile("").apply { writeBytes(bytes) }.absolutePath

    /**
     * PNG is lossless, so the quality of 100 has no effect; the new file's path is returned.
     */
    private fun save(bitmap: Bitmap) =
        newFile(".png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.absolutePath

    private fun saveToAlbum(bean: SaveImageToAlbumBean) {
        // Below API 29, writing to shared storage needs WRITE_EXTERNAL_STORAGE; from 29 the app
        // inserts its own images into MediaStore without it.
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED) {
            bean.trigger(webView, SaveImageToAlbumBean.ERROR_NO_PERMISSION)
            return
        }
        // Reading and writing run on a new thread, and the bean is triggered from that thread.
        thread {
            val bytes = try {
                // A non-empty imagePath wins over imageUrl; a rejected path and a failed download
                // both answer ERROR_DOWNLOAD_FAIL.
                if (bean.imagePath.isNotEmpty()) localFile(bean.imagePath).readBytes() else URL(bean.imageUrl).readBytes()
            } catch (e: Exception) {
                bean.trigger(webView, SaveImageToAlbumBean.ERROR_DOWNLOAD_FAIL)
                return@thread
            }
            // A bounds-only decode reads just the header, which sets outMimeType without
            // allocating pixels; bytes that do not decode as an image leave it null, so image/jpeg
            // is assumed.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "web_" + System.currentTimeMillis())
                put(MediaStore.Images.Media.MIME_TYPE, options.outMimeType ?: "image/jpeg")
            }
            answer(bean, SaveImageToAlbumBean.ERROR_SAVE_FAIL) {
                val resolver = activity.contentResolver
                // A null uri or stream throws here and answers ERROR_SAVE_FAIL; a complete write
                // answers success with no data.
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                resolver.openOutputStream(uri)!!.use { it.write(bytes) }
            }
        }
    }

    private fun chooseImage(bean: ChooseImageBean) {
        // Multiple choice is only asked for when count is above 1.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, bean.count > 1)
        activity.launchActivityForResult(intent) { result ->
            answer(bean, ChooseImageBean.ERROR_OTHER) {
                val data = result.data
                // A cancelled pick or an empty result fails this check and answers ERROR_OTHER.
                check(result.resultCode == Activity.RESULT_OK && data != null)
                val clips = data.clipData
                // Several picks arrive in clipData, a single pick in data.
                val uris = if (clips != null) (0 until clips.itemCount).map { clips.getItemAt(it).uri } else listOfNotNull(data.data)
                // take trims any extras: with count 3 and 5 picked, 3 paths are returned.
                mapOf("localPaths" to uris.take(bean.count).map { UriFileUtils.getPathFromUri(activity, it) })
            }
        }
    }

    private fun camera(bean: CameraBean) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Both a camera and an app that takes the capture intent are needed, else the answer is
        // ERROR_NO_CAMERA.
        if (!activity.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY) ||
            intent.resolveActivity(activity.packageManager) == null) {
            bean.trigger(webView, CameraBean.ERROR_NO_CAMERA)
            return
        }
        // No EXTRA_OUTPUT is given, so the result carries only the small bitmap under "data"; a
        // cancelled capture has no data and answers ERROR_OTHER.
        activity.launchActivityForResult(intent) { result ->
            answer(bean, CameraBean.ERROR_OTHER) {
                @Suppress("DEPRECATION")
                mapOf("localPath" to save(result.data!!.extras!!.get("data") as Bitmap))
            }
        }
    }

    /** The page as shown, or the part [CaptureBean.rect] names (left, top, width, height in dp). */
    private fun capture(bean: CaptureBean) {
        val rect = bean.rect
        val density = activity.resources.displayMetrics.density
        // Converts dp to pixels, truncated: at density 3, [10, 20, 100, 50] gives x 30, y 60, w
        // 300 and h 150; an empty rect means the whole view.
        val (x, y, w, h) = if (rect.size == 4) rect.map { (it * density).toInt() }
        else listOf(0, 0, webView.width, webView.height)
        // A rect of any other length fell back to the whole view above, so it is rejected here; a
        // view with no width or height also fails the size checks.
        if ((rect.isNotEmpty() && rect.size != 4) || x < 0 || y < 0 || w <= 0 || h <= 0 ||
            x + w > webView.width || y + h > webView.height) {
            bean.trigger(webView, CaptureBean.ERROR_INVALID_RECT)
            return
        }
        val path = try {
            // The whole view is drawn first and then cropped; any failure answers
            // ERROR_CAPTURE_FAIL.
            val bitmap = Bitmap.createBitmap(webView.width, webView.height, Bitmap.Config.ARGB_8888)
            webView.draw(Canvas(bitmap))
            save(Bitmap.createBitmap(bitmap, x, y, w, h))
        } catch (e: Exception) {
            bean.trigger(webView, CaptureBean.ERROR_CAPTURE_FAIL)
            return
        }
        // With upload set the image is still saved, but the answer is ERROR_UPLOAD_FAIL with no
        // path.
        if (bean.upload) bean.trigger(webView, CaptureBean.ERROR_UPLOAD_FAIL) else bean.trigger(webView, null, mapOf("localPath" to path))
    }
}
