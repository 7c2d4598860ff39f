package com.sybenia.shared.android.ui.keyboard

import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject

/** Shows and hides the soft keyboard and sets how a window makes room for it. */
class KeyboardManager @Inject constructor() {

    fun showKeyboard(view: View) {
        view.requestFocus()
        view.inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard(view: View) {
        view.inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** The keyboard shrinks the window's content. */
    fun setSoftInputResizeContent(window: Window?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /** The keyboard covers the window's content. */
    fun setSoftInputOverContent(window: Window?) {
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    private val View.inputMethodManager: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
