package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedClassHolder extends yq0 {

    @NotNull
    Class<?> getClassType();
}
