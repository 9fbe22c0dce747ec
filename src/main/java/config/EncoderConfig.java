package config;

/**
 * Implemented by encoder builders; T is the builder type itself.
 */
public interface EncoderConfig<T extends EncoderConfig<T>> {
}
