package com.ralleria.android.neutron.commons.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralleria.android.neutron.commons.R

/**
 * A toast shown inside the screen: the `layout` attribute's layout, bound to a view model, appears
 * at `gravity` (moved by `xOffset`/`yOffset`) when shown and hides again after `toastDuration` ms.
 */
class ToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val toastDuration: Long
    private val binding: ViewDataBinding?
    private val hide = Runnable { visibility = GONE }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ToastView, defStyleAttr, 0)
        toastDuration = attributes.getInt(R.styleable.ToastView_toastDuration, DEFAULT_DURATION_MILLIS).toLong()
        val layoutId = attributes.getResourceId(R.styleable.ToastView_layout, 0)
        val toastGravity = attributes.getInt(R.styleable.ToastView_gravity, Gravity.TOP or Gravity.CENTER_HORIZONTAL)
        val xOffset = attributes.getDimensionPixelOffset(R.styleable.ToastView_xOffset, 0)
        val yOffset = attributes.getDimensionPixelOffset(R.styleable.ToastView_yOffset, 0)
        attributes.recycle()
        visibility = GONE
        binding = if (layoutId == 0) null
        else DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
        if (childCount > 0) {
            getChildAt(0).layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, toastGravity)
                .apply { setMargins(xOffset, yOffset, xOffset, yOffset) }
        }
    }

    /** Binds [viewModel] to the toast layout's variable [bindingId]. */
    fun bindViewModel(bindingId: Int, viewModel: Any?) {
        binding?.setVariable(bindingId, viewModel)
    }

    /** Shows the toast for its duration (again from the start when it is already showing). */
    fun show() {
        removeCallbacks(hide)
        visibility = VISIBLE
        postDelayed(hide, toastDuration)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hide)
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_DURATION_MILLIS = 3000
    }
}

/** Shows the toast when its screen sets the signal. */
fun show(view: ToastView, signal: ToastDisplaySignal?) {
    if (signal != null) view.show()
}

fun bindViewModel(view: ToastView, bindingId: Int, viewModel: Any?) = view.bindViewModel(bindingId, viewModel)
