package encoding

/**
 * What an encoder writes to the cache; SOURCE is the original data.
 */
enum class CachePolicy { SOURCE }
