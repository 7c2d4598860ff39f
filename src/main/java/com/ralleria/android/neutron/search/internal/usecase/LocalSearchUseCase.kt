/*
 * Filters an in-memory list on the computation scheduler. The query becomes a case-insensitive
 * regex in which each word must begin at a word boundary, in the query's order. An item is kept if
 * any of its keys matches.
 */
package com.ralleria.android.neutron.search.internal.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class LocalSearchUseCase @Inject constructor() {

    fun <T> execute(
        query: String,
        allItems: List<T>,
        itemQueryKeysResolver: T.() -> List<String>
    ): Single<List<T>> {
        return Single.just(allItems)
            .subscribeOn(Schedulers.computation())
            .map { filter(query, it, itemQueryKeysResolver) }
    }

    private fun <T> filter(
        query: String,
        items: List<T>,
        itemQueryKeysResolver: T.() -> List<String>
    ): List<T> {
        val regexQuery = createQueryRegex(query)
        return items.filter { isItemMatchingQuery(regexQuery, it, itemQueryKeysResolver) }
    }

    private fun createQueryRegex(query: String): Regex {
        // Only letters, digits, spaces, & and - are kept. For example, "star wars!" becomes
        // ".*\bstar.*\bwars.*". A blank query gives ".*\b.*", which matches any key containing a
        // word character.
        val splitted = query.replace(Regex("[^\\p{L}0-9 \\& \\-]"), "").split(" ").filter { it.isNotBlank() }
        return splitted.joinToString(
            separator = ".*\\b",
            prefix = ".*\\b",
            postfix = ".*",
        ).toRegex(RegexOption.IGNORE_CASE)
    }

    private fun <T> isItemMatchingQuery(
        queryRegex: Regex,
        item: T,
        itemQueryKeysResolver: T.() -> List<String>
    ): Boolean {
        // matches needs a full-string match, which is why the regex starts and ends with .*. The
        // check stops at the first matching key, and an item with no keys never matches.
        item.itemQueryKeysResolver().forEach {
            if (it.matches(queryRegex))
                return true
        }
        return false
    }
}
