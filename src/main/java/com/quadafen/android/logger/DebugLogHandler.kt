package com.quadafen.android.logger

import timber.log.Timber

/**
 * Logger implementation for when we are firing up the application with logs heavily turned on.
 */
open class DebugLogHandler : LogHandler() {

    val debugTree = TimberDebugTree()

    override fun log(level: Int, tag: String?, message: String?, t: Throwable?) {
        debugTree.logMessage(level, tag, message, t)
    }

    /**
     * Debug tree that ignores the given tag and tags each message with the caller
     * found [CALL_STACK_INDEX] frames up the stack.
     */
    class TimberDebugTree : Timber.DebugTree() {
        /**
         * Depends on the call depth through LogHandler and Timber, so adding or removing a wrapper
         * shifts which caller becomes the tag.
         */
        private val CALL_STACK_INDEX = 11

        /**
         * The incoming tag is discarded in favour of the caller-derived one.
         */
        fun logMessage(priority: Int, ignored: String?, message: String?, t: Throwable?) {
            log(priority, getMethodTag(), message, t)
        }

        private fun getMethodTag(): String {
            val stackTrace = Throwable().stackTrace
            // A shallow stack gives an empty tag instead of an index exception.
            if (stackTrace.size <= CALL_STACK_INDEX) {
                return ""
            }
            val element = stackTrace[CALL_STACK_INDEX]
            return String.format("%s", createStackElementTag(element))
        }
    }
}
