package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.fuseable.QueueFuseable;

/**
 * Combines QueueFuseable and Disposable into one type and adds no members.
 */
public interface ItemSource<T> extends QueueFuseable<T>, Disposable {
}
