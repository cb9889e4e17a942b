package com.evdaza.refahplus.utils

import android.os.Build
import android.util.Base64
import java.io.File

class MU {

    private val suPaths = arrayOf(
        decodeBase64(""),
        decodeBase64(""),
        decodeBase64(""),
        decodeBase64("")
    )

    private fun decodeBase64(encoded: String): String {
        return String(Base64.decode(encoded, Base64.DEFAULT))
    }

    /** True if any of the listed paths exists. */
    private fun hasSuFiles(): Boolean {
        return suPaths.any { File(it).exists() }
    }

    /** Runs each listed command and checks its output for any of the markers mapped to it. */
    private fun hasRootAppOutput(): Boolean {
        return suspiciousApps.any { (command, parts) ->
            val output = runCommand(command)
            output?.let {
                parts.any { part -> it.contains(part, ignoreCase = true) }
            } ?: false
        }
    }

    private fun hasSuBinary(): Boolean {
        return File(decodeBase64("")).exists()
    }

    /** Checks the lower-cased device model against a list of markers. */
    private fun isEmulator(): Boolean {
        val model = Build.MODEL?.lowercase() ?: return false
        return model.contains(decodeBase64("")) ||
                model.contains(decodeBase64("")) ||
                model.contains(decodeBase64("")) ||
                model.contains(decodeBase64("")) ||
                model.contains(decodeBase64(""))
    }

    /** Runs a shell command and returns the trimmed first 1024 bytes of its output, or null on failure. */
    private fun runCommand(command: String): String? {
        return try {
            val process = Runtime.getRuntime().exec("${decodeBase64("")} $command")
            val stream = process.inputStream
            val buffer = ByteArray(1024)
            stream.read(buffer)
            stream.close()
            String(buffer).trim()
        } catch (e: Exception) {
            null
        }
    }

    fun isRooted(): Boolean {
        return hasSuFiles() || hasRootAppOutput() || hasSuBinary() || isEmulator() || hasRootFile()
    }

    fun hasRootFile(): Boolean {
        val paths = arrayOf(
            decodeBase64(""),
        )
        return anyPathExists(paths)
    }

    fun anyPathExists(paths: Array<String>): Boolean {
        return paths.any { File(it).exists() }
    }

    /** Commands mapped to the output markers looked for in their results. */
    private val suspiciousApps = mapOf(
        decodeBase64("") to arrayOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        ),
        decodeBase64("") to arrayOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        ),
        decodeBase64("") to arrayOf(
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64(""),
            decodeBase64("")
        ),
        decodeBase64("") to arrayOf(decodeBase64("")),
    )
}
