/*
 * Abstract fragment base implementing IViewHolder, BroadcastConfig.BroadcastHandler and
 * ContextAware, with getYtkActivity left for subclasses to supply.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.elvilia.tutor.common.base.YtkActivity;
import com.zensazo.android.common.injector.IViewHolder;

/**
 * 通用 YTK Fragment 基类
 *
 * <p>关联 YtkActivity
 */
public abstract class YtkFragment extends Fragment
    implements IViewHolder, BroadcastConfig.BroadcastHandler, ContextAware {

  public abstract YtkActivity getYtkActivity();
}
