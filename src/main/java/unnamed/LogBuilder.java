/*
 * Collects the fields of one report (url, purpose, level, message, throwable and extra params) and
 * turns them into a CommonLog. The CommonLog's extras map holds these fields under keys starting
 * with an underscore, then the params, then fixed productId and appVersion entries.
 */
package unnamed;

import android.util.Log;

import com.bramenia.android.common.log.CommonLog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 上报数据
 */
public final class LogBuilder {

    public LogBuilder(@NotNull String url, @NotNull String str) {
        this.url = url;
        this.purpose = str;
        // The LinkedHashMap keeps params in insertion order, and toCommonLog copies them in that
        // order.
        this.params = new LinkedHashMap<>();
    }

    public final boolean hasMessage() {
        return message != null;
    }

    @Nullable
    public final String addParam(@NotNull String key, @Nullable String str) {
        Map<String, String> map = this.params;
        if (str == null) {
            str = "null";
        }
        map.put(key, str);
        return null;
    }

    @Nullable
    public final String setMessage(@NotNull String str) {
        this.message = str;
        return null;
    }

    @NotNull
    public final CommonLog toCommonLog(boolean z) {
        CommonLog log = new CommonLog(this.url);
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        String str = this.purpose;
        linkedHashMap.put("_purpose", str);
        if (this.level != null) {
            String str2 = this.level;

            linkedHashMap.put("_level", str2);
        }
        if (this.message != null) {
            String str3 = this.message;

            linkedHashMap.put("_message", str3);
        }
        if (this.throwable != null) {
            String throwableString;
            if (z) {
                throwableString = Log.getStackTraceString(this.throwable);
            } else {
                String e = Log.getStackTraceString(this.throwable);
                throwableString = StringsKt.take(e, 12288);
            }
            linkedHashMap.put("_exception", throwableString);
        }
        log.setEnabled(z);
        Map<String, String> map = this.params;
        // params is a public field that can be set to null, and in that case only the reserved and
        // fixed entries are sent.
        if (map != null) {
            linkedHashMap.putAll(map);
        }
        linkedHashMap.put("productId", String.valueOf(0));
        linkedHashMap.put("appVersion", "");
        log.setExtras(linkedHashMap);
        return log;
    }

    @NotNull
    public final String url;
    @NotNull
    public final String purpose;
    @Nullable
    public String level;
    @Nullable
    public Map<String, String> params;
    @Nullable
    public String message;
    @Nullable
    public Throwable throwable;
    public boolean offline;
    @Nullable
    public String detail;

}
