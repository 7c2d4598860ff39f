/*
 * Shows a text input that opens a date picker dialog when it gains focus and writes the chosen
 * date back as short localized text. On focus, the current date seeds the dialog. Confirming calls
 * setDate and moves focus down, and any dismissal clears focus, so focusing the field again
 * reopens the picker. The reporting view model is passed to each new dialog, which forwards its
 * button and dismiss events to it.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.followup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.ds20.ui.textinput.PaladinTextInput
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.account.premium.databinding.AccountPremiumDatePickerDialogLayoutBinding
import com.ralleria.android.neutron.commons.dialog.SimpleDialogViewModel
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * START_AGE sets the first date the picker shows. MAX_AGE and MIN_AGE bound the picker to dates
 * between 120 and 16 years before today.
 */
private const val START_AGE = 16L
private const val MAX_AGE = 120L
private const val MIN_AGE = 16L

/**
 * With requireAll = false, a missing attribute passes null, and then dialog events are not
 * reported.
 */
@BindingAdapter("dialogViewModel", requireAll = false)
fun PremiumAccountDatePicker.bind(dialogViewModel: DialogViewModel? = null) {
    setReportingViewModel(dialogViewModel)
}

class PremiumAccountDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaladinTextInput(context, attrs, defStyleAttr) {

    /**
     * Seeds the picker before any setDate call. It is not written to the text until setDate runs.
     */
    private var currentDate: LocalDate = LocalDate.now().minusYears(START_AGE)

    /**
     * currentDate is assigned before setText, so an after-text callback that fires during setText
     * reads the new date.
     */
    fun setDate(date: LocalDate) {
        currentDate = date
        setText(currentDate.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)))
    }

    fun setAfterDateChanged(consumer: AfterDateChanged) {
        // The typed text is ignored and currentDate is reported, so edits that bypass setDate
        // report the last picked date.
        setAfterTextChanged { consumer.afterDateChanged(date = currentDate) }
    }

    fun interface AfterDateChanged {
        fun afterDateChanged(date: LocalDate)
    }

    private var reportingViewModel: DialogViewModel? = null

    fun setReportingViewModel(viewModel: DialogViewModel?) {
        reportingViewModel = viewModel
    }

    /**
     * Only gaining focus opens the dialog, but refreshUI runs on both gain and loss.
     */
    override fun onEditTextFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            showDatePicker(currentDate, this::setDate)
            birthDateInputClickListener?.invoke()
        }
        refreshUI()
    }

    private fun showDatePicker(initialDate: LocalDate, onDateSelected: (date: LocalDate) -> Unit) {
        // A confirm moves focus down, and every dismissal clears focus, so the field does not keep
        // focus after the dialog closes.
        DatePickerDialog(context).show(
            title = hintText,
            initialDate = initialDate,
            onDateSelected = {
                onDateSelected(it)
                moveFocus(View.FOCUS_DOWN)
            },
            onDismiss = { clearFocus() },
            reportingViewModel = reportingViewModel
        )
    }

    private var birthDateInputClickListener: (() -> Unit)? = null

    /**
     * A null consumer leaves any earlier listener in place rather than clearing it.
     */
    fun setBirthDateInputClickListener(consumer: BindingAction?) {
        consumer?.let {
            setBirthDateInputClickListener { consumer.invoke() }
        }
    }

    private fun setBirthDateInputClickListener(listener: (() -> Unit)?) {
        birthDateInputClickListener = listener
    }

    /**
     * A new dialog is built on every focus gain. show must assign dialogUiConfig and
     * dialogViewModel before calling show(), because onCreate reads both into the binding.
     */
    private class DatePickerDialog(context: Context) :
        Dialog(context, com.sybenia.android.neutron.ds20.ui.R.style.Modal_UI01) {

        private val binding: AccountPremiumDatePickerDialogLayoutBinding =
            AccountPremiumDatePickerDialogLayoutBinding.inflate(LayoutInflater.from(context))
        /**
         * Bounds are computed once, from today's date, when the dialog is constructed.
         */
        private val pickerEarliestDate = LocalDate.now().minusYears(MAX_AGE)
        private val pickerLatestDate = LocalDate.now().minusYears(MIN_AGE)
        private var selectedDate = pickerEarliestDate

        private var dialogUiConfig: DialogUiConfig = DialogUiConfig(
            positiveButtonText = Text.of(com.ralleria.android.neutron.account.premium.R.string.account_premium_date_picker_positive_action),
            negativeButtonText = Text.of(com.ralleria.android.neutron.account.premium.R.string.account_premium_date_picker_negative_action)
        )

        private var dialogViewModel: SimpleDialogViewModel? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            binding.dialogUiConfig = dialogUiConfig
            binding.viewModel = dialogViewModel
            setContentView(binding.root)
        }

        fun show(
            title: String,
            initialDate: LocalDate,
            onDateSelected: (date: LocalDate) -> Unit,
            onDismiss: () -> Unit,
            reportingViewModel: DialogViewModel?,
        ) {
            setUpDatePicker(initialDate)
            dialogUiConfig = dialogUiConfig.copy(title = Text.of(title))
            // Each action calls dismiss, which fires the dismiss listener, so a confirm or cancel
            // is also reported as a dismissal.
            dialogViewModel = SimpleDialogViewModel(
                positiveAction = { onDateSelected(selectedDate); dismiss(); reportingViewModel?.onPositiveButtonClicked() },
                negativeAction = { dismiss(); reportingViewModel?.onNegativeButtonClicked() },
                dialogDismissedAction = { onDismiss(); reportingViewModel?.onDialogDismissed() },
            )
            // Routes every dismissal, including back press and outside taps, through the view
            // model.
            setOnDismissListener { dialogViewModel?.onDialogDismissed() }
            show()
        }

        private fun setUpDatePicker(initialDate: LocalDate) {
            // DatePicker months are zero-based, LocalDate months are one-based
            binding.datePicker.init(
                initialDate.year,
                initialDate.monthValue - 1,
                initialDate.dayOfMonth
            ) { _, yy, mm, dd ->
                selectedDate = LocalDate.of(yy, mm + 1, dd)
            }
            // The init listener fires only when the picker's date changes, so confirming without
            // scrolling must still return initialDate.
            selectedDate = initialDate
            // Limits are epoch millis at the start of the day in the system default zone.
            binding.datePicker.minDate = pickerEarliestDate.toEpochMilli()
            binding.datePicker.maxDate = pickerLatestDate.toEpochMilli()
        }

        private fun LocalDate.toEpochMilli(): Long = toInstant().toEpochMilli()

        private fun LocalDate.toInstant(): Instant = atStartOfDay(ZoneOffset.systemDefault()).toInstant()
    }
}
