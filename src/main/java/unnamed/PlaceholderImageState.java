/*
 * Image state for a request that has no resource. It passes null to ImageState and carries only a
 * Status and an optional placeholder Drawable, and equality, hashing and toString all use both of
 * these fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.integration.ktx.Status;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PlaceholderImageState<ResourceT> extends ImageState<ResourceT> {

    @NotNull
    public final Status status;

    @Nullable
    public final Drawable placeholder;

    public PlaceholderImageState(
                                 @NotNull
                                 Status status,
                                 @Nullable
                                 Drawable placeholder) {
        super(null);
        this.status = status;
        this.placeholder = placeholder;

        // The double negation throws when the status is SUCCEEDED, so a succeeded state can never
        // be built here. Any other status passes.
        if (!(status != Status.SUCCEEDED)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    @java.lang.Override
    @NotNull
    public Status getStatus() {
        return this.status;
    }

    @java.lang.Override
    public boolean equals(@Nullable
                          java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaceholderImageState)) {
            return false;
        }
        PlaceholderImageState other = (PlaceholderImageState) o;
        // Status is compared by identity, which is exact for enum constants.
        if (this.status != other.status) {
            return false;
        }
        return Intrinsics.b(this.placeholder, other.placeholder);
    }

    @java.lang.Override
    public int hashCode() {
        int result = this.status.hashCode();
        // A null placeholder contributes 0, so two states with the same status and no placeholder
        // share the hash status.hashCode() * 31.
        result = result * 31 + ((this.placeholder == null) ? 0 : this.placeholder.hashCode());
        return result;
    }

    @java.lang.Override
    @NotNull
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder("Placeholder(status=").append(this.status).append(", placeholder=").append(this.placeholder).append(')');
        return builder.toString();
    }
}
