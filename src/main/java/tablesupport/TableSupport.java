/*
 * A static slot for the shared support object, which stays null until assigned.
 */
package tablesupport;

/**
 * The support object shared by all tables; Table creates it on first use.
 */
public class TableSupport {
    public static TableSupport instance;

    public TableSupport() {
    }
}
