package com.sybenia.android.neutron.legal.holder

/**
 * An argument that tells whether the legal documents are shown on their own (legal screen mode)
 * rather than as a step of the BALA acceptance.
 */
interface LegalScreenModeHolder {
    val legalScreenMode: Boolean
}
