/*
 * Reacts to paging events for the all-classes list by updating the fragment's state layout,
 * pull-to-refresh view, recycler and paging delegate. Each event is a Pair whose first value is a
 * numeric code and whose second, when used, is an AllClassesList page. Code -1 reports a failure,
 * 0 a refreshed first page, 3 a further page, and 4 a load that ended with nothing to add; other
 * codes are ignored. The delegate may be null, in which case only the views change.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.elvilia.tutor.commondata.home.finished.AllClassesList;
import com.elvilia.tutor.commondata.paging.PagingDataList;
import com.elvilia.tutor.commonui.statelayout.StateLayout;
import com.elvilia.tutor.databinding.FragmentAllClassesBinding;
import com.elvilia.tutor.home.fragment.AllClassesFragment;
import com.elvilia.tutor.home.paging.AllClassesPagingDelegate;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.List;

import kotlin.Pair;

public final class AllClassesObserver implements Observer {
  public final AllClassesFragment fragment;

  @Override
  public void onChanged(Object event) {
    Pair pair = (Pair) event;
    // The event must be a Pair whose first value is a Number, or these casts throw
    // ClassCastException.
    int event_code = ((Number) pair.getFirst()).intValue();

    switch (event_code) {
      case -1: {
        FragmentAllClassesBinding binding = this.fragment.viewBinding;
        SmartRefreshLayout swipe = binding.swipe;

        // On failure the refresh animation stops first, then the delegate's loading flag is
        // cleared so a later load can start, and only then is its callback, if set, told of the
        // error.
        CommonUtils.toggleRefresh(swipe, false);
        AllClassesPagingDelegate pagingDelegate = this.fragment.pagingDelegate;
        if (pagingDelegate != null) {
          pagingDelegate.resetLoadingState();
          PagingCallback loadListener = pagingDelegate.getPagingCallback();
          if (loadListener != null) {
            loadListener.onError();
          }
        }
        break;
      }
      case 0: {
        FragmentAllClassesBinding binding = this.fragment.viewBinding;
        StateLayout state = binding.state;

        state.showContent();
        binding = this.fragment.viewBinding;

        // The header is marked finished only while the swipe view is still in its Refreshing
        // state.
        if (binding.swipe.getState() == RefreshState.Refreshing) {
          binding = this.fragment.viewBinding;
          binding.refreshHeader.setRefreshFinished(true);
        }

        binding = this.fragment.viewBinding;
        // A fresh first page replaces the list, so the view scrolls back to the top.
        binding.recycler.smoothScrollToPosition(0);
        AllClassesPagingDelegate pagingDelegate = this.fragment.pagingDelegate;
        if (pagingDelegate != null) {
          // A null page passes null items on to the delegate instead of failing.
          PagingDataList second = (AllClassesList) pair.getSecond();
          List items;
          if (second != null) {
            items = second.getRecyclerItems();
          } else {
            items = null;
          }

          pagingDelegate.onRefreshResult(items, null, PagingUtils.hasMore((PagingDataList) pair.getSecond()));
        }
        break;
      }
      case 3: {
        FragmentAllClassesBinding binding = this.fragment.viewBinding;
        StateLayout state = binding.state;

        state.showContent();
        AllClassesPagingDelegate pagingDelegate = this.fragment.pagingDelegate;
        if (pagingDelegate != null) {
          AllClassesList second = (AllClassesList) pair.getSecond();
          List items;
          if (second != null) {
            items = second.getRecyclerItems();
          } else {
            items = null;
          }

          // Unlike code 0, a further page goes through onPageLoaded with no scroll, and hasMore is
          // read from the same page object.
          pagingDelegate.onPageLoaded(items, PagingUtils.hasMore((PagingDataList) pair.getSecond()), false);
        }
        break;
      }
      case 4: {
        FragmentAllClassesBinding binding = this.fragment.viewBinding;
        StateLayout state = binding.state;

        state.showContent();
        AllClassesPagingDelegate pagingDelegate = this.fragment.pagingDelegate;
        if (pagingDelegate != null) {
          // Code 4 changes no items; it only clears the loading state so paging can resume.
          pagingDelegate.resetLoadingState();
        }
        break;
      }
    }

  }

  public AllClassesObserver(AllClassesFragment fragment) {
    this.fragment = fragment;
  }
}
