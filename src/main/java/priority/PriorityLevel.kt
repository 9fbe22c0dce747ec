package priority

/**
 * Priority of a transport context; stored in the store by its ordinal.
 */
enum class PriorityLevel { DEFAULT, VERY_LOW, HIGHEST }
