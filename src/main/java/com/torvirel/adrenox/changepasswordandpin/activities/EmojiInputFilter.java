/*
 * Rejects an insertion into an edit field when any of its UTF-16 units is a surrogate or belongs
 * to the OTHER_SYMBOL category, which covers emoji and many pictographs, and accepts anything else
 * unchanged. Android calls filter for each edit with the inserted range of source and the target
 * span. A null return keeps the insertion, and an empty string drops all of it.
 */
package com.torvirel.adrenox.changepasswordandpin.activities;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects any input that contains surrogate characters or other symbols (such as emoji).
 * Shared by several screens, each using its own filter type.
 */
public final class EmojiInputFilter implements InputFilter {

    /**
     * Selects a case in filter; every case, including default, runs the same scan, so the result
     * does not depend on this value.
     */
    public final int filterType;

    public EmojiInputFilter(int filterType) {
        this.filterType = filterType;
    }

    /**
     * Scans source from start to end and stops at the first rejected unit. For example, pasting
     * "ok©" accepts 'o' and 'k', then reaches '©', an OTHER_SYMBOL, and returns "", so none of the
     * three characters is inserted. A deletion has start equal to end, skips the loop and returns
     * null, so deleting is never blocked.
     */
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null means keep the insertion as typed; it is also the result when the range is empty.
        String result = null;
        switch (filterType) {
            case 0:
                // start is the method parameter, advanced in place to mark the first unit not yet
                // checked.
                while (start < end) {
                    // charAt returns UTF-16 units, so a character outside the Basic Multilingual
                    // Plane, such as most emoji, appears as two SURROGATE units and is caught by
                    // the first one.
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        // One bad unit rejects the whole insertion, not just that character,
                        // because the empty string replaces the full start..end range.
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                // The result is null if every unit passed, or "" if one was rejected.
                return result;
            case 1:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 2:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 3:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 4:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 5:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 6:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 7:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 8:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 9:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 10:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 11:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 12:

                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            case 13:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
            // Type values outside 0 to 13 land here and behave the same as the numbered cases.
            default:
                while (start < end) {
                    int type = Character.getType(source.charAt(start));
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        result="";
                        break;
                    }
                    else {
                        ++start;
                        result = null;
                    }
                }
                return result;
        }
    }

}
