/*
 * On each emission, whose value is ignored, logs a click, copies the fragment's filter into the
 * view model's current filter info and the paging delegate, marks the menu shown and opens
 * StatusWheelsViewDialog. The dialog gets the filter info as data and a callback that closes the
 * menu. Without filter info, only the click is logged.
 */
package com.elvilia.tutor.home.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.elvilia.tutor.common.base.DialogFragmentKt;
import com.elvilia.tutor.commondata.home.feed.AlClassesFilterInfo;
import com.elvilia.tutor.home.dialog.StatusWheelsViewDialog;
import com.elvilia.tutor.home.paging.AllClassesPagingDelegate;

import unnamed.AnalyticsTracker;

public final class StatusFilterObserver implements Observer<Integer> {

    public final AllClassesFragment fragment;

    @Override
    public void onChanged(Integer integer) {
        // Tracking runs before the null check, so every emission is logged even when no dialog
        // opens.
        AnalyticsTracker.trackClick("/click/TutorClassRoom/ClickStatusFilter", 20960L);
        AlClassesFilterInfo filterInfo = fragment.getViewModel().filterInfo.getValue();
        if (filterInfo != null) {
            filterInfo.setFilterClasses(fragment.filter);
            fragment.filter.setMenuShown(true);
            AllClassesPagingDelegate allClassesPagingDelegate = fragment.pagingDelegate;
            if (allClassesPagingDelegate != null) {
                allClassesPagingDelegate.updateFilterClasses(fragment.filter);
            }
            // The simple class name serves as the fragment tag for the dialog.
            String string2 = StatusWheelsViewDialog.class.getSimpleName();
            FragmentManager fragmentManager = fragment.getParentFragmentManager();
            StatusWheelsViewDialog statusWheelsViewDialog = DialogFragmentKt.showDialogForJava(fragmentManager,
                    StatusWheelsViewDialog.class, fragment, string2, false, null, null);
            // When showDialogForJava returns null, the data and callback are not set.
            if (statusWheelsViewDialog != null) {
                statusWheelsViewDialog.mData = filterInfo;
                statusWheelsViewDialog.selectStatusCallback = new FilterMenuCloseAction(fragment);
            }
        }
    }

    public StatusFilterObserver(AllClassesFragment fragment) {
        this.fragment = fragment;
    }
}
