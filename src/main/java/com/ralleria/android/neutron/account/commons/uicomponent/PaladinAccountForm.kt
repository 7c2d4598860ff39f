/*
 * Shows one form-wide validation error on account text inputs placed in a ConstraintLayout. After
 * each layout pass it gathers the views named by its referenced ids, sorted by their top edge, and
 * stores them when that list differs from the last one. A change of the error, or of the views
 * while an error is set, passes the current views and error to a display strategy chosen by the
 * error's strategy type. The binding adapter below sets the error from the "error" attribute.
 */
package com.ralleria.android.neutron.account.commons.uicomponent

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.ralleria.android.neutron.auth.usecase.commons.NoError
import com.ralleria.android.neutron.auth.usecase.commons.ValidationError

class PaladinAccountForm @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    var validationError: ValidationError? = null
        set(value) {
            field = value
            // Runs on every assignment, including null, which is shown as NoError.
            displayErrors()
        }

    private var formViews: List<PaladinAccountTextInput> = emptyList()
        set(value) {
            field = value
            // Redisplays only when an error is set, so a layout pass alone never pushes NoError to
            // the fields.
            displayErrorsIfPresent()
        }

    override fun updatePostLayout(container: ConstraintLayout) {
        val newViews = cachedFormViewsFromTopToBottom(container)
        // Runs after every layout; the comparison limits the setter, and so a redisplay, to passes
        // where the views or their vertical order changed.
        if (isViewHierarchyUpdated(newViews)) {
            formViews = newViews
        }
    }

    private fun isViewHierarchyUpdated(newViews: List<PaladinAccountTextInput>) = newViews != formViews

    private fun cachedFormViewsFromTopToBottom(container: ConstraintLayout) =
        referencedIds.map { container.getViewById(it) as PaladinAccountTextInput }.sortedBy { it.top }

    private fun displayErrorsIfPresent() {
        validationError?.let {
            displayErrors()
        }
    }

    private fun displayErrors() {
        // A null error is handed on as NoError, whose strategy type then picks the strategy.
        val error = validationError ?: NoError
        PaladinErrorDisplayStrategy.ofType(error.displayStrategyType)
            .displayErrors(formViews, error)
    }
}

/** Shows [validationError] on the form's fields. */
@BindingAdapter("error")
fun error(form: PaladinAccountForm, validationError: ValidationError?) {
    form.validationError = validationError
}
