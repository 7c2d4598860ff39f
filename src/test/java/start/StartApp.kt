/*
 * Runs the app's startup as a command rather than as a test with assertions. The class setup
 * starts a ContentServer and publishes its base URL in a system property before the test runs.
 * start then builds the launcher activity and polls the shadow application for the intent the
 * launcher starts. It builds that activity and reports on whichever activity was reached last. The
 * whole class is skipped unless neutron.start is set, and the server is closed after the class
 * only if it was created.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import standin.content.ContentServer
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The start command (`./start`, which sets `neutron.start`): starts the content stand-in, starts the
 * app as Android does (the manifest's Application, then its launcher activity), lets the splash run,
 * follows the activity it hands over to, prints that screen's view tree and the intent, and writes
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The device: a tablet, for one, with "-Dneutron.start.qualifiers=+sw800dp-land" (Robolectric's qualifiers).
        System.getProperty("neutron.start.qualifiers")?.let { RuntimeEnvironment.setQualifiers(it) }
        // Robolectric has already created the Application class named in the manifest before the
        // test body runs.
        val app = RuntimeEnvironment.getApplication()
        println("Content stand-in: ${server.baseUrl()}")
        println("Application: ${app.javaClass.name}")
        // Resolves the activity that the manifest marks as MAIN/LAUNCHER; without one, start fails
        // through error.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("The manifest names no launcher activity")
        val launcher = launch.component!!.className
        // When the class cannot be loaded, start prints a line and returns at once; println
        // returns Unit, which is also start's result.
        val launcherClass = loadActivity(launcher) ?: return println("Launcher $launcher is not in the build yet")
        // setup() takes the activity through create, start, resume and visible. screen is a var,
        // so the handed-over activity can replace it.
        var screen: Activity = Robolectric.buildActivity(launcherClass, launch).setup().get()
        println("Launcher: $launcher")
        val handedOver = waitForStartedActivity()
        if (handedOver == null) {
            println("The launcher handed over to no activity")
        } else {
            println("Handed over: $handedOver ${handedOver.extras?.keySet()}")
            // If building the next activity throws, the failure is printed and screen stays the
            // launcher, so the tree and the image still come from it.
            val next = loadActivity(handedOver.component!!.className)
            if (next == null) println("${handedOver.component!!.className} is not in the build yet")
            else runCatching { screen = Robolectric.buildActivity(next, handedOver).setup().get() }
                .onFailure { println("${next.name} failed to start: $it\n  at ${it.stackTrace.firstOrNull()}") }
            // Runs work that the new activity posted during setup before its views are read.
            idle()
        }
        println("Screen: ${screen.javaClass.name}")
        // The decor view is the window's root, so both the dump and the PNG include the window
        // decor around the content.
        val root = screen.window.decorView
        printTree(root, "")
        writePng(root, File("target/start-screen.png"))
        println("Requests the stand-in saw: ${server.requests()}")
    }

    @Suppress("UNCHECKED_CAST")
    private fun loadActivity(name: String): Class<out Activity>? =
        try { Class.forName(name) as Class<out Activity> } catch (e: ClassNotFoundException) { null }

    /**
     * Advances the main looper's clock by 200 ms and runs every task due within that time, so
     * delayed posts such as a splash timer fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** Lets the main looper and the app's background work run until an activity is started, up to 20 s. */
    private fun waitForStartedActivity(): Intent? {
        val shadowApp = shadowOf(RuntimeEnvironment.getApplication())
        // Each round advances looper time by 200 ms and then sleeps 200 ms of real time, so work
        // on other threads can finish and post back to the main looper.
        repeat(100) {
            idle()
            // nextStartedActivity takes the oldest recorded start, so the first activity the
            // launcher started is the one followed.
            shadowApp.nextStartedActivity?.let { return it }
            Thread.sleep(200)
        }
        return null
    }

    private fun printTree(view: View, indent: String) {
        // An id whose name lookup fails is caught by runCatching and printed without a #name.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // INVISIBLE and GONE views are both marked hidden.
        val shown = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}$text$shown")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }

    private fun writePng(root: View, file: File) {
        // coerceAtLeast(1) keeps a view that was never laid out (width or height 0) from reaching
        // createBitmap, which rejects sizes below 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Under GraphicsMode NATIVE this draw produces real pixels for the PNG.
        root.draw(Canvas(bitmap))
        // Creates target/ when it is absent; the boolean result is ignored because the directory
        // may already exist.
        file.parentFile.mkdirs()
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote ${file.path} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        private lateinit var server: ContentServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            // A failed assumption in @BeforeClass skips the whole class, so an ordinary test run
            // starts no server.
            assumeTrue("run through ./start", System.getProperty("neutron.start") != null)
            // A catalogue of one's own: -Dneutron.start.catalogue=path.
            server = ContentServer(Paths.get(System.getProperty("neutron.start.catalogue", ContentServer.DEFAULT_CATALOGUE)), 0)
            // Sets the server's URL as a system property before the test body builds any activity.
            System.setProperty("neutron.content.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            // Skips close when startStandIn was skipped and server was never assigned.
            if (::server.isInitialized) server.close()
        }
    }
}
