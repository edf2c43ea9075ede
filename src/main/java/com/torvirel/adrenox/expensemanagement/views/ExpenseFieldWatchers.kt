/*
 * Text watchers for the add-expense screen's fields. After every edit, each one tells the activity
 * whether the field it watches now holds text. The six subclasses add nothing, so every field
 * reports in the same way.
 */
package com.torvirel.adrenox.expensemanagement.views

import android.text.Editable
import android.text.TextWatcher

/**
 * The add-expense fields' watchers: after each edit the save button is checked again; an emptied
 * field disables it.
 */
abstract class ExpenseFieldWatcher(val activity: ExpenseManagementAddActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // isNullOrEmpty treats a null Editable as empty, so true is passed only when the edited
        // field has at least one character; deleting the last digit of an amount passes false.
        activity.updateSaveButtonState(!s.isNullOrEmpty())
    }
}

class EventDateTextWatcher(activity: ExpenseManagementAddActivity) : ExpenseFieldWatcher(activity)

class AmountTextWatcher(activity: ExpenseManagementAddActivity) : ExpenseFieldWatcher(activity)

class EmiAmountTextWatcher(activity: ExpenseManagementAddActivity) : ExpenseFieldWatcher(activity)

class MonthTextWatcher(activity: ExpenseManagementAddActivity) : ExpenseFieldWatcher(activity)

class EmiDurationTextWatcher(activity: ExpenseManagementAddActivity) : ExpenseFieldWatcher(activity)

class BankDetailsTextWatcher(activity: ExpenseManagementAddActivity) : ExpenseFieldWatcher(activity)
