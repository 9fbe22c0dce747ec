/*
 * Adds nothing to Table and only gives this layout its own type.
 */
package rentatia;

public final class TableTypeA extends Table {
}
