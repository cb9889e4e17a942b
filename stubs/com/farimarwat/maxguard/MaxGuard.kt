package com.farimarwat.maxguard

import android.os.Build
import android.os.Debug
import java.io.File

/**
 * Stand-in for the MaxGuard library (com.farimarwat.maxguard), which is not served by the package
 * registries this build reaches. It has only what SplashActivity calls: startMaxGuard() looks at
 * the device and the process it runs in, and stops the start with a SecurityException when it
 * finds a debugger or tracer, an su binary, a test-keys build or a hooking framework. No setting
 * turns a check off.
 */
class MaxGuard {

    /**
     * Runs every check once. The first finding throws, so the caller goes no further.
     */
    fun startMaxGuard() {
        val finding = findThreat()
        if (finding != null) {
            throw SecurityException("MaxGuard: $finding")
        }
    }

    /** Names the first hostile state found on this device, or null when there is none. */
    private fun findThreat(): String? = when {
        Debug.isDebuggerConnected() || Debug.waitingForDebugger() -> "debugger attached"
        tracerPid() != 0 -> "process is traced"
        SU_PATHS.any { File(it).exists() } -> "su binary present"
        Build.TAGS?.contains("test-keys") == true -> "test-keys build"
        hookLoaded() -> "hooking framework loaded"
        else -> null
    }

    /** The TracerPid line of /proc/self/status; 0 when nothing traces this process. */
    private fun tracerPid(): Int =
        readLines("/proc/self/status")
            .firstOrNull { it.startsWith("TracerPid:") }
            ?.substringAfter(':')?.trim()?.toIntOrNull() ?: 0

    /** True when a hooking framework's library is mapped into this process or its bridge class loads. */
    private fun hookLoaded(): Boolean {
        val mapped = readLines("/proc/self/maps").any { line ->
            HOOK_MARKERS.any { line.contains(it, ignoreCase = true) }
        }
        if (mapped) return true
        return try {
            Class.forName("de.robv.android.xposed.XposedBridge")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    /** A file this process cannot read counts as empty. */
    private fun readLines(path: String): List<String> =
        try {
            File(path).readLines()
        } catch (e: Exception) {
            emptyList()
        }

    private companion object {
        val SU_PATHS = arrayOf(
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
        )
        val HOOK_MARKERS = arrayOf("frida", "xposed", "substrate", "lsposed", "zygisk")
    }
}
