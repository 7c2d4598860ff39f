/*
 * Extension helpers for strings: substring replacement, containment checks over lists of
 * substrings, URL encoding, empty fallbacks and URI conversion.
 */
@file:JvmName("StringUtils")

package com.sybenia.shared.core

import android.net.Uri
import java.net.URI
import java.net.URISyntaxException
import java.net.URLEncoder

/**
 * Replaces every occurrence of each key of [replacements] with its value.
 */
fun String.replace(replacements: Map<String, String>): String {
    // Replacements run one after another in map iteration order, so a later key can match text
    // inserted by an earlier value.
    var replaced = this
    replacements.entries.forEach { replaced = replaced.replace(it.key, it.value) }
    return replaced
}

/**
 * With an empty list this returns true, and containsAny returns false.
 */
fun String.containsAll(elements: List<String>): Boolean = elements.none { !this.contains(it) }

fun String.containsAny(elements: List<String>): Boolean = elements.any { this.contains(it) }

fun String.containsNone(elements: List<String>): Boolean = elements.none { this.contains(it) }

fun String.toUrlEncoded(encoding: String = "UTF-8"): String = URLEncoder.encode(this, encoding)

fun String?.orIfEmpty(fallbackValue: String): String = if (this.isNullOrEmpty()) fallbackValue else this

/**
 * Null input and input that fails to parse both give the URI built from the empty string.
 */
fun String?.toURI(): URI = try {
    URI(this ?: "")
} catch (e: URISyntaxException) {
    URI("")
}

fun String?.toUri(): Uri = Uri.parse(this ?: "")

/**
 * An empty list counts as all empty.
 */
fun allEmpty(elements: List<String>): Boolean = elements.all(String::isEmpty)
