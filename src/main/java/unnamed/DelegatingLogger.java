/*
 * Forwards both log overloads unchanged to the Logger that a subclass returns from getDelegate,
 * which is looked up again for every message.
 */
package unnamed;

/**
 * 委托的实现
 * 默认实现全部用log代理
 */
public abstract class DelegatingLogger extends ErrorReporter {

    public abstract Logger getDelegate();

    @Override
    public void log(Object msg) {
        getDelegate().log(msg);
    }

    @Override
    public void log(String tag, String subTag, Object msg) {
        getDelegate().log(tag, subTag, msg);
    }
}
