package com.ralleria.android.neutron.commons.utils

import java.io.File
import javax.inject.Inject

/**
 * A file or directory as the app reads and writes it; made by its [Factory].
 */
class FileWrapper(private val file: File) {

    fun readText(): String = file.readText()

    /** Creates the parent directories first. */
    fun writeText(text: String) {
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    /** The bytes of the file, or of all files under the directory. */
    fun totalSize(): Long = file.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    class Factory @Inject constructor() {
        fun getFile(path: String) = FileWrapper(File(path))
        fun getFile(directory: File, name: String) = FileWrapper(File(directory, name))
    }
}
