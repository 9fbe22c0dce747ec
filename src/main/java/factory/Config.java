package factory;

/**
 * The configuration a ContextBoundFactory is built with.
 */
public class Config {
}
