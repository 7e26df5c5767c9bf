/*
 * Base fragment that wraps the subclass's content view in a RelativeLayout, runs view injection,
 * and routes lifecycle work through a FragmentHostDelegate that onCreate creates. onCreate also
 * registers the single activity-result launcher. launchActivityForResult queues callbacks, and
 * each result is delivered to every queued callback before the queue is emptied. Loading dialogs
 * are shown and dismissed by class through the delegate's fragment manager. Saved state goes to
 * the hosting YtkActivity when there is one. The delegate is null until onCreate runs, so the
 * dialog and lifecycle methods need onCreate to have run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elvilia.tutor.common.base.YtkActivity;
import com.zensazo.android.common.injector.Injector;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public abstract class YtkBaseFragment extends YtkFragment {
    /**
     * Produced by the overridable onCreateDelegate during onCreate and used by the dialog methods,
     * onPause, onResume and onDestroy.
     */
    public FragmentHostDelegate mContextDelegate;
    /**
     * The RelativeLayout wrapper that createContainer builds; layoutTheme returns it as the
     * fragment's root view.
     */
    public View ytkContainer;
    private final RxPermissionHandler rxPermissionHandler = new RxPermissionHandler(this);

    /**
     * Pending result callbacks, created lazily on the first launch and set back to null in
     * onDestroy.
     */
    private List<ActivityResultCallback<ActivityResult>> mActivityResultCallbackList;

    public interface ActivityConsumer {
        void accept(Activity activity);
    }

    @Nullable
    private View layoutTheme(LayoutInflater layoutInflater, Bundle savedInstanceState) {
        // Injection runs on the content view returned by createContainer, not on the wrapper. Then
        // the afterViewsInflate hook runs, and the wrapper becomes the root.
        Injector.inject(this, createContainer(layoutInflater, null, savedInstanceState));
        afterViewsInflate();
        return ytkContainer;
    }

    private void preRegisterForActivityResult() {
        // Called once from onCreate, so each fragment instance has one launcher shared by all
        // launchActivityForResult calls.
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (mActivityResultCallbackList == null || mActivityResultCallbackList.size() <= 0){
                            return;
                        }
                        // The list is copied and cleared before callbacks run, so a callback that
                        // launches again queues for the next result instead of this one, and no
                        // ConcurrentModificationException occurs. For example, with A and B
                        // queued, both get the same result and the queue ends empty.
                        List<ActivityResultCallback<ActivityResult>> callbacks = new ArrayList<>(mActivityResultCallbackList);
                        mActivityResultCallbackList.clear();
                        for (ActivityResultCallback callback: callbacks) {
                            callback.onActivityResult(result);
                        }
                    }
                });
    }

    @Nullable
    public View createContainer(@NotNull LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        // The wrapper is built with the activity context, and the content fills it with
        // MATCH_PARENT in both directions. The method returns the content view, while the wrapper
        // is left in ytkContainer.
        RelativeLayout layout = new RelativeLayout(getActivity());
        ytkContainer = layout;
        View contentView = innerCreateView(inflater, layout, savedInstanceState);
        ((RelativeLayout) ytkContainer).addView(contentView,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return contentView;
    }

    // =========================== 继承扩展点 ===========================
    @NonNull
    public abstract View innerCreateView(LayoutInflater inflater, ViewGroup container,
                                            Bundle savedInstanceState);

    /**
     * Hook that runs after injection; it does nothing by default.
     */
    public void afterViewsInflate() {
    }

    /**
     * True sends onCreateView through the wrapper and injection path; false falls back to the
     * superclass view.
     */
    public boolean layoutThemeEnabled() {
        return true;
    }

    @Override
    public void onBroadcast(Intent intent) {
    }

    public void dismissLoadingDialog(Class<? extends LoadingDialog> actionDialogType) {
        // Types that are not DialogFragment subclasses are ignored without any effect.
        if (DialogFragment.class.isAssignableFrom(actionDialogType)) {
            FragmentHostDelegate delegate = this.mContextDelegate;
            Class dialogClass = actionDialogType.asSubclass(DialogFragment.class);
            // Throws NullPointerException if onCreate has not yet created the delegate.
            Objects.requireNonNull(delegate);
            if (LoadingDialog.class.isAssignableFrom(dialogClass)) {
                // loading dialogs are removed with a short delay
                DismissDialogTask task = new DismissDialogTask(delegate, dialogClass);
                MainHandler.HANDLER.postDelayed(task, 50L);
            } else {
                delegate.removeDialog(dialogClass);
            }
        }
    }


    // =========================== 泛用API ===========================
    @Override
    public RequestManager getRequestManager() {
        // Returns null when the host is not a YtkActivity.
        YtkActivity activity = getYtkActivity();
        return activity == null ? null : activity.getRequestManager();
    }

    public RxPermissionHandler getRxPermissionHandler() {
        return rxPermissionHandler;
    }

    @Override
    public YtkActivity getYtkActivity() {
        if (getActivity() instanceof YtkActivity) {
            return (YtkActivity) getActivity();
        }
        return null;
    }

    @Override
    public boolean isOwnerDestroyed() {
        YtkActivity activity = getYtkActivity();
        // A fragment not attached to a YtkActivity counts as destroyed.
        return activity == null || activity.isOwnerDestroyed();
    }

    private ActivityResultLauncher<Intent> mActivityResultLauncher;

    /**
     * The callback is queued even when there is no launcher or the intent is null. In that case
     * nothing launches, and the callback fires on the next result that arrives.
     */
    public void launchActivityForResult(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        if (mActivityResultCallbackList == null){
            mActivityResultCallbackList = new ArrayList<>();
        }
        mActivityResultCallbackList.add(callback);
        if (mActivityResultLauncher != null && intent != null) {
            mActivityResultLauncher.launch(intent);
        }
    }

    // =========================== LifeCycle相关 ===========================

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restoring happens only when there is saved state and the host is a YtkActivity.
        if (savedInstanceState != null && getYtkActivity() != null) {
            getYtkActivity().onRestoreFragmentState(this, savedInstanceState);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate must exist before preRegisterForActivityResult and before any later
        // lifecycle method that uses it.
        mContextDelegate = onCreateDelegate();
        mContextDelegate.onCreate(savedInstanceState);
        preRegisterForActivityResult();
    }

    @Override
    public BroadcastConfig onCreateBroadcastConfig() {
        return new BroadcastConfig();
    }

    public FragmentHostDelegate onCreateDelegate() {
        return new FragmentHostDelegate(this);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState
    )
    {
        return layoutThemeEnabled() ?
                layoutTheme(inflater, savedInstanceState)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Queued callbacks are dropped without being invoked.
        mContextDelegate.onDestroy();
        if (mActivityResultCallbackList != null){
            mActivityResultCallbackList.clear();
            mActivityResultCallbackList = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!mContextDelegate.getState().isActive()) {
            Objects.requireNonNull(mContextDelegate.getState());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mContextDelegate.getState().isActive()) {
            Objects.requireNonNull(mContextDelegate.getState());
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getYtkActivity() != null) {
            getYtkActivity().onSaveFragmentState(this, outState);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Throws NullPointerException if onCreate has not set the delegate.
        Objects.requireNonNull(mContextDelegate);
    }

    @Override
    public void onStop() {
        super.onStop();
        Objects.requireNonNull(mContextDelegate);
    }


    public void runOnlyAdded(@NonNull ActivityConsumer consumer) {
        Activity activity = getActivity();
        // The consumer runs only while an activity is attached and is neither finishing nor
        // destroyed; otherwise the call is dropped silently.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            consumer.accept(activity);
        }
    }

    public void safeRxPermission(Function0<? extends Disposable> task) {
        RxPermissionHandler handler = this.rxPermissionHandler;
        // The task is posted to the main looper, so it runs later on the main thread even when
        // this is called from the main thread; a null task does nothing.
        if (handler != null && task != null) {
            (new Handler(Looper.getMainLooper())).post(() -> handler.safeRxPermission(task));
        }
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(@NonNull String permission) {
        return super.shouldShowRequestPermissionRationale(permission);
    }

    public void showLoadingDialog(Class<? extends LoadingDialog> actionDialogType) {
        if (DialogFragment.class.isAssignableFrom(actionDialogType)) {
            FragmentHostDelegate delegate = this.mContextDelegate;
            Class dialogClass = actionDialogType.asSubclass(DialogFragment.class);
            Objects.requireNonNull(delegate);
            try {
                // The tag is the dialog's simple class name, so at most one instance per class is
                // added; if one is already present, nothing happens.
                Fragment fragment = delegate.getFragmentManager().findFragmentByTag(dialogClass.getSimpleName());
                if (fragment == null) {
                    // newInstance needs an accessible no-argument constructor; failures here are
                    // caught and logged below.
                    fragment = (Fragment) dialogClass.newInstance();
                    Bundle arguments = new Bundle();
                    // The hash of the delegate's broadcast handler travels to the dialog in its
                    // arguments.
                    arguments.putInt("broadcast_handler_hash", delegate.broadcastHandler.hashCode());
                    fragment.setArguments(arguments);
                    FragmentTransaction transaction = delegate.getFragmentManager().beginTransaction();
                    // A DialogFragment is added without a container, while any other fragment goes
                    // into android.R.id.content.
                    if (fragment instanceof DialogFragment) {
                        transaction.add(fragment, dialogClass.getSimpleName());
                    } else {
                        transaction.add(android.R.id.content, fragment, dialogClass.getSimpleName());
                    }
                    // Committing allows state loss, so this works even after state was saved.
                    // Running pending transactions right away makes the tag lookup find the
                    // fragment on the next call, which prevents duplicates.
                    transaction.commitAllowingStateLoss();
                    delegate.getFragmentManager().executePendingTransactions();
                }
            } catch (Exception e) {
                // Any failure is logged and not rethrown, so a dialog that cannot be shown leaves
                // the fragment unchanged.
                LogUtils.error(delegate, "", e);
            }
        }

    }
}
