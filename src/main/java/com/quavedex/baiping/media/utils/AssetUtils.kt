/*
 * Extracts a zip bundled in the app's assets into a folder, one entry at a time, through a single
 * shared 8 KB buffer.
 */
package com.quavedex.baiping.media.utils

import android.app.Application
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class AssetUtils {

    companion object {
        fun unzipToFolder(context: Application, assetPath: String, folderPath: String) {
            ZipInputStream(BufferedInputStream(context.assets.open(assetPath))).use { zipInputStream ->
                var zipEntry: ZipEntry?
                var count: Int
                val buffer = ByteArray(8192)
                // Entries named with .DS_Store or containing __MACOSX are skipped, so macOS
                // archive metadata is not extracted.
                while (zipInputStream.nextEntry.also { zipEntry = it } != null) {
                    var entryName = zipEntry!!.name
                    if (entryName.endsWith(".DS_Store")) {
                        continue
                    }
                    if (entryName.contains("__MACOSX")) {
                        continue
                    }
                    if (zipEntry!!.isDirectory) {
                        // Directory entry names end in a slash, which dropLast removes, so
                        // "fonts/" becomes folderPath/fonts.
                        val fmd = File("$folderPath${File.separator}${entryName.dropLast(1)}")
                        fmd.mkdirs()
                        continue
                    }
                    val file = File("$folderPath${File.separator}$entryName")
                    if (!file.exists()) {
                        file.parentFile?.mkdirs()
                        file.createNewFile()
                    }
                    // Opening a FileOutputStream truncates an existing file, so rerunning the
                    // extraction overwrites earlier files instead of appending to them; read
                    // returns -1 at the end of the current entry only.
                    val fout = FileOutputStream(file)
                    fout.use {
                        while (zipInputStream.read(buffer).also { count = it } != -1) {
                            fout.write(buffer, 0, count)
                        }
                    }
                }
            }
        }
    }
}
