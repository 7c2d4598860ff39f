/*
 * Wraps the unpack use case as a pre-state emission behavior that ignores its first argument.
 */
package com.ralleria.android.neutron.modulesapi.downloadstrategies

fun <T> UnpackDownloadedFilesIfNeededUseCase.asPreStateEmissionBehavior() =
    PreStateEmissionBehavior<T> { _, downloadState -> execute(downloadState) }
