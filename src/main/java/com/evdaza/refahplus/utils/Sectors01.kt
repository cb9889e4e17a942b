/*
 * Holds fixed string constants in a companion object, read as Sectors01.sec01 and so on without
 * creating an instance.
 */
package com.evdaza.refahplus.utils

/**
 * The same sec names recur in the other Sectors classes, but each class is its own namespace, so
 * they never clash.
 */
class Sectors01 {
companion object {
const val sec07 = "zM1lUUXdhUWljNmRXQnFvM3pYNnM9"

const val sec02 = "fq1QLeudUjSm9ym37gSwT7XhXIg5ajpzzDN77YGVXOcETLdkZ7qrt8ieooxMA7wFus3AKrb5fwGRRU6XeQTPzImIz0LZUkOxtzj3"

const val sec04 = "nigESCLMbwdCtHYICYRMQzD+WVVzVHdWPeJYBTTrHMr+O0bfixKY9nzu7km2jAsLw1aELp0MM0JS+WrbI0zbNs0WAyutx3XQyaL7"

const val sec01 = "ykIXEtEKIcEzQyQwQcCCEQ=="

const val sec03 = "VgBwoDpcIK6c0gdUZu1rP2awEsjsAoC6xYoFju2evQ6qLaSbJd7yRoFaSE5tyS9rOlJ5D2SgPXspULx4Ev+MPE8ZGzCf0e1UIrXA"
}
}
