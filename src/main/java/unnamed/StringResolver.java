/*
 * Resolves a string id through the app context on each call; an unknown id throws.
 */
package unnamed;

/**
 * App strings by resource id.
 */
public final class StringResolver {

    private StringResolver() {
    }

    public static String resolve(int resId) {
        return AppUtils.getAppContext().getString(resId);
    }
}
