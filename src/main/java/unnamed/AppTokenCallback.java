/*
 * Handles the result code of an app bind request, keeping the returned app token both in the
 * manager's field and in its store under APP_TOKEN.
 */
package unnamed;

/**
 * 绑定应用请求结果
 */
public final class AppTokenCallback implements IntResultCallback {
    public final PushClientCore manager;
    public final PushClientCore.BindResult result;

    public AppTokenCallback(PushClientCore manager, PushClientCore.BindResult result) {
        this.manager = manager;
        this.result = result;
    }

    @Override
    public void onResult(int code) {
        if (code == 0) {
            // A success with no values only logs an error, and the previous token stays in place.
            if (result.values == null || result.values.length == 0) {
                VivoLog.error("PushClientManager", "bind app result is null");
            } else {
                manager.appToken = (String) result.values[0];
                manager.store.putString("APP_TOKEN", manager.appToken);
            }
        } else {
            // Any non-zero code clears the token in memory and removes it from the store.
            manager.appToken = null;
            manager.store.remove("APP_TOKEN");
        }
    }
}
