package com.quadafen.playplex.domain.model

/**
 * Размер отдельной ячейки группы.
 */
enum class CellSize(val size: String) {
    S("S"),
    M("M"),
    L("L"),
    XL("XL"),
    ES("ES"),
    EM("EM"),
    SP("SP"),
    UNDEFINED("undefined");

    /**
     * find("xl") gives XL. A null or unmatched size gives UNDEFINED, never null.
     */
    companion object {
        /**
         * Ищет размер без учёта регистра, иначе возвращает UNDEFINED
         */
        fun find(size: String?) = values().find { it.size.equals(size, true) } ?: UNDEFINED
    }
}
