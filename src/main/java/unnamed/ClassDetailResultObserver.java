/*
 * Reacts to loading results for the class detail screen by toggling a loading dialog on the
 * activity and handing a loaded keynote back to it. Each state change goes through the activity's
 * fragment manager. The dialog is shown and dismissed under the same tag, the simple class name of
 * LoadingDialogFragment, so a later dismiss finds the dialog an earlier show added. Only a
 * successful result passes data onward, through postKeynoteUpdate.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.commondata.Result;
import com.elvilia.tutor.commondata.home.feed.Keynote;
import com.elvilia.tutor.home.activity.ClassDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClassDetailResultObserver implements Observer {
    /**
     * Activity whose fragment manager hosts the dialog and which receives keynote updates; the
     * observer holds it for its whole lifetime.
     */
    public final ClassDetailActivity activity;

    @Override
    public void onChanged(Object obj) {
        // Raw Observer callback; a value that is not a Result fails the cast.
        onChanged((Result) obj);
    }

    public ClassDetailResultObserver(ClassDetailActivity classDetailActivity) {
        this.activity = classDetailActivity;
    }

    // State 1 shows the loading dialog; 0 and -1 dismiss it, and 0 also posts the keynote.
    public void onChanged(Result result) {
        Keynote keynote;
        int state = result.getState();
        if (state != -1) {
            if (state != 0) {
                if (state == 1) {
                    ClassDetailActivity classDetailActivity = this.activity;
                    String simpleName = LoadingDialogFragment.class.getSimpleName();
                    FragmentManager supportFragmentManager = classDetailActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(
                            supportFragmentManager, "supportFragmentManager");
                    DialogFragmentKt.showDialogForJava(
                            supportFragmentManager,
                            LoadingDialogFragment.class,
                            classDetailActivity,
                            simpleName,
                            false,
                            null,
                            null);
                    return;
                }
                // Any state other than -1, 0 or 1 is ignored and leaves the dialog as it is.
                return;
            }
            ClassDetailActivity classDetailActivity2 = this.activity;
            String simpleName2 = LoadingDialogFragment.class.getSimpleName();
            FragmentManager supportFragmentManager2 = classDetailActivity2.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(
                    supportFragmentManager2, "supportFragmentManager");
            DialogFragmentKt.dismissDialogForJava(
                    supportFragmentManager2,
                    LoadingDialogFragment.class,
                    classDetailActivity2,
                    simpleName2,
                    false);
            // Data is cast to KeynoteData; a null payload or a null keynote ends quietly, after
            // the dialog is already dismissed.
            KeynoteData data = (KeynoteData) result.getData();
            if (data == null || (keynote = data.keynote) == null) {
                return;
            }
            this.activity.postKeynoteUpdate(keynote);
            return;
        }
        // State -1 path: it only dismisses, so a failed load leaves the screen's current keynote
        // unchanged.
        ClassDetailActivity classDetailActivity3 = this.activity;
        String simpleName3 = LoadingDialogFragment.class.getSimpleName();
        FragmentManager supportFragmentManager3 = classDetailActivity3.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "supportFragmentManager");
        DialogFragmentKt.dismissDialogForJava(
                supportFragmentManager3,
                LoadingDialogFragment.class,
                classDetailActivity3,
                simpleName3,
                false);
    }
}
