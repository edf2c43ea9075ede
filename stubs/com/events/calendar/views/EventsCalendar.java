// Stand-in for com.events.calendar.views.EventsCalendar (EventsCalendar; not served by a registry):
// a month view that marks the dates added as events and reports the day picked.
package com.events.calendar.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class EventsCalendar extends View {
    public static final int SINGLE_SELECTION = 0;

    /** Rows: the month title, the week-day names, then up to six weeks. */
    private static final int ROWS = 8;

    public interface Callback {
        void onDaySelected(Calendar selectedDate);

        void onDayLongPressed(Calendar selectedDate);

        void onMonthChanged(Calendar monthStartDate);
    }

    private final Set<Long> eventDays = new HashSet<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private int selectionMode = SINGLE_SELECTION;
    private Calendar today = Calendar.getInstance();
    private Calendar selected = Calendar.getInstance();
    private Calendar month = Calendar.getInstance();
    private Calendar minMonth;
    private Calendar maxMonth;
    private int weekStartDay = Calendar.SUNDAY;
    private Callback callback;

    public EventsCalendar(Context context) {
        this(context, null);
    }

    public EventsCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        dotPaint.setColor(Color.RED);
        selectionPaint.setColor(Color.BLUE);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY(), false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                onTap(e.getX(), e.getY(), true);
            }
        });
        setMonthOf(selected);
    }

    public EventsCalendar setSelectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public EventsCalendar setToday(Calendar date) {
        today = (Calendar) date.clone();
        return this;
    }

    public EventsCalendar setMonthRange(Calendar minMonth, Calendar maxMonth) {
        this.minMonth = monthStart(minMonth);
        this.maxMonth = monthStart(maxMonth);
        return this;
    }

    /** The first day of the week, as a Calendar day constant (1 = Sunday). */
    public EventsCalendar setWeekStartDay(int day, boolean redraw) {
        weekStartDay = day;
        if (redraw) {
            invalidate();
        }
        return this;
    }

    public EventsCalendar setCurrentSelectedDate(Calendar date) {
        selected = (Calendar) date.clone();
        setMonthOf(selected);
        invalidate();
        return this;
    }

    public EventsCalendar setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public EventsCalendar setEventDotColor(int color) {
        dotPaint.setColor(color);
        invalidate();
        return this;
    }

    public EventsCalendar setSelectionColor(int color) {
        selectionPaint.setColor(color);
        invalidate();
        return this;
    }

    /** Marks the dates as having events; null entries are skipped. */
    public EventsCalendar addEvent(Calendar... dates) {
        for (Calendar date : dates) {
            if (date != null) {
                eventDays.add(dayKey(date));
            }
        }
        return this;
    }

    public EventsCalendar clearEvents() {
        eventDays.clear();
        return this;
    }

    public EventsCalendar build() {
        invalidate();
        return this;
    }

    public boolean hasEvent(Calendar date) {
        return eventDays.contains(dayKey(date));
    }

    public Calendar getCurrentSelectedDate() {
        return (Calendar) selected.clone();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void onTap(float x, float y, boolean longPress) {
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        if (cellWidth <= 0 || cellHeight <= 0) {
            return;
        }
        int row = (int) (y / cellHeight);
        int column = Math.min(6, (int) (x / cellWidth));
        if (row == 0) {
            // The title row: its left and right thirds step back and forward a month.
            if (x < getWidth() / 3f) {
                changeMonth(-1);
            } else if (x > getWidth() * 2 / 3f) {
                changeMonth(1);
            }
            return;
        }
        int day = (row - 2) * 7 + column - leadingBlanks() + 1;
        if (row < 2 || day < 1 || day > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return;
        }
        Calendar picked = (Calendar) month.clone();
        picked.set(Calendar.DAY_OF_MONTH, day);
        selected = picked;
        invalidate();
        if (callback != null) {
            if (longPress) {
                callback.onDayLongPressed((Calendar) picked.clone());
            } else {
                callback.onDaySelected((Calendar) picked.clone());
            }
        }
    }

    private void changeMonth(int step) {
        Calendar next = (Calendar) month.clone();
        next.add(Calendar.MONTH, step);
        if ((minMonth != null && next.before(minMonth)) || (maxMonth != null && next.after(maxMonth))) {
            return;
        }
        month = next;
        invalidate();
        if (callback != null) {
            callback.onMonthChanged((Calendar) month.clone());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / (float) ROWS;
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        String title = new DateFormatSymbols().getMonths()[month.get(Calendar.MONTH)] + " " + month.get(Calendar.YEAR);
        canvas.drawText("<", cellWidth / 2, cellHeight / 2 - textOffset, textPaint);
        canvas.drawText(title, getWidth() / 2f, cellHeight / 2 - textOffset, textPaint);
        canvas.drawText(">", getWidth() - cellWidth / 2, cellHeight / 2 - textOffset, textPaint);
        String[] weekDays = new DateFormatSymbols().getShortWeekdays();
        for (int column = 0; column < 7; column++) {
            int weekDay = (weekStartDay - 1 + column) % 7 + 1;
            canvas.drawText(weekDays[weekDay], cellWidth * (column + 0.5f), cellHeight * 1.5f - textOffset, textPaint);
        }
        int blanks = leadingBlanks();
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        Calendar day = (Calendar) month.clone();
        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        for (int d = 1; d <= days; d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int cell = blanks + d - 1;
            float cx = cellWidth * (cell % 7 + 0.5f);
            float cy = cellHeight * (cell / 7 + 2.5f);
            if (dayKey(day) == dayKey(selected)) {
                canvas.drawCircle(cx, cy, radius, selectionPaint);
            }
            boolean isToday = dayKey(day) == dayKey(today);
            textPaint.setFakeBoldText(isToday);
            canvas.drawText(String.valueOf(d), cx, cy - textOffset, textPaint);
            if (eventDays.contains(dayKey(day))) {
                canvas.drawCircle(cx, cy + radius * 0.75f, radius / 8, dotPaint);
            }
        }
        textPaint.setFakeBoldText(false);
    }

    private int leadingBlanks() {
        return (month.get(Calendar.DAY_OF_WEEK) - weekStartDay + 7) % 7;
    }

    private void setMonthOf(Calendar date) {
        month = monthStart(date);
    }

    private static Calendar monthStart(Calendar date) {
        Calendar start = (Calendar) date.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        return start;
    }

    private static long dayKey(Calendar date) {
        return date.get(Calendar.YEAR) * 10000L + date.get(Calendar.MONTH) * 100L + date.get(Calendar.DAY_OF_MONTH);
    }
}
