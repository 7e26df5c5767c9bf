/*
 * Fills annotated view fields by reflection. Both c overloads take the window's decor view as the
 * root and pass it to inject. inject walks the holder's class and its superclasses, turns each
 * @ViewId into an id and stores whatever findViewById returns.
 */
package com.zensazo.android.common.injector;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import java.lang.reflect.Field;

/**
 * Fills a holder's @ViewId fields with the views of that id found in an activity or a view tree.
 */
public class Injector {

    /**
     * The activity must already have a window with its content, as after setContentView.
     */
    public static void c(IViewHolder holder, Activity activity) throws IllegalAccessException {
        inject(holder, activity.getWindow().getDecorView());
    }

    public static void c(IViewHolder holder, Dialog dialog) {
        inject(holder, dialog.getWindow().getDecorView());
    }

    public static void inject(IViewHolder holder, View root) {
        // The walk stops at Object, so fields declared in superclasses, private ones included, are
        // filled too.
        for (Class<?> type = holder.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                ViewId viewId = field.getAnnotation(ViewId.class);
                if (viewId == null) {
                    continue;
                }
                // A non-empty resName wins over value and is resolved by name in this app's
                // package. For example, resName "title" gives the id that R.id.title has.
                int id = viewId.resName().isEmpty() ? viewId.value()
                        : root.getResources().getIdentifier(viewId.resName(), "id", root.getContext().getPackageName());
                // A view that is not found gives null, which is stored as it is. An unknown name
                // resolves to 0, which matches no view.
                View view = root.findViewById(id);
                // This is needed to write private fields.
                field.setAccessible(true);
                try {
                    field.set(holder, view);
                } catch (IllegalAccessException e) {
                    // Rethrown as an unchecked exception, so inject declares no checked exception.
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
