package com.elvilia.tutor.commonui.multitype

/**
 * Thrown when no delegate or binder is registered for the class of an item.
 */
class DelegateNotFoundException(clazz: Class<*>) : RuntimeException(
        "Have you registered the ${clazz.name} type and its delegate or binder?"
)
