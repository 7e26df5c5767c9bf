/*
 * A field annotation kept at run time so reflection can read it; value defaults to 0 and resName
 * to an empty string.
 */
package com.zensazo.android.common.injector;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a view field that Injector fills in: by the id resource named resName, else by value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewId {
    int value() default 0;

    String resName() default "";
}
