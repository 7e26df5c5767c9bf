/*
 * Supplies string-to-string header maps; DEFAULT is built once, when the interface is initialized,
 * by createDefault from a fresh builder.
 */
package unnamed;

import java.util.Map;

/**
 * Provides a map of headers.
 */
public interface HeadersProvider {
    HeadersProvider DEFAULT = createDefault();

    Map<String, String> getHeaders();

    static HeadersProvider createDefault() {
        ct0.a builder = new ct0.a();

        return new ct0(builder.a);
    }
}
