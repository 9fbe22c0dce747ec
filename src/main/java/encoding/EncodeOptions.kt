package encoding

/**
 * Options handed to an encoder.
 */
class EncodeOptions
