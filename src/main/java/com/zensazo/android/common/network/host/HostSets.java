/*
 * Enumerates host environments, each with a lowercase label; UDF has a null label, so getName can
 * return null.
 */
package com.zensazo.android.common.network.host;

public class HostSets {
    public enum Type {

        DEV("dev"), TST("test"), PRE("pre"), OL("online"), UDF(null);

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
