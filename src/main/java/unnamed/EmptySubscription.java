/*
 * Subscription that ignores every request amount and every cancel call.
 */
package unnamed;

import org.reactivestreams.Subscription;

public final class EmptySubscription<T> implements Subscription {

	@Override
	public void request(long n) {

	}

	@Override
	public void cancel() {

	}

}
