/*
 * Holds static helpers shared across the app: a Handler bound to the main looper, an Executor that
 * posts each task to that handler, a lookup of the application context through CrashReporter, and
 * a builder that turns a message template into styled text. The executor has no queue of its own,
 * so its tasks run on the main thread in the order they were posted.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.elvilia.tutor.commondata.home.lesson.MessageTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class AppUtils {
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Executor mainExecutor = new AppUtils.MainThreadExecutor();

    public static Context getAppContext() {
        return CrashReporter.getInstance().callbacks.getContext();
    }

    /**
     * A message from its template: each {n} in templateContent becomes args[n], shown in bold.
     */
    public static SpannableString buildMessageSpan(MessageTemplate template) {
        // Null content yields an empty result. Null args means no placeholder can match, so every
        // brace is copied literally.
        String text = template.getTemplateContent() == null ? "" : template.getTemplateContent();
        List<String> args = template.getArgs() == null ? new ArrayList<>() : template.getArgs();
        StringBuilder out = new StringBuilder();
        List<int[]> bold = new ArrayList<>();
        int i = 0;
        // Each pass either copies literal text up to the next '{' (or to the end) or replaces one
        // valid placeholder with its argument. The index i only moves forward, so the loop ends.
        while (i < text.length()) {
            int open = text.indexOf('{', i);
            int close = open < 0 ? -1 : text.indexOf('}', open);
            int index = -1;
            // close > open + 1 rejects "{}" and a '{' with no '}' after it. When no '{' is left,
            // open and close are both -1 and the test fails.
            if (close > open + 1) {
                try {
                    index = Integer.parseInt(text.substring(open + 1, close));
                } catch (NumberFormatException ignored) {
                }
            }
            // Unparsable, negative or out-of-range indexes leave the text as it is. Everything up
            // to and including the '{' is copied and scanning resumes just after it, so "{5}" with
            // two args stays "{5}", and "{{0}" becomes "{" followed by args[0].
            if (index < 0 || index >= args.size()) {
                int end = open < 0 ? text.length() : open + 1;
                out.append(text, i, end);
                i = end;
                continue;
            }
            out.append(text, i, open);
            // Offsets are taken in the output, not the template, because earlier substitutions
            // shift positions. For example, "Hi {0}, you have {1} new" with ["Ann","3"] gives bold
            // ranges 3–6 and 17–18.
            bold.add(new int[]{out.length(), out.length() + args.get(index).length()});
            out.append(args.get(index));
            i = close + 1;
        }
        // Spans are applied only after the whole string is built, because a SpannableString's text
        // is fixed once it is created.
        SpannableString span = new SpannableString(out);
        for (int[] range : bold) {
            span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static class MainThreadExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            // post returns at once. The command runs later on the main thread and never inline,
            // even when execute is called from the main thread.
            AppUtils.mainHandler.post(command);
        }
    }
}
