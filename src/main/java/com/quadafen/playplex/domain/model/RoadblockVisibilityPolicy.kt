/*
 * Maps each roadblock visibility policy to its string value.
 */
package com.quadafen.playplex.domain.model

enum class RoadblockVisibilityPolicy(val value: String) {
    NEVER("never"),
    ALWAYS_WHEN_UNAUTHORIZED("alwaysWhenUnauthorized"),
    FOR_FIRST_TIME_USER("forFirstTimeUser");

    companion object {
        /**
         * Compares the string exactly against each constant's value in declaration order. An
         * unknown string returns null instead of throwing as valueOf would.
         */
        fun getRoadblockVisibilityPolicy(value: String): RoadblockVisibilityPolicy? {
            for (policy in values()) {
                if (policy.value == value) {
                    return policy
                }
            }
            return null
        }
    }
}
