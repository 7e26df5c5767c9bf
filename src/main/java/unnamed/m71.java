package unnamed;

public interface m71<T> {
    /**
     * Receives the emitter. Any exception may be thrown.
     */
    void a(z51<T> emitter) throws Exception;
}
