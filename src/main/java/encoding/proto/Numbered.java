/*
 * Declares a type that exposes an integer number through getNumber.
 */
package encoding.proto;

public interface Numbered {
    int getNumber();
}
