/*
 * Base for data objects serialised with Gson: writeJson uses the shared Gson from GsonFactory, and
 * printJson uses a pretty-printing Gson that is built lazily and cached.
 */
package com.zensazo.android.common.data;

import com.google.gson.Gson;
import com.zensazo.android.common.json.IJsonable;

import unnamed.GsonFactory;
import unnamed.GsonHolder;

public class BaseData implements IJsonable {

    @Override
    public String writeJson() {
        return GsonFactory.getGson().toJson(this);
    }

    public String printJson() {
        // Built once from GsonHolder.builder with double-checked locking, then reused from
        // GsonHolder.prettyGson.
        Gson gson = GsonHolder.prettyGson;
        if (gson == null) {
            synchronized (GsonHolder.class) {
                if (GsonHolder.prettyGson == null) {
                    GsonHolder.prettyGson = GsonHolder.builder.setPrettyPrinting().create();
                }
            }
            gson = GsonHolder.prettyGson;
        }
        return gson.toJson(this);
    }

    public boolean isValid() {
        // Every instance is valid unless a subclass overrides this.
        return true;
    }
}
