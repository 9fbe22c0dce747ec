package layout;

/**
 * A widget of a layout; chains (ChainEntry) link widgets together.
 */
public class Widget {
}
