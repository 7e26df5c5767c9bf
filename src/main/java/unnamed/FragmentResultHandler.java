/*
 * Value object tying a result listener to a lifecycle owner and a request key. Two handlers are
 * equal only when all three fields are equal. hashCode combines the same three fields, so equal
 * handlers hash alike and behave consistently in hash-based collections.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fragment Result监听者
 */
public final class FragmentResultHandler {
	@NotNull
	public final LifecycleOwner lifecycleOwner;
	@NotNull
	public final String requestKey;
	@NotNull
	public final Function2<String, Bundle, Unit> resultListener;

	public FragmentResultHandler(@NotNull LifecycleOwner lifecycleOwner, @NotNull String requestKey, @NotNull Function2<? super String, ? super Bundle, Unit> resultListener) {
		this.lifecycleOwner = lifecycleOwner;
		this.requestKey = requestKey;
		// The cast only changes the static wildcard type of the reference; the same listener
		// object is stored.
		this.resultListener = (Function2)resultListener;
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FragmentResultHandler)) {
			return false;
		} else {
			FragmentResultHandler that = (FragmentResultHandler)other;
			if (!Intrinsics.areEqual(this.lifecycleOwner, that.lifecycleOwner)) {
				return false;
			} else if (!Intrinsics.areEqual(this.requestKey, that.requestKey)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.resultListener, that.resultListener);
			}
		}
	}

	public int hashCode() {
		int ownerHash = this.lifecycleOwner.hashCode();
		int keyHash = this.requestKey.hashCode();
		// Each field's hash is folded in with a factor of 31. With hashes 1, 2 and 3 the result is
		// (1*31+2)*31+3 = 1026.
		return ((ownerHash * 31 + keyHash) * 31 + this.resultListener.hashCode());
	}

	@NotNull
	public String toString() {
		StringBuilder builder = StringBuilderFactory.create("FragmentResultHandler(lifecycleOwner=");
		builder.append(this.lifecycleOwner).append(", requestKey=").append(this.requestKey).append(", resultListener=");
		builder.append(this.resultListener).append(')');
		return builder.toString();
	}
}
