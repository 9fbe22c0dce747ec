/*
 * Creates one object and resolves whatever it depends on through the get method of the container
 * it is given.
 */
package components;

/**
 * Builds a component from the other components of the container.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
