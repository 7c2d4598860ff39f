package com.quadafen.playplex.reporting.eden

/**
 * Extra data that an Eden event carries about its content or carousel.
 */
interface Metadata
