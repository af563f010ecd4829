/*
 * Stand-in: the Android desugaring's renamed java.util.function.Consumer, which no served jar holds.
 */
package j$.util.function;

public interface Consumer<T> {
    void accept(T value);
}
