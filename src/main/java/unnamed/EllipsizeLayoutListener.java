/*
 * One-shot layout listener that acts on the TextView's next layout. If no Layout exists yet, it
 * hands the current text straight to callback. Otherwise it posts an EllipsizeRunnable carrying
 * every stored input to the view's message queue. The fields pass through unchanged, and the
 * runnable decides what is done with them.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class EllipsizeLayoutListener implements View.OnLayoutChangeListener {

    public final TextView textView;

    public final Function1<CharSequence, Unit> callback;

    public final CharSequence originalText;

    public final CharSequence ellipsis;

    public final int maxLines;

    public final ComposableSlot<String, CharSequence, Integer, CharSequence> formatter;

    public final CharSequence suffix;

    public final Function1<CharSequence, Unit> resultCallback;

    public EllipsizeLayoutListener(TextView textView, Function1<? super CharSequence, Unit> callback, CharSequence originalText, CharSequence ellipsis, int maxLines, ComposableSlot<? super String, ? super CharSequence, ? super Integer, ? extends CharSequence> formatter, CharSequence suffix, Function1<? super CharSequence, Unit> resultCallback) {
        this.textView = textView;
        this.callback = (Function1<CharSequence, Unit>) callback;
        this.originalText = originalText;
        this.ellipsis = ellipsis;
        this.maxLines = maxLines;
        this.formatter = (ComposableSlot<String, CharSequence, Integer, CharSequence>) formatter;
        this.suffix = suffix;
        this.resultCallback = (Function1<CharSequence, Unit>) resultCallback;
    }

    @Override
    public void onLayoutChange(@Nullable View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes it fire only once, so later layout passes do not post
        // further runnables.
        this.textView.removeOnLayoutChangeListener(this);
        // Without a Layout, no line measurement is possible, so the text is passed on as it
        // stands. Only callback receives it on this path; resultCallback is not called.
        if (this.textView.getLayout() == null) {
            Function1<CharSequence, Unit> function1 = this.callback;
            CharSequence text = this.textView.getText();
            NullChecks.checkExpression(text, "text");
            function1.invoke(text);
            return;
        }
        TextView textView2 = this.textView;
        CharSequence charSequence = this.originalText;
        CharSequence charSequence2 = this.ellipsis;
        int i = this.maxLines;
        ComposableSlot<String, CharSequence, Integer, CharSequence> laVar = this.formatter;
        Function1<CharSequence, Unit> function12 = this.callback;
        CharSequence charSequence3 = this.suffix;
        Function1<CharSequence, Unit> function13 = this.resultCallback;
        // Posting defers the work until the current layout pass has finished.
        textView2.post(new EllipsizeRunnable(textView2, charSequence, charSequence2, i, laVar, function12, charSequence3, function13));
    }
}
