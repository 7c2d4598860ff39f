/*
 * Read-only view, content and screen references that Eden page data supplies.
 */
package com.quadafen.playplex.reporting.eden

interface EdenPageDataContract {
    val view: String
    val contentRef: String?
    val screenRef: String?
}
