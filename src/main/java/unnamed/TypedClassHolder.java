/*
 * A Kotlin declaration container that also exposes a Java Class through getClassType.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;
import org.jetbrains.annotations.NotNull;

public interface TypedClassHolder extends KDeclarationContainer {

    @NotNull
    Class<?> getClassType();
}
