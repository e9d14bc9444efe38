// The start command's launcher (README): runs the app on this machine, where Robolectric is the
// Android host. It starts the stand-in server, points the app at it, launches an activity as the
// launcher icon would, lets the first screen load, then saves a screenshot under target/ and
// prints the texts on the screen.
package com.tellerel.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.tellerel.core.user.UserPrefs
import com.tellerel.stub.StubServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Run it with
 *
 *     mvn -B -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 *
 * System properties (-D on that command line):
 * - `activity`: the activity class to launch; default: the launcher activity of the manifest.
 * - `agree=true`: agree to the first-launch consent first (as an earlier launch would have), so
 *   the screen behind it shows.
 * - `shot`: the screenshot's path; default `target/screenshots/<activity>.png`.
 * - `settle`: the longest wait in seconds for the screen to stop changing (default 30).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class Launch {

    @Test
    fun launch() {
        val server = StubServer.start(0)
        System.setProperty("java.vm.name", "Dalvik")
        System.setProperty("tellerel.server", server.baseUrl())
        try {
            if (System.getProperty("agree").toBoolean()) UserPrefs.surePact = true
            val intent = launchIntent()
            println("[launch] stand-in server at ${server.baseUrl()}")
            println("[launch] starting ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(activity)
            val file = File(System.getProperty("shot") ?: "target/screenshots/${cls.simpleName}.png")
            screenshot(activity, file)
            println("[launch] screenshot: ${file.absolutePath}")
            println("[launch] texts on screen:")
            windows(activity).forEach { w -> texts(w.view).forEach { println("  $it") } }
            ShadowToast.getTextOfLatestToast()?.let { println("[launch] last toast: $it") }
            if (activity.isFinishing) println("[launch] the activity has finished")
        } finally {
            server.stop()
        }
    }

    /** The intent the launcher icon sends: MAIN/LAUNCHER to the given or the manifest's activity. */
    private fun launchIntent(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val name = System.getProperty("activity")?.takeIf { it.isNotBlank() }
        val intent = if (name == null) {
            app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity; pass -Dactivity=")
        } else {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app.packageName, name)
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Runs the app's main thread, with its clock, until the screen's texts and layout have not
     * changed for two seconds (the answers of the stand-in and the pictures have come), or until
     * the `settle` limit.
     */
    private fun settle(activity: Activity) {
        val limit = System.currentTimeMillis() + 1000L * (System.getProperty("settle")?.toLongOrNull() ?: 30)
        var last = ""
        var stableSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < limit) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            val now = windows(activity).joinToString("|") { w -> state(w.view) }
            if (now != last) {
                last = now
                stableSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - stableSince > 2000) {
                return
            }
        }
        println("[launch] the screen was still changing after the settle limit")
    }

    private class Window(val view: View, val params: WindowManager.LayoutParams?)

    /** The windows on the screen, bottom first: the activity's, then dialogs and sheets over it. */
    private fun windows(activity: Activity): List<Window> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        fun <T> field(name: String): List<T> = global.getDeclaredField(name).let {
            it.isAccessible = true
            @Suppress("UNCHECKED_CAST")
            ArrayList(it.get(instance) as List<T>)
        }
        val views = field<View>("mViews")
        val params = field<WindowManager.LayoutParams>("mParams")
        // A dialog shown while the activity starts is added before the activity's own window, yet
        // stands over it: windows stack by their type, then by when they came.
        val shown = views.indices.filter { views[it].isShown }
            .map { Window(views[it], params.getOrNull(it)) }
            .sortedBy { it.params?.type ?: WindowManager.LayoutParams.TYPE_BASE_APPLICATION }
        return shown.ifEmpty { listOf(Window(activity.window.decorView, null)) }
    }

    /** What changes while a screen loads: its texts and the size of what it lays out. */
    private fun state(view: View): String = buildString {
        fun walk(v: View) {
            if (!v.isShown) return
            append(v.javaClass.simpleName).append(v.width).append('x').append(v.height)
            if (v is TextView) append(v.text)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
    }

    /** The texts a user can see in a window, top to bottom as laid out. */
    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        val rect = Rect()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView && v.text.isNotBlank() && v.getGlobalVisibleRect(rect)) {
                out += v.text.toString().replace("\n", " / ")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Draws the windows as the screen shows them: each at its place, dialogs dimming what is behind. */
    private fun screenshot(activity: Activity, file: File) {
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (w in windows(activity)) {
            val p = w.params
            val view = w.view
            if (p != null && p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                if (p.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    canvas.drawColor(Color.argb((p.dimAmount * 255).toInt(), 0, 0, 0))
                }
                // A dialog's window is as wide and tall as its params say, placed by its gravity.
                view.measure(spec(p.width, width), spec(p.height, height))
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            val x = when (p?.gravity?.and(Gravity.HORIZONTAL_GRAVITY_MASK)) {
                Gravity.LEFT, Gravity.START -> 0
                Gravity.RIGHT, Gravity.END -> width - view.width
                null -> 0
                else -> if (p.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else (width - view.width) / 2
            }
            val y = when (p?.gravity?.and(Gravity.VERTICAL_GRAVITY_MASK)) {
                Gravity.TOP -> 0
                Gravity.BOTTOM -> height - view.height
                null -> 0
                else -> if (p.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION) 0 else (height - view.height) / 2
            }
            canvas.save()
            canvas.translate(x.toFloat(), y.toFloat())
            view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun spec(size: Int, max: Int) = when (size) {
        ViewGroup.LayoutParams.MATCH_PARENT -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY)
        ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST)
        else -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    }
}
