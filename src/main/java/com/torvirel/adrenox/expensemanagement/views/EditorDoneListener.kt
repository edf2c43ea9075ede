/*
 * Handles the soft keyboard's Done action on the add-expense screen: it takes focus off the amount
 * field and hides the keyboard, consuming the event.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

class EditorDoneListener(val callback_doneDatePicker: ExpenseManagementAddActivity): TextView.OnEditorActionListener{

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback_doneDatePicker.binding?.etAmount?.clearFocus()
            //<--CLEARING FOCUS AND HIDE KEYBOARD-->
            val imm =
                callback_doneDatePicker.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(callback_doneDatePicker.binding?.etAmount?.windowToken, 0)
            // Returning true marks the action handled; every other action returns false so default
            // handling proceeds.
            return true

        }
        return false
    }

}
