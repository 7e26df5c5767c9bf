/*
 * Wraps a Kotlin function returning a KClass so that callers get the matching Java Class for the
 * same two arguments.
 */
package com.elvilia.tutor.commonui.multitype

import kotlin.reflect.KClass
import unnamed.MultiTypeBaseAdapter

private class FunctionClassLinkerMapping(
        private val classLinker: (Int, Any) -> KClass<out MultiTypeBaseAdapter<Any, *>>
) : Function2<Int, Any, Class<out MultiTypeBaseAdapter<Any, *>>> {

    override fun invoke(p1: Int, p2: Any): Class<out MultiTypeBaseAdapter<Any, *>> =
            classLinker(p1, p2).java
}
