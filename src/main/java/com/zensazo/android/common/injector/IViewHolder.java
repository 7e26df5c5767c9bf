package com.zensazo.android.common.injector;

/**
 * Marks an object whose view fields Injector fills in.
 */
public interface IViewHolder {
}
