/*
 * Runs a series of device probes and reports true from oprj as soon as one of them matches. Each
 * probe decodes its Base64-stored names at call time, then checks that files exist, looks up
 * installed packages, scans the build tags, tests write access to a directory, or runs commands.
 * The package, command and directory probes catch their own exceptions and return false, so a
 * failing probe counts as no match and the chain moves on.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.os.Build
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Base64

class tobters(private val context: Context) {

    // Checks run in this order and stop at the first one that reports a match.
    fun oprj(): Boolean {
        // When nothing matches, every probe runs, including the two that start processes, so a
        // false result is the slowest path.
        return hasSuFiles() ||
                canExecuteCommand() ||
                hasBuildTag() ||
                isMgpkInstalled() ||
                hasBusyboxFiles() ||
                isDirectoryWritable() ||
                hasRootAppsInstalled() ||
                commandOutputMatches() ||
                hasRecoveryFiles() ||
                isXposedInstalled() ||
                hasCloakingAppsInstalled()
    }

    private fun decodeBase64(encoded: String): String {
        // java.util.Base64 requires Android API 26 or higher. The bytes become a String in the
        // platform default charset, and invalid input throws IllegalArgumentException, which only
        // the probes with a try block absorb.
        return String(Base64.getDecoder().decode(encoded))
    }

    /**
     * Every field holds Base64 text and is decoded only when a probe uses it.
     */
    private val superuserApk =
        "L3N5c3RlbS9hcHAvU3VwZXJ1c2VyLmFwaw=="
    private val sbinSu = "L3NiaW4vc3U="
    private val systemBinSu = "L3N5c3RlbS9iaW4vc3U="
    private val systemXbinSu = "L3N5c3RlbS94YmluL3N1"
    private val dataLocalXbinSu = "L2RhdGEvbG9jYWwveGJpbi9zdQ=="
    private val dataLocalBinSu = "L2RhdGEvbG9jYWwvYmluL3N1"
    private val systemSdXbinSu = "L3N5c3RlbS9zZC94YmluL3N1"
    private val systemBinFailsafeSu =
        "L3N5c3RlbS9iaW4vZmFpbHNhZmUvc3U="
    private val dataLocalSu = "L2RhdGEvbG9jYWwvc3U="
    private val busyboxPaths = arrayOf(
        "L3N5c3RlbS94YmluL2J1c3lib3g=",
        "L3N5c3RlbS9iaW4vYnVzeWJveA==",
        "L3NiaW4vYnVzeWJveA==",
        "L2RhdGEvbG9jYWwvYmluL2J1c3lib3g=",
        "L2RhdGEvbG9jYWwveGJpbi9idXN5Ym94"
    )
    private val recoveryPaths = arrayOf(
        "L2NhY2hlL3JlY292ZXJ5Lw==",
        "L2RhdGEvY2FjaGUvcmVjb3Zlcnkv",
        "L3NkY2FyZC9jbG9ja3dvcmttb2Qv"
    )
    private val rootApps = arrayOf(
        "Y29tLm5vc2h1Zm91LmFuZHJvaWQuc3U=",
        "Y29tLnRoaXJkcGFydHkuc3VwZXJ1c2Vy",
        "ZXUuY2hhaW5maXJlLnN1cGVyc3U=",
        "Y29tLmtvdXNoaWtkdXR0YS5zdXBlcnVzZXI="
    )
    private val cloakingApps = arrayOf(
        "Y29tLmRldmFkdmFuY2Uucm9vdGNsb2Fr",
        "Y24pKhTndhVovpOkW9Xqwl1bkIHhr0JtoBv4ow=="
    )
    private val mgpk = "Y29tLnRvcGpvaG53dS5tYWdpc2s="
    private val xposedPackage =
        "ZGUucm9idmYuYW5kcm9pZC54cG9zZWQuaW5zdGFsbGVy"

    private fun hasBuildTag(): Boolean {
        val buildTags = Build.TAGS
        // The check is a substring test, so the tag can appear anywhere in Build.TAGS; a null TAGS
        // counts as no match.
        if (buildTags != null && buildTags.contains(decodeBase64("dGVzdC1rZXlz"))) {
            return true
        }
        return false
    }

    private fun hasSuFiles(): Boolean {
        val paths = arrayOf(
            superuserApk,
            sbinSu,
            systemBinSu,
            systemXbinSu,
            dataLocalXbinSu,
            dataLocalBinSu,
            systemSdXbinSu,
            systemBinFailsafeSu,
            dataLocalSu
        )
        // any stops at the first path that exists, so later paths are not checked.
        return paths.any { File(decodeBase64(it)).exists() }
    }

    private fun canExecuteCommand(): Boolean {
        return try {
            // A successful exec alone counts as a match. The started process is not read or waited
            // on, only destroyed. An exec failure such as IOException means no match.
            Runtime.getRuntime().exec(decodeBase64("c3U=")).destroy()
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun isMgpkInstalled(): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false. Flags 0 requests no extra package details.
            context.packageManager.getPackageInfo(decodeBase64(mgpk), 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun hasBusyboxFiles(): Boolean {
        return busyboxPaths.any { File(decodeBase64(it)).exists() }
    }

    private fun isDirectoryWritable(): Boolean {
        return try {
            // canWrite reports whether this process may write to the directory, and a
            // SecurityException becomes false.
            File(decodeBase64("L3N5c3RlbQ==")).canWrite()
        } catch (e: Exception) {
            false
        }
    }

    private fun hasRootAppsInstalled(): Boolean {
        // Packages are tried in turn, and the first one found installed ends the search.
        return rootApps.any {
            try {
                context.packageManager.getPackageInfo(decodeBase64(it), 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    private fun commandOutputMatches(): Boolean {
        return try {
            val process =
                Runtime.getRuntime().exec(decodeBase64("Z2V0ZW5mb3JjZQ=="))
            try {
                // Only the first line of output is compared, ignoring case. Empty output gives a
                // null line, which never equals the decoded text, so the result is false. The
                // finally block destroys the process whether or not the read succeeds.
                BufferedReader(InputStreamReader(process.inputStream)).use { it.readLine() }
                    .equals(decodeBase64("cGVybWlzc2l2ZQ=="), ignoreCase = true)
            } finally {
                process.destroy()
            }
        } catch (e: Exception) {
            false
        }
    }


    private fun hasRecoveryFiles(): Boolean {
        return recoveryPaths.any { File(decodeBase64(it)).exists() }
    }

    private fun isXposedInstalled(): Boolean {
        return try {
            context.packageManager.getPackageInfo(decodeBase64(xposedPackage), 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun hasCloakingAppsInstalled(): Boolean {
        return cloakingApps.any {
            try {
                context.packageManager.getPackageInfo(decodeBase64(it), 0)
                true
            } catch (e: Exception) {
                false
            }
        }
    }
}
