/*
 * Adapts a ClassLinker to a two-argument function, turning the KClass returned by link into a Java
 * Class.
 */
package com.elvilia.tutor.commonui.multitype

import unnamed.ClassLinker
import unnamed.MultiTypeBaseAdapter

private class ClassLinkerMapping(private val classLinker: ClassLinker<Any>) :
        Function2<Int, Any, Class<out MultiTypeBaseAdapter<Any, *>>> {

    override fun invoke(p1: Int, p2: Any): Class<out MultiTypeBaseAdapter<Any, *>> =
            classLinker.link(p1, p2).java
}
