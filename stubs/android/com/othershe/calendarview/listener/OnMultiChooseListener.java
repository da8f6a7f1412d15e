// Stands in for com.othershe.calendarview.listener.OnMultiChooseListener (the calendar library is
// not served by any registry): told of each day the user picks or unpicks.
package com.othershe.calendarview.listener;

import android.view.View;

import com.othershe.calendarview.bean.DateBean;

public interface OnMultiChooseListener {
    /** isClick: true when the day became chosen, false when it was unchosen. */
    void onMultiChoose(View view, DateBean date, boolean isClick);
}
