package com.elvilia.tutor.commonui.multitype

import unnamed.TypeRecord
import unnamed.TypeRegistry

open class MutableTypes(
    capacity: Int = 0,
    private val types: MutableList<TypeRecord<*>> = ArrayList(capacity)
) : TypeRegistry {

    override fun <T : Any> register(r: TypeRecord<T>) {
        // Duplicates are kept; indexOf returns the earliest exact match.
        types += r
    }

    override fun indexOf(clazz: Class<*>): Int {
        // An exact class match wins over a match by a supertype.
        val indexOfClass = types.indexOfFirst { it.clazz == clazz }
        if (indexOfClass != -1) return indexOfClass
        // Traversal types to find the first type which is assignable from target [clazz]
        return types.indexOfFirst { it.clazz.isAssignableFrom(clazz) }
    }

    /**
     * Removes every record for exactly this class, not records matched by supertype.
     */
    override fun unregister(clazz: Class<*>) = types.removeAll { it.clazz == clazz }

    override fun <T> getType(i: Int): TypeRecord<T>  = types[i] as TypeRecord<T>
}
