package com.ralleria.android.json.annotation

/** Marks a type whose JSON form is its toString(). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class UseToStringAsJsonName
