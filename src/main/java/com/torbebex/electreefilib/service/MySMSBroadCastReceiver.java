package com.torbebex.electreefilib.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import androidx.annotation.Keep;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class MySMSBroadCastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Retrieves a map of extended data from the intent.
        BaseBundle bundle = intent.getExtras();

        if (bundle != null) {
            // Long messages arrive as several PDUs, and their bodies are joined in order.
            final Object[] pdusObj = (Object[]) bundle.get("pdus");
            SmsMessage message[] = new SmsMessage[pdusObj.length];
            String messageBody = "";
            int length = pdusObj.length;
            for (int i = 0; i < length; i++) {
                message[i] = SmsMessage.createFromPdu((byte[]) pdusObj[i]);

                messageBody = messageBody + message[i].getMessageBody();
                String numberFrom = message[i].getOriginatingAddress();

                // A broadcast is sent after each PDU with the first digit run of the text collected
                // so far. Only the last broadcast carries the complete number.
                Intent intentOtp = new Intent("otp");
                // Only the first run of digits is taken. For example, "OTP 1234 valid 5 min" gives
                // "1234", so other numbers in the text are not merged in.
                Matcher matcher = Pattern.compile("\\d+").matcher(messageBody);
                intentOtp.putExtra("message", matcher.find() ? matcher.group() : "");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intentOtp);
            }
        }
    }
}
