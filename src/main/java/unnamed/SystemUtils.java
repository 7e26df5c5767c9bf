/*
 * Gathers unrelated static helpers that share a few static fields: a native library loader
 * delegate set once under the class lock, a lazily detected ROM name and version, and a cached
 * screen size. The largest parts check UTF-8 byte ranges and read APK Signing Blocks. In the UTF-8
 * check, firstInvalidUtf8Index hands an unfinished trailing sequence to decodeTrailingUtf8 and its
 * two- and three-byte packers. findApkSigningBlock returns the buffer that
 * parseApkSigningBlockPairs expects. setDelegate must run before loadLibrary, and appContext must
 * be set before initScreenSize has any effect.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import com.huawei.hms.aaid.constant.ErrorEnum;
import com.huawei.hms.common.internal.ResponseErrorCode;
import com.huawei.hms.framework.common.IoUtils;
import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.hianalytics.HiAnalyticsClient;
import com.meituan.android.walle.SignatureNotFoundException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuation;

import org.jetbrains.annotations.NotNull;

/**
 * As a Releaser it recycles Bitmaps; as a Lockable its lock and unlock do nothing.
 */
public class SystemUtils implements Lockable, Releaser {
    @NotNull
    public static final SystemUtils instance = new SystemUtils();
    /**
     * Written only by setDelegate and read only under the SystemUtils class lock; loadLibrary
     * throws IllegalStateException while it is null.
     */
    public static StringIntMatcher delegate;
    /**
     * Screen size in pixels; zero means not yet measured, and initScreenSize fills both from
     * appContext.
     */
    public static int screenHeight;
    public static int screenWidth;
    public static Context appContext;
    public static SystemUtils cachedInstance;

    /**
     * Null and empty maps both give false.
     */
    public static boolean isNonEmpty(Map queryParams) {
        return queryParams == null ? false : !queryParams.isEmpty();
    }

    /**
     * A non-Bitmap argument throws ClassCastException.
     */
    @Override
    public void release(Object obj) {
        ((Bitmap) obj).recycle();
    }

    /**
     * Only a complete, well-formed range yields 0; a range ending inside a multi-byte character
     * yields a nonzero partial state and so counts as invalid.
     */
    public static boolean isValidUtf8(byte[] byteArray, int start, int end) {
        return firstInvalidUtf8Index(byteArray, start, end) == 0;
    }

    public static boolean loadLibrary(String name) {
        return loadLibrary(name, 0);
    }

    /**
     * The delegate is read under the class lock but called outside it, so a slow load does not
     * hold the lock; the result is whatever the delegate's accepts returns.
     */
    public static boolean loadLibrary(String name, int flags) {
        StringIntMatcher loader;
        synchronized (SystemUtils.class) {
            loader = delegate;
            if (loader == null) {
                throw new IllegalStateException("NativeLoader has not been initialized.  To use standard native library loading, call NativeLoader.init(new SystemDelegate()).");
            }
        }
        return loader.accepts(name, flags);
    }

    // Returns 0 when the range is well-formed UTF-8, -1 on a malformed sequence,
    // or a partial-sequence state when the range ends inside a multi-byte character.
    public static int firstInvalidUtf8Index(byte[] bytes, int index, int limit) {
        // Skips leading ASCII bytes, which are non-negative as signed bytes; an all-ASCII range
        // returns 0 here without entering the multi-byte loop.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        while (index < limit) {
            int next = index + 1;
            byte lead = bytes[index];
            if (lead >= 0) {
                index = next;
            } else if (lead < -32) {
                // Two-byte leads fall below -32 (0xE0); if the range ends right after the lead,
                // the lead itself is returned as the partial state.
                if (next >= limit) {
                    return lead;
                }
                // Below -62 (0xC2) the lead is a continuation byte or an overlong form; above -65
                // (0xBF) the second byte is not a continuation byte.
                if (lead < -62 || bytes[next] > -65) {
                    return -1;
                }
                index = next + 1;
            } else if (lead < -16) {
                // Three-byte leads; with fewer than two bytes left after the lead, the available
                // bytes are packed into a partial state instead of being read past limit.
                if (next >= limit - 1) {
                    return decodeTrailingUtf8(bytes, next, limit);
                }
                int thirdIndex = next + 1;
                int second = bytes[next];
                // 0xE0 needs a second byte of at least 0xA0 to reject overlong forms, and 0xED
                // needs one below 0xA0 to reject surrogate code points.
                if (second > -65 || (lead == -32 && second < -96)) {
                    return -1;
                }
                if ((lead == -19 && second >= -96) || bytes[thirdIndex] > -65) {
                    return -1;
                }
                index = thirdIndex + 1;
            } else if (next >= limit - 2) {
                // Four-byte leads with fewer than three bytes left are packed as a partial state.
                return decodeTrailingUtf8(bytes, next, limit);
            } else {
                int thirdIndex = next + 1;
                int second = bytes[next];
                if (second > -65) {
                    return -1;
                }
                // Folds the lead's low four bits and the second byte into one range test. It is
                // zero only for 0xF1–0xF3 leads, for 0xF0 with a second byte of at least 0x90 (no
                // overlong form), and for 0xF4 with one below 0x90 (nothing above U+10FFFF). For
                // example, lead 0xF5 gives 0x50000000 plus a small offset, which shifts to 1 and
                // is rejected.
                if (((lead << 28) + (second + 112)) >> 30 != 0) {
                    return -1;
                }
                int fourthIndex = thirdIndex + 1;
                if (bytes[thirdIndex] > -65) {
                    return -1;
                }
                index = fourthIndex + 1;
                if (bytes[fourthIndex] > -65) {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Prefixes every tag with one fixed marker, so all lines from these helpers share a common tag
     * start; logError uses the same prefix.
     */
    public static void logInfo(String tag, String message) {
        Log.i("SecurityComp10105310: " + tag, message);
    }

    /**
     * Packs a two-byte partial sequence with the lead in the low byte and the continuation shifted
     * up 8; the lead's low byte keeps the result nonzero. It is -1 when the lead is above 0xF4 or
     * the second byte is not a continuation byte.
     */
    public static int decodeTwoByteUtf8(int first, int second) {
        return (first > -12 || second > -65) ? -1 : first ^ (second << 8);
    }

    @Override
    public void lock() {
    }

    @Override
    public void unlock() {
    }

    /**
     * Same packing as decodeTwoByteUtf8 with the third byte shifted up 16; any invalid byte gives
     * -1.
     */
    public static int decodeThreeByteUtf8(int first, int second, int third) {
        if (first > -12 || second > -65 || third > -65) {
            return -1;
        }
        return (first ^ (second << 8)) ^ (third << 16);
    }

    public static final void resumeIfActive(@NotNull CancellableContinuation cancellableContinuation, Object value) {

        Intrinsics.checkNotNullParameter(cancellableContinuation, "<this>");
        // Resumes only while the continuation is active, so a cancelled or already resumed
        // continuation is left alone; the value is wrapped as a successful Result.
        if (cancellableContinuation.isActive()) {
            cancellableContinuation.resumeWith(Result.constructor_impl(value));
        }
    }

    public static void reportExit(Context context, String sceneName, ResponseErrorCode errorCode) {
        // Forwards the transaction id, status code and error code of the response to the analytics
        // exit report, with a fixed final argument shared with reportExitWithErrorEnum.
        HiAnalyticsClient.reportExit(context, sceneName, errorCode.getTransactionId(), errorCode.getStatusCode(), errorCode.getErrorCode(), 60300304);
    }

    public static void reportExitWithErrorEnum(Context context, String sceneName, String transactionId, ErrorEnum errorEnum) {
        // Reports the success status code while passing the enum's external code as the error
        // code.
        HiAnalyticsClient.reportExit(context, sceneName, transactionId, Status.SUCCESS.getStatusCode(), errorEnum.getExternalCode(), 60300304);
    }

    public static void warnIfOnMainThread(String methodName) {
        // Warns only when logging is enabled and the caller runs on the main looper; the new
        // Throwable adds the caller's stack trace without throwing.
        if (VivoLog.isLoggable() && Looper.myLooper() == Looper.getMainLooper()) {
            Log.w("DebugUtil", "Operation: " + methodName + " in main thread!", new Throwable());
        }
    }

    /**
     * Walks from the node's parent through every ancestor and returns true at the first one that
     * refers to the same file as the given node; starting at the parent means the node is never
     * compared with itself.
     */
    public static final boolean isSameFileInChain(PathNode previous) {

        PathNode p = previous.parent;

        while (p != null) {

            // Stored values are compared by equality when both nodes have one; otherwise the
            // comparison falls back to Files.isSameFile on the paths.
            boolean canUseNodeValuesForComparing = p.value != null && previous.value != null;
            if (canUseNodeValuesForComparing) {

                if (Intrinsics.areEqual(p.value, previous.value)) return true;

            } else {

                try {
                    if (Files.isSameFile(p.path, previous.path)) {
                        return true;

                    }
                } catch (IOException | SecurityException ignored) {
                    // Unreadable paths count as different files.
                }
            }
            p = p.parent;
        }

        return false;

    }


    public static final Void unsupportedLocalPropertyReference() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }

    public static void logError(String tag, String message) {
        Log.e("SecurityComp10105310: " + tag, message);
    }

    public static String romVersion;
    public static String romName;

    /**
     * The first call detects the ROM and caches romName and romVersion; later calls only compare.
     * The comparison is case-sensitive, so callers pass upper-case names such as MIUI.
     */
    public static boolean isRom(String name) {
        if (romName != null) {
            return romName.equals(name);
        }
        // Probes MIUI, EMUI, OPPO, VIVO and SMARTISAN properties in that order, and the first
        // non-empty one wins; TextUtils.isEmpty also treats a null from getSystemProperty as
        // absent.
        romVersion = getSystemProperty("ro.miui.ui.version.name");
        if (!TextUtils.isEmpty(romVersion)) {
            romName = "MIUI";
        } else {
            romVersion = getSystemProperty("ro.build.version.emui");
            if (!TextUtils.isEmpty(romVersion)) {
                romName = "EMUI";
            } else {
                romVersion = getSystemProperty("ro.build.version.opporom");
                if (!TextUtils.isEmpty(romVersion)) {
                    romName = "OPPO";
                } else {
                    romVersion = getSystemProperty("ro.vivo.os.version");
                    if (!TextUtils.isEmpty(romVersion)) {
                        romName = "VIVO";
                    } else {
                        romVersion = getSystemProperty("ro.smartisan.version");
                        if (!TextUtils.isEmpty(romVersion)) {
                            romName = "SMARTISAN";
                        } else {
                            // If no property matched, a display id containing FLYME in any case
                            // marks Flyme; otherwise the upper-cased manufacturer becomes the name
                            // and the version is unknown.
                            romVersion = Build.DISPLAY;
                            if (romVersion.toUpperCase().contains("FLYME")) {
                                romName = "FLYME";
                            } else {
                                romVersion = "unknown";
                                romName = Build.MANUFACTURER.toUpperCase();
                            }
                        }
                    }
                }
            }
        }
        return romName.equals(name);
    }

    /**
     * Reads an asset fully in 8 KiB chunks and decodes it as UTF-8. An empty name, a name that is
     * a directory on the file system, or any IOException such as a missing asset returns an empty
     * string.
     */
    public static String readAssetFile(String fileName, Context context) {
        InputStream inputStream = null;
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            if (new File(fileName).isDirectory()) {
                return "";
            }
            inputStream = context.getAssets().open(fileName);
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                } else {
                    byteArrayOutputStream.flush();
                    return new String(byteArrayOutputStream.toByteArray(), "UTF-8");
                }
            }
        } catch (IOException e) {
            Logger.w("c", "local config file is not exist.filename is {%s}", fileName);
            return "";
        } finally {
            IoUtils.closeSecure(byteArrayOutputStream);
            IoUtils.closeSecure(inputStream);
        }
    }

    /**
     * Deletes every stored push preference except the auto-init flag and the proxy-init key; with
     * no preferences the map is empty and nothing is removed.
     */
    public static void clearPushPrefs(Context context) {
        PushPreferenceStore store = new PushPreferenceStore(context);
        Map all;
        if (store.preferences != null) {
            all = store.preferences.getAll();
        } else {
            all = new HashMap();
        }

        if (!all.isEmpty() && !all.keySet().isEmpty()) {
            Iterator it = all.keySet().iterator();


            while (it.hasNext()) {
                String key = (String) it.next();
                if (!"push_kit_auto_init_enabled".equals(key) && !"_proxy_init".equals(key)) {
                    store.remove(key);
                }
            }
        }
    }

    /**
     * Returns 1 for an invalid image, and the options argument is not read. Otherwise the sample
     * size grows until the larger dimension, divided by it with integer division, is no more than
     * maxSize. For example, max 3000 and maxSize 1000: JPEG doubles 1→2→4 and returns 4, while
     * other formats step 1→2→3 (3000/3 is not above 1000) and return 3.
     */
    public static int calculateInSampleSize(DecodeOptions options, EncodedImage encodedImage, int maxSize) {
        if (!EncodedImage.isValid(encodedImage)) {
            return 1;
        }
        Preconditions.checkArgument(EncodedImage.isValid(encodedImage));
        encodedImage.parseMetaData();
        encodedImage.parseMetaData();
        int width = encodedImage.width;
        encodedImage.parseMetaData();
        int max = Math.max(width, encodedImage.height);
        float limit = (float) maxSize;
        int sampleSize = 1;
        while (((float) (max / sampleSize)) > limit) {
            encodedImage.parseMetaData();
            if (encodedImage.imageFormat == MiscUtils.JPEG) {
                sampleSize <<= 1;
            } else {
                sampleSize++;
            }
        }
        return sampleSize;
    }

    /**
     * Finds the ZIP End of Central Directory record, reads the central directory offset from it,
     * then checks the 24-byte footer just before the central directory for the signing block
     * magic. Returns the whole block, leading size field included, as a little-endian buffer
     * paired with its file offset.
     */
    public static ValuePair findApkSigningBlock(FileChannel fileChannel) throws IOException, SignatureNotFoundException {
        long size = fileChannel.size();
        // 22 bytes is the size of an End of Central Directory record with an empty comment.
        if (size < 22) {
            throw new IOException("APK too small for ZIP End of Central Directory (EOCD) record");
        }
        // A comment of up to 65535 bytes may follow the record, so candidate offsets are tried
        // backwards one byte at a time; for example, a 1000-byte file tries 978, then 977, and so
        // on.
        long maxCommentSize = Math.min(size - 22, 65535);
        int commentSize = 0;
        while (true) {
            if (commentSize > maxCommentSize) {
                throw new IOException("ZIP End of Central Directory (EOCD) record not found");
            }
            long eocdOffset = (size - 22) - commentSize;
            ByteBuffer magicBuffer = ByteBuffer.allocate(4);
            fileChannel.position(eocdOffset);
            fileChannel.read(magicBuffer);
            magicBuffer.order(ByteOrder.LITTLE_ENDIAN);
            // EOCD record signature 0x06054b50
            if (magicBuffer.getInt(0) == 101010256) {
                ByteBuffer commentLengthBuffer = ByteBuffer.allocate(2);
                fileChannel.position(eocdOffset + 20);
                fileChannel.read(commentLengthBuffer);
                commentLengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                short commentLength = commentLengthBuffer.getShort(0);
                // A signature match counts only when the stored comment length equals the bytes
                // actually after the record, which rejects the magic bytes appearing inside a
                // comment.
                if (commentLength == commentSize) {
                    ByteBuffer offsetBuffer = ByteBuffer.allocate(4);
                    offsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // size - commentLength - 6 is the record offset plus 16, where the central
                    // directory offset field sits.
                    fileChannel.position((fileChannel.size() - commentLength) - 6);
                    fileChannel.read(offsetBuffer);
                    long centralDirOffset = (long) offsetBuffer.getInt(0);

                    // 32 bytes is the smallest possible block: the 8-byte leading size plus the
                    // 24-byte footer.
                    if (centralDirOffset < 32) {
                        throw new SignatureNotFoundException(StringLongConcat.concat("APK too small for APK Signing Block. ZIP Central Directory offset: ", centralDirOffset));
                    } else {
                        // The footer is an 8-byte size followed by the 16-byte magic.
                        fileChannel.position(centralDirOffset - 24);
                        ByteBuffer footerBuffer = ByteBuffer.allocate(24);
                        fileChannel.read(footerBuffer);
                        footerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        // Signing block magic "APK Sig Block 42"
                        if (footerBuffer.getLong(8) == 2334950737559900225L && footerBuffer.getLong(16) == 3617552046287187010L) {
                            long blockSize = footerBuffer.getLong(0);
                            // The footer size counts everything after the leading size field, so
                            // it must cover at least the footer and still fit an int buffer once 8
                            // is added.
                            if (blockSize < footerBuffer.capacity() || blockSize > 2147483639) {
                                throw new SignatureNotFoundException(StringLongConcat.concat("APK Signing Block size out of range: ", blockSize));
                            }
                            // Adding 8 covers the leading size field; for example, a footer size
                            // of 4096 reads a 4104-byte buffer starting at centralDirOffset -
                            // 4104.
                            int totalSize = (int) (blockSize + 8);
                            long blockOffset = centralDirOffset - ((long) totalSize);
                            if (blockOffset >= 0) {
                                fileChannel.position(blockOffset);
                                ByteBuffer blockBuffer = ByteBuffer.allocate(totalSize);
                                fileChannel.read(blockBuffer);
                                blockBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                long headerSize = blockBuffer.getLong(0);
                                // The leading and footer copies of the size must agree before the
                                // block is returned.
                                if (headerSize != blockSize) {
                                    throw new SignatureNotFoundException(ComposeUtils.newStringBuilder("APK Signing Block sizes in header and footer do not match: ", headerSize, " vs ").append(blockSize).toString());
                                } else {
                                    return new ValuePair(blockBuffer, Long.valueOf(blockOffset));
                                }
                            } else {
                                throw new SignatureNotFoundException(StringLongConcat.concat("APK Signing Block offset out of range: ", blockOffset));
                            }
                        } else {
                            throw new SignatureNotFoundException("No APK Signing Block before ZIP Central Directory");
                        }
                    }
                }
            }
            commentSize++;
        }
    }

    /**
     * Expects the buffer from findApkSigningBlock and reads its ID-value pairs. Each pair is an
     * 8-byte length, then a 4-byte ID, then length-4 value bytes. The map keeps file order; a
     * repeated ID keeps its first position but takes the last value.
     */
    public static Map parseApkSigningBlockPairs(ByteBuffer byteBuffer) throws SignatureNotFoundException {

        ByteOrder byteOrder = ByteOrder.LITTLE_ENDIAN;
        if (byteBuffer.order() != byteOrder) {
            throw new IllegalArgumentException("ByteBuffer byte order must be little endian");
        }
        // Leaves out the 24-byte footer, and the region runs from offset 8 (after the leading
        // size) to end; a 32-byte buffer gives an empty region and an empty map.
        int end = byteBuffer.capacity() - 24;
        if (end < 8) {
            throw new IllegalArgumentException(StringIntConcat.concat("end < start: ", end, " < ", 8));
        }
        int capacity = byteBuffer.capacity();
        if (end > byteBuffer.capacity()) {
            throw new IllegalArgumentException(StringIntConcat.concat("end > capacity: ", end, " > ", capacity));
        }
        int limit = byteBuffer.limit();
        int position = byteBuffer.position();

        ByteBuffer slice;

        // Position is reset to 0 before each limit change, so a new limit never clamps a position
        // that is about to be replaced; finally restores the caller's position and limit even if
        // slicing fails.
        try {
            ((Buffer) byteBuffer).position(0);
            ((Buffer) byteBuffer).limit(end);

            ((Buffer) byteBuffer).position(8);

            slice = byteBuffer.slice();
            // slice() returns a big-endian buffer, so the little-endian order is copied back
            // before any lengths are read.
            slice.order(byteBuffer.order());
        } finally {
            ((Buffer) byteBuffer).position(0);
            ((Buffer) byteBuffer).limit(limit);
            ((Buffer) byteBuffer).position(position);
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap();

        int entryIndex = 0;
        while (slice.hasRemaining()) {
            entryIndex++;
            if (slice.remaining() < 8) {
                throw new SignatureNotFoundException(MiscUtils2.concatInt("Insufficient data to read size of APK Signing Block entry #", entryIndex));
            }
            long entrySizeLong = slice.getLong();
            // The length must include the 4-byte ID and fit an int.
            if (entrySizeLong < 4 || entrySizeLong > 2147483647L) {
                throw new SignatureNotFoundException("APK Signing Block entry #" + entryIndex + " size out of range: " + entrySizeLong);
            }

            int entrySize = (int) entrySizeLong;
            // The next entry's start is fixed from the length alone, before the ID and value are
            // read; for example, with length 12 the entry holds a 4-byte ID and an 8-byte value,
            // and the next entry starts 12 bytes later.
            int nextEntryPosition = slice.position() + entrySize;
            if (entrySize > slice.remaining()) {
                throw new SignatureNotFoundException(StringBuilders.newBuilder("APK Signing Block entry #", entryIndex, " size out of range: ", entrySize, ", available: ").append(slice.remaining()).toString());
            }

            Integer id = Integer.valueOf(slice.getInt());

            int valueSize = entrySize - 4;

            if (valueSize < 0) {

                throw new IllegalArgumentException(MiscUtils2.concatInt("size: ", valueSize));
            }

            ByteBuffer value;
            int entryLimit = slice.limit();
            int valueStart = slice.position();

            int valueEnd = valueStart + valueSize;

            // The value is taken as its own slice by narrowing the limit, and finally restores the
            // limit so the following entries stay readable.
            if (valueEnd >= valueStart && valueEnd <= entryLimit) {
                ((Buffer) slice).limit(valueEnd);

                try {
                    value = slice.slice();
                    value.order(slice.order());

                    ((Buffer) slice).position(valueEnd);

                } finally {

                    ((Buffer) slice).limit(entryLimit);
                }

            } else {
                throw new BufferUnderflowException();
            }

            linkedHashMap.put(id, value);
            ((Buffer) slice).position(nextEntryPosition);
        }
        return linkedHashMap;
    }

    /**
     * With useStore the read goes through the store's readString; otherwise it reads the raw
     * preferences, and an absent preference file or key gives an empty string.
     */
    public static String readPreference(Context context, String key, boolean useStore) {
        if (useStore) {
            return new PushPreferenceStore(context).readString(key);
        }
        SharedPreferences preferences = new PushPreferenceStore(context).preferences;
        return preferences != null ? preferences.getString(key, "") : "";
    }

    public static ImageLoader getSharedInstance() {
        // Checks once without the lock and again under the GlideImageLoader class lock, so two
        // threads that both saw null do not each create a loader.
        if (GlideImageLoader.instance == null) {
            synchronized (GlideImageLoader.class) {
                if (GlideImageLoader.instance == null) {
                    GlideImageLoader.instance = new GlideImageLoader();
                }
            }
        }
        return GlideImageLoader.instance;
    }

    public static String getStringPref(Context context, String key) {
        return new PushPreferenceStore(context).getString(key);
    }

    /**
     * Runs the getprop command and returns the first line of its output, or null on IOException or
     * when there is no output, since readLine returns null at end of stream. Any other throwable
     * closes the reader and propagates.
     */
    public static String getSystemProperty(String key) {
        String line;
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(Runtime.getRuntime().exec("getprop " + key).getInputStream()), 1024);
            line = bufferedReader.readLine();
            bufferedReader.close();

        } catch (IOException e) {

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            return null;
        } catch (Throwable th) {

            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }

            throw th;
        }
        try {
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return line;
    }

    /**
     * Splits the comma-separated subjectId preference; for example, a,b gives two entries. A
     * missing or empty value gives an empty array, and split drops trailing empty pieces.
     */
    public static String[] getSubjectIds(Context context) {
        SharedPreferences preferences = new PushPreferenceStore(context).preferences;
        String subjectIds = preferences != null ? preferences.getString("subjectId", "") : "";

        if (!TextUtils.isEmpty(subjectIds))

        {
            return subjectIds.split(",");

        }
        return new String[0];

    }

    /**
     * index points just past the lead byte, and endIndex - index is the number of sequence bytes
     * still in range. Its callers in this class only pass 0, 1 or 2, and any other count throws
     * AssertionError.
     */
    public static int decodeTrailingUtf8(byte[] byteArray, int index, int endIndex) {
        int lead = byteArray[index - 1];
        switch (endIndex - index) {
            case 0:
                // With no bytes after the lead, the lead alone is the partial state, or -1 when it
                // is above 0xF4.
                return lead > -12 ? -1 : lead;
            case 1:
                return decodeTwoByteUtf8(lead, byteArray[index]);
            case 2:
                return decodeThreeByteUtf8(lead, byteArray[index], byteArray[index + 1]);
            default:
                throw new AssertionError();
        }
    }


    public static void setDelegate(StringIntMatcher delegate) {
        // Does nothing once a delegate is set; the re-check under the lock throws only when
        // another thread set the delegate between the two checks.
        if (!isInitialized()) {
            synchronized (SystemUtils.class) {
                if (SystemUtils.delegate != null) {
                    throw new IllegalStateException("Cannot re-initialize NativeLoader.");
                } else {
                    SystemUtils.delegate = delegate;
                }
            }
        }
    }

    public static void initScreenSize() {
        // Measures only while either dimension is still zero and appContext is set, so once both
        // are known later calls do nothing; errors from the window service are printed and
        // swallowed.
        if (screenWidth == 0 || screenHeight == 0) {
            if (appContext != null) {
                try {
                    WindowManager windowManager = (WindowManager) appContext.getSystemService("window");
                    screenWidth = windowManager.getDefaultDisplay().getWidth();
                    screenHeight = windowManager.getDefaultDisplay().getHeight();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isInitialized() {
        boolean initialized;
        // Reads the delegate under the same class lock that setDelegate and loadLibrary use.
        synchronized (SystemUtils.class) {
            initialized = delegate != null;
        }
        return initialized;
    }

    public static boolean isMiui() {
        return isRom("MIUI");
    }

    /**
     * Matches only these exact upper-case method names; a null or lower-case name gives false.
     */
    public static boolean isBodyMethod(String s) {
        return "POST".equals(s) || "PUT".equals(s) || "PATCH".equals(s) || "PROPPATCH".equals(s) || "REPORT".equals(s);
    }

}
