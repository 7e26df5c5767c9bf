/*
 * Implementers produce their own JSON text; nothing here parses or checks it.
 */
package com.zensazo.android.common.json;

/**
 * A data object that writes itself as JSON.
 */
public interface IJsonable {
    String writeJson();
}
