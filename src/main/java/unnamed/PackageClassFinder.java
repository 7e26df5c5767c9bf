/*
 * Indexes the class protos of one serialized package fragment by ClassId and answers ClassData
 * lookups from that index. The constructor resolves each class's fully qualified name through
 * moduleData, which is the NameResolver, and fills a LinkedHashMap in proto order. findClassData
 * looks up the id and pairs the proto with that resolver, with nameResolver (the BinaryVersion)
 * and with the source element from classSourceProvider.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.NameResolverUtilKt;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PackageClassFinder implements ClassDataFinder {
    @NotNull
    public final NameResolver moduleData;

    @NotNull
    public final BinaryVersion nameResolver;

    @NotNull
    public final Function1<ClassId, SourceElement> classSourceProvider;

    @NotNull
    public final Map<ClassId, ProtoBuf.Class> classProtos;

    public PackageClassFinder(
            @NotNull ProtoBuf.PackageFragment proto,
            @NotNull NameResolver moduleData,
            @NotNull BinaryVersion nameResolver,
            @NotNull Function1<? super ClassId, ? extends SourceElement> classSourceProvider) {
        super();
        this.moduleData = moduleData;
        this.nameResolver = nameResolver;
        // The unchecked cast narrows the wildcard function type so it can be stored; any ClassId
        // can still be passed to invoke.
        this.classSourceProvider = (Function1<ClassId, SourceElement>) classSourceProvider;

        Iterable<ProtoBuf.Class> classList = proto.getClass_List();
        // Capacity is derived from the class list via collectionSizeOrDefault and mapCapacity, and is never less than 16.
        int n = CollectionsKt.collectionSizeOrDefault(classList, 10);
        int capacity = MapsKt.mapCapacity(n);
        if (capacity < 16) {
            capacity = 16;
        }

        // LinkedHashMap keeps classes in proto order; if two protos resolve to the same ClassId,
        // the later proto replaces the value but keeps the earlier position.
        Map map = new LinkedHashMap<ClassId, ProtoBuf.Class>(capacity);
        for (ProtoBuf.Class klass : classList) {
            map.put(NameResolverUtilKt.getClassId(this.moduleData, klass.getFqName()), klass);
        }

        this.classProtos = map;
    }

    @Override
    @Nullable
    public ClassData findClassData(@NotNull ClassId classId) {
        // Unknown class ids return null. A new ClassData is built on every hit, and classSourceProvider
        // is called only then.
        ProtoBuf.Class classProto = classProtos.get(classId);
        if (classProto == null) {
            return null;
        } else {
            // The constructor takes resolver, proto, binary version and source element in that
            // order.
            return new ClassData(moduleData, classProto, nameResolver, classSourceProvider.invoke(classId));
        }
    }


}
