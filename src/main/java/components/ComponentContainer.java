package components;

/**
 * Hands out the components registered for an interface.
 */
public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
