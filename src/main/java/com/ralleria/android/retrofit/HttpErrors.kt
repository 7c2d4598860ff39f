package com.ralleria.android.retrofit

import retrofit2.HttpException

/** Whether this failure is a server's 4xx answer: the request itself was refused, so sending it again won't help. */
fun Throwable.isClientHttpErrorCode(): Boolean = this is HttpException && code() in 400..499

/** Whether this HTTP status code is an error: 400 and above. */
fun Int.isHttpErrorCode(): Boolean = this >= 400
