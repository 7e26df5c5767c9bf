/*
 * Click listener for a TreeViewList that ignores header rows and, for any later row, requires the
 * list's state manager to be non-null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.zensazo.android.common.ui.treeview.TreeViewList;

import java.util.Objects;

public class TreeViewItemClickListener implements AdapterView.OnItemClickListener {
    public final TreeViewList treeList;

    public TreeViewItemClickListener(TreeViewList treeList) {
        this.treeList = treeList;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // E.g. with 2 headers, positions 0 and 1 return at once and position 2 is the first tree
        // row.
        if (position < treeList.getHeaderViewsCount()) {
            return;
        }
        TreeStateManager stateManager = treeList.stateManager;
        treeList.getHeaderViewsCount();
        Objects.requireNonNull(stateManager);
        // Clicks on tree items past the headers always fail here.
        throw null;
    }
}
