package com.quadafen.util.advertising.id

import io.reactivex.Single

/** Reads the advertising id, empty when ad tracking is limited. */
interface DownloadAdvertIdUseCase {
    operator fun invoke(): Single<String>
}
