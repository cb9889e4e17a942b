package com.evdaza.refahplus.utils

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.Socket
import java.util.Base64
import kotlin.system.exitProcess

class ADRIF {

    // Port values
    private val ports = listOf(
        decode(""),
        decode("")
    )

    // Path values
    private val filePaths = listOf(
        decode(""),
        decode(""),
        decode(""),
    )

    // Markers searched for in the command output
    private val outputMarkers = listOf(
        decode(""),
        decode("")
    )

    // Markers searched for in the file content
    private val fileContentMarkers = listOf(decode(""))

    // Base64 decode utility
    private fun decode(encoded: String): String {
        return String(Base64.getDecoder().decode(encoded), Charsets.UTF_8)
    }

    // Function to check if a port is open on the given host
    private fun isPortOpen(host: String, port: Int): Boolean {
        return try {
            Socket(host, port).use { true }
        } catch (e: Exception) {
            false
        }
    }

    // Function to check if the command output contains any of the markers
    private fun commandOutputMatches(): Boolean {
        return try {
            val process = Runtime.getRuntime().exec(decode(""))
            val output = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8)).readText()

            // Check if any of the markers are found in the output
            outputMarkers.any { marker ->
                output.contains(marker, ignoreCase = false)
            }
        } catch (e: Exception) {
            false
        }
    }

    // Function to check if the file content contains any of the markers
    private fun containsFlaggedContent(): Boolean {
        return try {
            val file = File(decode(""))
            val content = file.reader().use { it.readText() }
            fileContentMarkers.any { content.contains(it, ignoreCase = false) }
        } catch (e: Exception) {
            false
        }
    }

    // Function to check if any of the file paths exist
    private fun anyFlaggedFileExists(): Boolean {
        return filePaths.any { path ->
            File(path).exists()
        }
    }

    // Function to check if any of the flagged ports are open
    private fun anyFlaggedPortOpen(): Boolean {
        return ports.any { port ->
            isPortOpen(decode(""), port.toInt())
        }
    }

    // Function to terminate the app if any of the conditions are met
    fun terminateIfCompromised() {
        if (anyFlaggedPortOpen() || anyFlaggedFileExists() || commandOutputMatches() || containsFlaggedContent()) {
            exitProcess(0)
        }
    }
}
