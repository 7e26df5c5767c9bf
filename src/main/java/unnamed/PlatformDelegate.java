/*
 * Adapter whose single delegate field holds either an executor or a Flutter JNI handle, depending
 * on which constructor set it. The execute method expects the executor kind and the code-point
 * queries expect the JNI kind, so calling the wrong group fails with a cast error. The no-argument
 * constructor leaves the delegate null.
 */
package unnamed;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.Executor;

public class PlatformDelegate implements TaskRunner {
    public static volatile PlatformDelegate instance;
    public Object delegate;

    public PlatformDelegate() {
    }

    @Override // unnamed.TaskRunner
    public void execute(Runnable runnable) {
        ((Executor) this.delegate).execute(runnable);
    }

    public boolean isEmoji(int i) {
        return ((FlutterJNI) this.delegate).isCodePointEmoji(i);
    }

    public boolean isEmojiModifier(int i) {
        return ((FlutterJNI) this.delegate).isCodePointEmojiModifier(i);
    }

    public boolean isRegionalIndicator(int i) {
        return ((FlutterJNI) this.delegate).isCodePointRegionalIndicator(i);
    }

    public boolean isVariantSelector(int i) {
        return ((FlutterJNI) this.delegate).isCodePointVariantSelector(i);
    }

    public PlatformDelegate(FlutterJNI flutterJNI) {
        this.delegate = flutterJNI;
    }

    @Override // unnamed.TaskRunner
    public void submit(Runnable runnable) {
    }

    // digits 0-9, '#' and '*'
    public boolean isKeycapBase(int i) {
        return i >= 48 && i <= 57 || i == 35 || i == 42;
    }
}
