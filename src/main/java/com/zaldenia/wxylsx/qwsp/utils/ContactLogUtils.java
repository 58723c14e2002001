package com.zaldenia.wxylsx.qwsp.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

public class ContactLogUtils {
    /**
     * Counts every row of the contacts table. A null cursor gives 0.
     */
    public static int getContactAllNumber(Activity activity) {
        Cursor cursor = activity.getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // Initialize the number of contacts
        int contactsNumber = 0;

        if (cursor != null) {
            // Get the number of contacts
            contactsNumber = cursor.getCount();

            cursor.close();
        }
        return contactsNumber;

    }

    /**
     * Counts every call log entry. A null cursor gives 0.
     */
    public static int getCallLogAllNumber(Activity activity) {
        Cursor cursor = activity.getContentResolver().query(CallLog.Calls.CONTENT_URI, null, null, null, null);
        // Initialize the number of CallLogs
        int callLogNumber = 0;
        if (cursor != null) {
            // Get the number of CallLogs
            callLogNumber = cursor.getCount();

            cursor.close();
        }
        return callLogNumber;
    }

    public static int getCallLog30DayNumber(Context context) {
        // 获取当前时间的毫秒数
        long currentTimeMillis = System.currentTimeMillis();
        // 计算30天前的毫秒数
        long thirtyDaysInMillis = 30L * 24 * 60 * 60 * 1000;
        long thirtyDaysAgoMillis = currentTimeMillis - thirtyDaysInMillis;

        // 使用ContentResolver查询通话记录
        Uri callLogUri = CallLog.Calls.CONTENT_URI;
        // Only _ID is projected because only the row count is used.
        String[] projection = new String[]{
                CallLog.Calls._ID
        };
        // DATE is in epoch milliseconds, so the cutoff is compared as a millisecond value passed
        // as a bound argument.
        String selection = CallLog.Calls.DATE + " >= ?";
        String[] selectionArgs = new String[]{String.valueOf(thirtyDaysAgoMillis)};

        Cursor cursor = null;
        // 获取通话记录数量
        int callsCount = 0;
        // The finally block closes the cursor even if getCount throws.
        try {
            cursor = context.getContentResolver().query(callLogUri, projection, selection, selectionArgs, null);
            if (cursor != null) {
                callsCount = cursor.getCount();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // 近30天的通话记录数量
        return callsCount;
    }
}
