/*
 * Unpacks a zip archive into a directory, entry by entry, and holds the intent-extra keys under
 * which the download screen passes the unpacked model, label, mapping and content paths to the
 * camera screen.
 */
package com.torvirel.adrenox.mlens.utils

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream

object MlensUtils {

    @Throws(Exception::class)
    fun unZipFile(sourcePath: File, destDirFile: File): Boolean {
        // Each read copies at most 1024 bytes of the current entry, so larger entries take several
        // passes of the inner loop.
        val buffer = ByteArray(1024)
        val zipInputStream = ZipInputStream(FileInputStream(sourcePath))
        var zipEntry = zipInputStream.nextEntry
        while (zipEntry != null) {
            val updatedZipFile = File(destDirFile, zipEntry.name)
            val destFilePath = destDirFile.canonicalPath

            // Canonical form resolves ".." segments, so an entry named ../a.txt under /data/out
            // becomes /data/a.txt and fails the prefix test; the appended separator also keeps a
            // sibling such as /data/out2 from passing.
            val updatedZipFilePath = updatedZipFile.canonicalPath
            // Refuse entries that would be written outside the target directory
            if (!updatedZipFilePath.startsWith(destFilePath + File.separator))
                throw SecurityException("Zip entry outside target directory: ${zipEntry.name}")
            if (!zipEntry.isDirectory) {
                // Parent folders are created here because an archive may list a file before, or
                // without, an entry for its directory.
                val finalParentFile = updatedZipFile.parentFile
                if (!finalParentFile.isDirectory && !finalParentFile.mkdirs()) {
                    finalParentFile.toString()
                }
                val outputStream = FileOutputStream(updatedZipFile)
                var length: Int
                // read returns -1 at the end of the current entry, which ends this loop before
                // nextEntry moves on.
                while ((zipInputStream.read(buffer).also { length = it }) > 0) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.close()
            } else {
                if (!updatedZipFile.isDirectory && !updatedZipFile.mkdirs()) {
                    updatedZipFile.toString()
                }
            }
            zipEntry = zipInputStream.nextEntry
        }
        zipInputStream.closeEntry()
        zipInputStream.close()
        // Only true is ever returned; any failure surfaces as a thrown exception instead.
        return true
    }

    const val MLENS_TFLITE_PATH = "mlens_tflite_path"

    const val MLENS_TXT_PATH = "mlens_txt_path"

    const val MLENS_JSON_PATH = "mlens_json_path"

    const val MLENS_HTML_PATH = "mlens_html_path"
}
