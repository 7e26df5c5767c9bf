package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * INSTANCE is assigned null; callers should use the static fields.
 */
public final class BuiltinClassIds {

    @NotNull
    public static final BuiltinClassIds INSTANCE = null;

    @NotNull
    public static final Set<ClassIdentifier> classIds;

    @NotNull
    public static final ClassIdentifier fallbackClassId;

    static {
        Iterable names = CollectionUtils.listOf(new QualifiedName[]{BuiltinTypeNames.baseName, BuiltinTypeNames.extraName, BuiltinTypeNames.auxiliaryName, BuiltinTypeNames.alternateName, BuiltinTypeNames.secondaryName, BuiltinTypeNames.finalName});
        // Keeps the listed order and drops any duplicate identifiers.
        LinkedHashSet<ClassIdentifier> linkedHashSet = new LinkedHashSet<>();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassIdentifier.of((QualifiedName) it.next()));
        }
        classIds = linkedHashSet;
        // The fallback identifier is kept outside classIds.
        fallbackClassId = ClassIdentifier.of(BuiltinTypeNames.defaultName);
    }
}
