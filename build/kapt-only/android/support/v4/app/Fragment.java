package android.support.v4.app;

/** Given to kapt only: arouter-compiler 1.5.2 looks this class up and crashes without it. */
public class Fragment {
}
