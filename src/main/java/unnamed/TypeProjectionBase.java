/*
 * Base for type projections that derives equality, hash and text from the star flag, the
 * projection kind and the type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class TypeProjectionBase implements TypeProjection {

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Any TypeProjection with the same star flag, kind and type is equal, even one of
		// another class.
		if (!(obj instanceof TypeProjection)) {
			return false;
		}
		TypeProjection typeProjection = (TypeProjection) obj;
		if (isStarProjection() != typeProjection.isStarProjection()) {
			return false;
		}
		if (getProjectionKind() != typeProjection.getProjectionKind()) {
			return false;
		}
		if (!getType().equals(typeProjection.getType())) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// For example, a kind hash of 5 gives 174 when the type has noExpectedType, 172 for a star
		// projection, and otherwise 155 plus the type hash.
		int result = getProjectionKind().hashCode();

		return kotlin.reflect.jvm.internal.impl.types.TypeUtils.noExpectedType(this.getType())
			? 31 * result + 19
			: 31 * result + (isStarProjection() ? 17 : this.getType().hashCode());
	}


	@Override
	public String toString() {
		// A star projection gives *, an invariant kind gives just the type, and any other kind
		// gives the kind, a space and the type.
		if (isStarProjection()) {
			return "*";
		} else {
			return this.getProjectionKind() == Variance.INVARIANT
				? this.getType().toString()
				: this.getProjectionKind() + " " + this.getType();
		}
	}
}
