/*
 * Builds and sends one statistics item. extra() collects pairs in a one-shot map, and log(url)
 * asks the connector for an item, copies the fixed extras and then the one-shot extras into it as
 * text, hands it to the connector and clears the one-shot map.
 */
package com.zensazo.android.common.frog.logger.impl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import unnamed.IFrogConnector;
import unnamed.IFrogLogger;
import unnamed.LoadResult;

/**
 * 主要功能包括：
 * 1. 发送统计接口
 * 2. 支持扩展属性
 */
public class FrogLogger implements IFrogLogger, Serializable {

    /**
     * Fixed extras given at construction and stored as given. They may be null, and otherwise they
     * go out with every log.
     */
    private final Map<String, Object> extras;
    private Map<String, Object> shotExtras;

    private final IFrogConnector frogConnector;

    public FrogLogger(IFrogConnector frogConnector, Map<String, Object> extras) {
        this.extras = extras;
        this.frogConnector = frogConnector;
    }

    /**
     * 1）extras为final，预先存储不变的内容
     * 2）另外构建shotExtras存储临时变量，使用后立即删除
     */
    @Override
    public IFrogLogger extra(String key, Object object) {
        // A null key or value is dropped, so neither ever reaches an item.
        if (key != null && object != null) {
            if (shotExtras == null) {
                shotExtras = new HashMap<String, Object>();
            }
            shotExtras.put(key, object);
        }
        return this;
    }

    public IFrogLogger log(String url) {
        LoadResult item = frogConnector.createFrogItem(url);
        consumeExtras(item);
        frogConnector.logFrogItem(item);
        return this;
    }

    private void consumeExtras(LoadResult item) {
        if (extras != null) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                item.putExtension(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // One-shot extras are written after the fixed ones.
        if (shotExtras != null) {
            for (Map.Entry<String, Object> entry : shotExtras.entrySet()) {
                item.putExtension(entry.getKey(), String.valueOf(entry.getValue()));
            }
            // Cleared after each send so one-shot extras go out once; the next extra() call
            // creates a new map.
            shotExtras = null;
        }
    }
}
