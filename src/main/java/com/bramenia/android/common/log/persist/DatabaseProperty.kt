/*
 * Binds a mutable Kotlin property reference to one CommonLogPersister so its database field can be
 * read and replaced through kotlin.reflect, reporting the property name, its owning class and
 * getter signature.
 */
package com.bramenia.android.common.log.persist

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class DatabaseProperty(persister: CommonLogPersister) :
    MutablePropertyReference0(persister) {
    override fun get(): Any? {
        return (receiver as CommonLogPersister).database
    }

    override val name: String
        get() = "database"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(CommonLogPersister::class.java)
    }

    override fun getSignature(): String {
        return "getDatabase()Lcom/bramenia/android/common/log/persist/CommonLogDatabase;"
    }

    /**
     * Casts the value, so anything other than a CommonLogDatabase throws ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as CommonLogPersister).database = value as CommonLogDatabase
    }
}
