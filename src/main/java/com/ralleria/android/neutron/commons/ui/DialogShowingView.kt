/*
 * A view that takes no space and stands in the layout for a Dialog. The init block reads the
 * required style and layout attributes, inflates the layout with data binding into a FrameLayout
 * and builds the Dialog around that FrameLayout. Visibility calls show or dismiss the dialog and
 * do not change the view itself, and detaching dismisses the dialog. Assigning dialogConfig or
 * dialogViewModel pushes it into the binding. The dialog's show, dismiss and cancel listeners
 * report to whichever view model is assigned when they fire.
 */
package com.ralleria.android.neutron.commons.ui

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybenia.shared.android.ktx.layoutInflater
import com.ralleria.android.neutron.commons.BR
import com.ralleria.android.neutron.commons.R
import com.ralleria.android.neutron.commons.utils.StatusBarColorApplier
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.DialogViewModel

class DialogShowingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs) {

    var dialogConfig: DialogUiConfig? = null
        set(value) {
            field = value
            value?.let {
                binding.setVariable(BR.dialogUiConfig, value)

                // One flag drives both back-press cancelling and cancelling by a touch outside the
                // dialog.
                dialog.setCancelable(value.cancelable)
                dialog.setCanceledOnTouchOutside(value.cancelable)

                // A null statusBarColorId leaves the dialog window's status bar as the theme sets
                // it.
                if (value.statusBarColorId != null) {
                    dialogWindow.setStatusBarBackgroundAndIconColor(value.statusBarColorId!!)
                }
            }
        }

    var dialogViewModel: DialogViewModel? = null
        set(value) {
            field = value
            value?.let { dialogViewModel ->
                binding.setVariable(BR.viewModel, dialogViewModel)
            }
        }

    /**
     * getVisibility returns this value, not the View's own state. It starts as GONE, so the dialog
     * stays hidden until setVisibility(VISIBLE) is called.
     */
    private var dialogVisibility = GONE
    private lateinit var binding: ViewDataBinding
    private lateinit var dialog: Dialog
    private lateinit var dialogWindow: StatusBarColorApplier.DialogWindow

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DialogShowingView, defStyleAttr, 0).let {
            val dialogTheme = it.getResourceId(R.styleable.DialogShowingView_dialogStyle, -1)
            // getResourceId returns the -1 fallback when the attribute is absent, so a missing
            // style or layout makes construction throw IllegalArgumentException.
            require(dialogTheme != -1) { "Dialog style must be defined" }

            val layoutId = it.getResourceId(R.styleable.DialogShowingView_dialogLayout, -1)
            require(layoutId != -1) { "Dialog layout must be defined" }

            it.recycle()

            val contentView = FrameLayout(context)
            // With attachToRoot true, the inflated layout becomes a child of the FrameLayout, and
            // the FrameLayout becomes the dialog's content.
            binding = DataBindingUtil.inflate(context.layoutInflater, layoutId, contentView, true)

            dialog = Dialog(context, dialogTheme).apply {
                setContentView(contentView)

                setOnDismissListener { dialogViewModel?.onDialogDismissed() }
                setOnShowListener { dialogViewModel?.onDialogShown() }
                // A cancel reports onDismissButtonClicked(true). Android then dismisses the
                // dialog, so onDialogDismissed follows it.
                setOnCancelListener { dialogViewModel?.onDismissButtonClicked(true) }
            }

            dialogWindow = StatusBarColorApplier.DialogWindow(dialog)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The size is always zero by zero, because the content is drawn in the dialog's own
        // window.
        setMeasuredDimension(0, 0)
    }

    override fun setVisibility(value: Int) {
        setDialogVisibility(value)
    }

    override fun getVisibility(): Int {
        return dialogVisibility
    }

    private fun setDialogVisibility(value: Int) {
        dialogVisibility = value
        // Only VISIBLE shows the dialog; INVISIBLE and GONE both dismiss it.
        if (value == VISIBLE) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    override fun onDetachedFromWindow() {
        // Dismisses first so the dialog does not stay on screen after its hosting view has left
        // the window.
        dialog.dismiss()
        super.onDetachedFromWindow()
    }
}
