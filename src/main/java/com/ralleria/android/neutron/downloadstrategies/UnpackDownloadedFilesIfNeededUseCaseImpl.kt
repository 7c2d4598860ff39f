package com.ralleria.android.neutron.downloadstrategies

import com.ralleria.android.neutron.modulesapi.downloadmanager.DownloadState
import com.ralleria.android.neutron.modulesapi.downloadstrategies.UnpackDownloadedFilesIfNeededUseCase
import io.reactivex.Completable
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject

/**
 * Extracts each zip archive in a downloaded download's folder into that folder and then removes
 * the archive; other states and folders without archives are left alone. An entry that would land
 * outside the folder fails the unpacking.
 */
class UnpackDownloadedFilesIfNeededUseCaseImpl @Inject constructor() : UnpackDownloadedFilesIfNeededUseCase {

    override fun execute(downloadState: DownloadState): Completable = Completable.fromAction {
        if (downloadState !is DownloadState.Downloaded || downloadState.path.isEmpty()) return@fromAction
        val folder = File(downloadState.path)
        folder.listFiles { file -> file.isFile && file.extension.equals("zip", ignoreCase = true) }
            ?.forEach { archive ->
                unzip(archive, folder)
                archive.delete()
            }
    }

    private fun unzip(archive: File, folder: File) {
        val root = folder.canonicalFile
        ZipInputStream(archive.inputStream().buffered()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val target = File(root, entry.name).canonicalFile
                if (!target.path.startsWith(root.path + File.separator)) {
                    throw IOException("Zip entry ${entry.name} lies outside ${root.path}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
