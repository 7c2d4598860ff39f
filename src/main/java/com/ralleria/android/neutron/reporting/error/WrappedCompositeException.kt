package com.ralleria.android.neutron.reporting.error

import io.reactivex.exceptions.CompositeException

import java.io.PrintStream
import java.io.PrintWriter

/*
This class:
 - wraps CompositeException in a RuntimeException subclass, passing to it the exception's message and its list of exceptions
 -- any overriding of printStackTrace methods are delegated to compositeException
 - returns the list of throwables thrown by compositeException from exceptions
 - overrides cause to avoid a loop in a potential causal chain
  -- if the root cause marks a duplicate, a new causal chain is built from the first exception, cropped at duplicates
  -- otherwise, the cause of compositeException is returned
 */
class WrappedCompositeException(private val compositeException: CompositeException) :
    RuntimeException(compositeException.message + " " + compositeException.exceptions) {

        /**
         * Exposes the same inner throwables as the wrapped CompositeException.
         */
        val exceptions: List<Throwable> = compositeException.exceptions

        override fun printStackTrace() {
            compositeException.printStackTrace()
        }

        override fun printStackTrace(s: PrintStream) {
            compositeException.printStackTrace(s)
        }

        override fun printStackTrace(s: PrintWriter) {
            compositeException.printStackTrace(s)
        }

        /**
         * Recomputed on every read. When the root cause is the duplicate marker, a fresh finite
         * chain is built from the first inner exception instead.
         */
        override val cause: Throwable
            get() = if (isCausalChainWithDuplicates()) {
                // Lists every inner message, so two inner exceptions with messages a and b give
                // "[a, b]".
                val messages = compositeException.exceptions.map { it.message }
                RuntimeException("Multiple exceptions found, with possible loop in causal chain $messages",
                        ExceptionsCausalChain(exceptions.first()))
            } else {
                compositeException.cause
            }

        private fun isCausalChainWithDuplicates() : Boolean {
            val rootCause = getRootCause(compositeException)
            return rootCause.isDuplicateException()
        }

        /**
         * Follows causes until one is null. A null input yields a placeholder Throwable. If
         * reading a cause throws an Exception, the last reachable throwable is returned.
         */
        private fun getRootCause(throwable: Throwable?): Throwable {
            return try {
                val cause = throwable?.cause
                if (cause != null) {
                    getRootCause(cause)
                } else throwable ?: Throwable("Unknown cause")
            } catch (exception: Exception) {
                throwable ?: Throwable("Unknown cause")
            }
        }

        /**
         * Copies only the message and stack trace of each throwable, recursing through causes. It
         * stops before the duplicate marker, so the chain always ends. Original exception types
         * are not kept.
         */
        class ExceptionsCausalChain(throwable: Throwable) :
            RuntimeException(
                throwable.message,
                throwable.cause?.takeIfNotDuplicateException()?.let { ExceptionsCausalChain(it) }
            ) {

            init {
                // Uses the original stack trace so reports point to where the copied exception was
                // thrown, not to this constructor.
                stackTrace = throwable.stackTrace
            }
        }
}

/**
 * Returns null when this throwable marks a cropped duplicate in a causal chain.
 */
internal fun Throwable.takeIfNotDuplicateException(): Throwable? {
    return if (this.isDuplicateException()) null else this
}

/**
 * Matches only this exact message text. A null receiver gives false.
 */
internal fun Throwable?.isDuplicateException(): Boolean {
    return this?.message == "Duplicate found in causal chain so cropping to prevent loop ..."
}
