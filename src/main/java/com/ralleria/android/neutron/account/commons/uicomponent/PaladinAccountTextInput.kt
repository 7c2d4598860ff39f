/*
 * Account text input that must be given a field type in XML; the paladinFieldType attribute is
 * read once at construction and mapped onto FieldType by position.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.ralleria.android.neutron.account.commons.R
import com.ralleria.android.neutron.auth.usecase.commons.FieldType

class PaladinAccountTextInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinTextInput(context, attrs, defStyleAttr) {

    lateinit var fieldType: FieldType

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.PaladinAccountTextInput)
        val fieldTypeInt = attributes.getInt(R.styleable.PaladinAccountTextInput_paladinFieldType, -1)
        // A missing attribute reads as -1 and fails inflation with IllegalArgumentException.
        require(fieldTypeInt >= 0) { "Each field should have a type" }
        // Indexes by ordinal, so XML values must follow the enum's declaration order; a value past
        // the last constant throws.
        fieldType = FieldType.values()[fieldTypeInt]
        attributes.recycle()
    }
}
