/*
 * Replaces the JVM's http handler for the whole JVM so that connections to the hosts registered in
 * a shared set are wrapped. The wrapper turns on doOutput when the request method is set to POST
 * and forwards every method it overrides to a normal JVM connection. Connections to other hosts
 * come straight from the JVM's own handler. The factory is installed the first time the object is
 * used.
 */
package com.ralleria.android.neutron.bento

import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Android's HttpURLConnection sends a POST's body without `setDoOutput(true)`; the JVM's, which runs
 * under Robolectric, refuses. Connections to the hosts given here get Android's rule; the rest are
 * the JVM's own.
 */
object AndroidHttpPosts {
    /**
     * A copy-on-write set, so connections opened on other threads can read it while tests add and
     * remove hosts. Entries are "host:port" strings.
     */
    private val hosts = CopyOnWriteArraySet<String>()
    /**
     * Created before init sets the factory, so this URL keeps the JVM's default http handler. A
     * URL built with it as context reuses that handler, so opening it does not come back into
     * Handler.
     */
    private val jvmHttp = URL("http://localhost/")

    init {
        // The JVM allows this factory to be set only once, and a second call throws. Returning
        // null for other protocols leaves their default handlers in place.
        URL.setURLStreamHandlerFactory { protocol ->
            if (protocol == "http") Handler() else null
        }
    }

    /** Gives connections to [hostAndPort] Android's rule until [remove]. */
    fun add(hostAndPort: String) = hosts.add(hostAndPort)

    fun remove(hostAndPort: String) = hosts.remove(hostAndPort)

    private class Handler : URLStreamHandler() {
        override fun openConnection(url: URL): URLConnection {
            val connection = URL(jvmHttp, url.toString()).openConnection() as HttpURLConnection
            // A URL with no explicit port has port -1, so such a host matches only an entry of the
            // form "host:-1".
            return if ("${url.host}:${url.port}" in hosts) AndroidConnection(url, connection) else connection
        }
    }

    private class AndroidConnection(url: URL, private val jvm: HttpURLConnection) : HttpURLConnection(url) {
        /**
         * A POST switches on doOutput so that a body can be written without the caller setting it.
         */
        override fun setRequestMethod(method: String) {
            jvm.requestMethod = method
            if (method == "POST") jvm.doOutput = true
        }

        /**
         * Each override forwards to the JVM connection, which does the actual I/O.
         */
        override fun connect() = jvm.connect()
        override fun disconnect() = jvm.disconnect()
        override fun usingProxy() = jvm.usingProxy()
        override fun setConnectTimeout(timeout: Int) { jvm.connectTimeout = timeout }
        override fun setReadTimeout(timeout: Int) { jvm.readTimeout = timeout }
        override fun setDoOutput(doOutput: Boolean) { jvm.doOutput = doOutput }
        override fun setInstanceFollowRedirects(followRedirects: Boolean) { jvm.instanceFollowRedirects = followRedirects }
        override fun setFixedLengthStreamingMode(contentLength: Int) = jvm.setFixedLengthStreamingMode(contentLength)
        override fun setRequestProperty(key: String, value: String?) = jvm.setRequestProperty(key, value)
        override fun getOutputStream(): OutputStream = jvm.outputStream
        override fun getInputStream(): InputStream = jvm.inputStream
        override fun getResponseCode() = jvm.responseCode
        override fun getResponseMessage(): String? = jvm.responseMessage
        override fun getHeaderField(name: String?): String? = jvm.getHeaderField(name)
        override fun getHeaderFields(): Map<String?, List<String>> = jvm.headerFields
        override fun getLastModified() = jvm.lastModified
    }
}
