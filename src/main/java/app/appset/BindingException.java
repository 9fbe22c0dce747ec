/*
 * Checked exception that carries only a message and adds no fields.
 */
package app.appset;

public final class BindingException extends Exception {
    public BindingException(String message) {
        super(message);
    }
}
