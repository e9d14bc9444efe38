package com.tellerel.core

import android.os.Looper
import com.tellerel.stub.StubServer
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Starts a fresh stand-in server and points the app at it, as the launcher does. Retrofit and
 * OkHttp tell a device by the VM's name: with it, answers come on the main looper as on a phone.
 */
fun startServer(): StubServer = StubServer.start(0).also {
    // This must be set before the first request builds its client, because the platform is chosen
    // only once.
    System.setProperty("java.vm.name", "Dalvik")
    // Port 0 takes any free port, so the URL is read from the started server.
    System.setProperty("tellerel.server", it.baseUrl())
}

/** Runs the main looper, where Retrofit delivers its answers, until [done] holds. */
fun idleUntil(what: String = "condition", timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle() runs only the tasks already due. It never moves the clock, so delayed posts stay
        // waiting.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
        // The pause lets the network threads post their answers.
        Thread.sleep(20)
    }
}
