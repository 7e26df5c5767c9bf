/*
 * Mutable string key and value pair. The int, long and boolean constructors store the value's
 * String.valueOf text, so 42 becomes "42" and true becomes "true".
 */
package unnamed;

public class KeyValue {
    public String key;
    public String value;
    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public KeyValue(String key, int value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public KeyValue(String key, long value) {
        this.key = key;
        this.value = String.valueOf(value);
    }

    public KeyValue(String key, boolean value) {
        this.key = key;
        this.value = String.valueOf(value);
    }
}
