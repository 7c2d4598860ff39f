/*
 * Immutable value holding a carousel item's grid position and display details; every property is
 * private, so outside code only gets the generated equals, hashCode, toString and copy.
 */
package com.quadafen.playplex.reporting.eden

data class CarouselMetadata(
    private val row: Int?,
    private val col: Int?,
    private val index: Int? = null,
    private val carouselType: String? = null,
    private val imageMGID: String? = null,
    private val carouselTitle: String? = null,
    private val recommendationServiceEndpointUrl: String? = null,
    private val buttonText: String? = null,
    private val carouselRef: String? = null,
    private val contentRef: String? = null,
) : Metadata
