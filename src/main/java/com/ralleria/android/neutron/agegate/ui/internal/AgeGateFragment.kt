/*
 * Dialog fragment for the age gate. It enables submit only when the input is four characters long,
 * then compares the entered year against the current calendar year and the configuration's pass
 * age. It dismisses itself and reports passed, failed or canceled through the fragment-scoped
 * events view model.
 */
package com.ralleria.android.neutron.agegate.ui.internal

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.ralleria.android.neutron.agegate.ui.R
import com.ralleria.android.neutron.commons.dagger.ViewModelProvider
import com.ralleria.android.neutron.commons.dagger.ViewModelType
import com.ralleria.android.neutron.commons.viewmodel.ExternalViewModelProvider
import com.ralleria.android.neutron.modulesapi.agegate.AgeGateEventsViewModel
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.model.AppConfiguration
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

/** The age gate: the user enters their birth year; a grown-up's (of the configured age) passes, any other fails. */
@AndroidEntryPoint(DialogFragment::class)
internal class AgeGateFragment : Hilt_AgeGateFragment() {

    /**
     * The events view model is fetched lazily through this provider, so it is resolved on first
     * use, after injection has run.
     */
    @Inject
    @ViewModelProvider(viewModelType = ViewModelType.FRAGMENT)
    lateinit var eventsViewModelProvider: ExternalViewModelProvider<AgeGateEventsViewModel>

    /**
     * Read only when submit is clicked, so the pass age used is the configuration's value at that
     * moment.
     */
    @Inject
    lateinit var appConfigurationHolder: ReferenceHolder<AppConfiguration>

    private val eventsViewModel by lazy { eventsViewModelProvider.provide() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.AgeGateDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.age_gate_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val yearInput = view.requireViewById<EditText>(R.id.yearInput)
        val submit = view.requireViewById<Button>(R.id.submit)
        // Submit stays disabled until the input holds exactly YEAR_LENGTH characters; length is
        // the only check made here.
        submit.isEnabled = false
        yearInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                submit.isEnabled = s?.length == YEAR_LENGTH
            }
        })
        submit.setOnClickListener {
            // The age is the current year minus the entered year. For example, with pass age 0 the
            // default of 18 applies: a year 17 years back gives 17 and fails, a year 18 back gives
            // 18 and passes, and a year 121 back gives 121 and fails.
            val passed = isGrownUp(
                yearInput.text.toString().toInt(),
                Calendar.getInstance().get(Calendar.YEAR),
                appConfigurationHolder.get().ageGatePass
            )
            // The gate is dismissed before the outcome is reported, so it is already closing when
            // the flow goes on or shows the lockout dialog.
            dismiss()
            if (passed) eventsViewModel.onAgeGatePassed() else eventsViewModel.onAgeGateFailed()
        }
        // dismiss does not trigger onCancel, so the close button reports canceled only once, here.
        view.requireViewById<View>(R.id.close).setOnClickListener { dismiss(); eventsViewModel.onAgeGateCanceled() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Called when the dialog is cancelled, for example by back or a touch outside. It reports
        // canceled, which leaves the flow waiting.
        eventsViewModel.onAgeGateCanceled()
    }

    companion object {
        /**
         * The navigator looks up this tag so it does not show a second gate.
         */
        const val TAG = "age_gate"
        private const val YEAR_LENGTH = 4
        /**
         * Used when the configuration's pass age is zero or negative.
         */
        private const val GROWN_UP_AGE = 18
        /**
         * Inclusive upper end of the accepted range. A year later than the current one gives a
         * negative age, which fails too.
         */
        private const val MAX_AGE = 120

        /**
         * Whether someone born in [birthYear] is at least [passAge] (the configuration's; [GROWN_UP_AGE] when it gives
         * none) in [currentYear]; an age past [MAX_AGE] is no answer.
         */
        fun isGrownUp(birthYear: Int, currentYear: Int, passAge: Int): Boolean =
            (currentYear - birthYear) in (passAge.takeIf { it > 0 } ?: GROWN_UP_AGE)..MAX_AGE
    }
}
