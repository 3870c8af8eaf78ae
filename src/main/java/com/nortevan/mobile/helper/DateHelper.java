/*
 * Formats and parses date strings for display, and lets the user pick a date into an EditText. The
 * static getTimestampToDate turns epoch milliseconds into a Jakarta-time string. The instance
 * methods either read the current device time or convert yyyy-MM-dd or yyyy-MM-dd HH:mm:ss strings
 * into display forms, returning "-" when parsing fails. showDialogDate builds its DatePickerDialog
 * on mCtx, so it needs the Context passed to the constructor.
 */
package com.nortevan.mobile.helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateHelper {

    public Context mCtx;

    public static String getTimestampToDate(long timestamp) {
        Date date = new Date(timestamp);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Fixes the zone to Asia/Jakarta (UTC+7) whatever the device zone is, so a timestamp of 0
        // formats with hour 07.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        return simpleDateFormat.format(date);
    }

    /**
     * Opens a picker that starts at the date already in the field, or at today, and writes the
     * chosen day back as yyyy-MM-dd. When showBackDate is false, days before now are blocked. When
     * showNextDay is true, the minimum moves to now plus 24 hours, overriding the first limit.
     */
    public void showDialogDate(EditText editText, boolean showBackDate, boolean showNextDay) {
        final java.util.Calendar calendar = Calendar.getInstance();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        int YEAR = calendar.get(Calendar.YEAR);
        int MONTH = calendar.get(Calendar.MONTH);
        int DAY = calendar.get(Calendar.DAY_OF_MONTH);

        // If the text doesn't parse, calendar keeps today's value, so the fields read again below
        // still hold today.
        if (!editText.getText().toString().isEmpty()) {
            try {
                calendar.setTime(simpleDateFormat.parse(editText.getText().toString()));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            YEAR = calendar.get(Calendar.YEAR);
            MONTH = calendar.get(Calendar.MONTH);
            DAY = calendar.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog dialog = new DatePickerDialog(mCtx, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The callback reuses the calendar and formatter from the setup above and changes
                // only year, month and day before formatting.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                editText.setText(simpleDateFormat.format(calendar.getTime()));
            }
        }, YEAR, MONTH, DAY);
        if (!showBackDate)
            dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis());
        if (showNextDay) {
            // 86,400,000 ms is 24 hours, so with showNextDay set, today itself can't be chosen.
            dialog.getDatePicker().setMinDate(Calendar.getInstance().getTimeInMillis() + 86400000);
        }
        dialog.show();

    }

    public DateHelper(Context context) {
        this.mCtx = context;
    }


    /**
     * Turns off click, cursor and focus, so the soft keyboard never opens and the text changes
     * only from code, such as the picker callback.
     */
    public void setPropDate(EditText editText) {
        editText.setClickable(false);
        editText.setCursorVisible(false);
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * Converts yyyy-MM-dd HH:mm:ss into dd-MMM-yyyy with an English short month name; null or
     * unparseable input returns "-".
     */
    public String getBirthDay(String data) {
        Locale local = Locale.US;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", local);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", local);
        String dateResult = "-";
        if (data != null) {
            try {
                java.util.Date simpleDate = formatter.parse(data);
                dateResult = dateFormat.format(simpleDate);
                return dateResult;
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }
        }
        return dateResult;
    }

    /**
     * The literal 01 in the pattern forces day one, so this returns the first day of the current
     * month as yyyy-MM-dd.
     */
    public String getDateFrist() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-01", Locale.US);
        java.util.Calendar calendar = Calendar.getInstance();
        return simpleDateFormat.format(calendar.getTime());
    }

    public String getDatenow() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        java.util.Calendar calendar = Calendar.getInstance();
        return simpleDateFormat.format(calendar.getTime());
    }

    /**
     * Returns today, or tomorrow when nextDay is set, as yyyy-MM-dd. The long is passed straight
     * to format, which DateFormat accepts as a millisecond Number.
     */
    public String getDateLast(boolean nextDay) {
        long now = Calendar.getInstance().getTimeInMillis();
        if (nextDay) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            return simpleDateFormat.format(now + 86400000);
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return simpleDateFormat.format(now);

    }

    /**
     * Reorders yyyy-MM-dd HH:mm:ss into dd-MM-yyyy HH:mm:ss. parse reads from the start of the
     * string and ignores any trailing text; input that fails to parse returns "-".
     */
    public String getDateTime(String data) {
        Locale local = new Locale("id");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", local);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", local);
        String dateResult = "-";
        try {
            java.util.Date simpleDate = formatter.parse(data);
            dateResult = dateFormat.format(simpleDate);
            return dateResult;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    /**
     * Takes the same input as getDateTime, but the output spells out the full day and month names
     * in Indonesian through the id locale.
     */
    public String getDateTime2(String data) {
        Locale local = new Locale("id");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", local);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm:ss", local);
        String dateResult = "-";
        try {
            java.util.Date simpleDate = formatter.parse(data);
            dateResult = dateFormat.format(simpleDate);
            return dateResult;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    /**
     * Takes yyyy-MM-dd and returns the full Indonesian day and month names. A full timestamp
     * string also works, because text after the date is ignored.
     */
    public String getDateDay(String data) {
        Locale local = new Locale("id");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", local);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy", local);
        String dateResult = "-";
        try {
            java.util.Date simpleDate = formatter.parse(data);
            dateResult = dateFormat.format(simpleDate);
            return dateResult;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    /**
     * Like getDateDay, but MMM gives the abbreviated month name.
     */
    public String getDateDay2(String data) {
        Locale local = new Locale("id");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", local);
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, dd MMM yyyy", local);
        String dateResult = "-";
        try {
            java.util.Date simpleDate = formatter.parse(data);
            dateResult = dateFormat.format(simpleDate);
            return dateResult;
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return dateResult;
    }

    /**
     * Formats the current device time in the Indonesian long style of getDateTime2, down to the
     * minute.
     */
    public String getDateTimeID() {
        Locale local = new Locale("id");
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm", local);
        Calendar calendar = Calendar.getInstance();
        String dateResult = formatter.format(calendar.getTime());
        return dateResult;
    }
}
