/*
 * Turns the form markup that a payment WebView hands back into a BillDeskResponseModel, then opens
 * the next screen. mode picks the client that created the callback. Each branch unescapes the
 * string, parses it with Jsoup and copies the value attribute of nine inputs, found by id, into
 * the model. It then starts the target activity with the booking model and the response, and
 * finishes the current activity. An exception while parsing is printed and no screen is opened.
 */
package com.torbebex.electreefilib.PaymentGateway;

import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebViewClient;

import com.torbebex.electreefilib.constants.UserDetails;
import com.torbebex.electreefilib.controller.BillDeskPaymentSuccessActivity;
import com.torbebex.electreefilib.controller.BookingSuccessActivity;
import com.torbebex.electreefilib.models.BillDeskResponseModel;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class PaymentResponseCallback implements ValueCallback {
    // Selects the owning client: 0 = add money, 1 = booking payment, otherwise the PayU response client
    public final int mode;
    public final WebViewClient client;

    public PaymentResponseCallback(WebViewClient client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // The value is the JSON-encoded result string from evaluateJavascript, where a null script
        // result arrives as the literal "null". Both that literal and a Java null are ignored in
        // every branch.
        switch (this.mode) {
            case 0:
                String value2 = (String) value;
                // The cast sits outside the try, so mode 0 must only be paired with a
                // BillDeskWebViewClient; any other client makes a ClassCastException leave this
                // method.
                BillDeskWebViewClient client = (BillDeskWebViewClient) this.client;
                if (value2 != null && !value2.equals("null")) {
                    String replace = value2.replace("u003C", "<");
                    replace.replaceAll("[\n\n]", "");
                    String replace2 = replace.replaceAll("\\\\", "");
                    try {
                        Document html = Jsoup.parse(replace2);
                        // getElementById returns null when an id is missing, and the later attr
                        // call then throws a NullPointerException that the catch prints. So all
                        // nine inputs must be present for the screen to change.
                        Element RESPMSG = html.getElementById("RESPMSG");
                        Element PAYMENTMODE = html.getElementById("PAYMENTMODE");
                        Element TXNDATE = html.getElementById("TXNDATE");
                        Element STATUS = html.getElementById("STATUS");
                        Element TransactionReferenceNo = html.getElementById("TransactionReferenceNo");
                        Element TXNAMOUNT = html.getElementById("TXNAMOUNT");
                        Element ORDERID = html.getElementById("ORDERID");
                        Element Purpose = html.getElementById("Purpose");
                        Element CPOLogo = html.getElementById("CPOLogo");
                        BillDeskResponseModel obj = new BillDeskResponseModel();
                        // attr returns an empty string when an input has no value attribute, so a
                        // field that is present but empty still passes.
                        obj.setResponseMessage(RESPMSG.attr("value"));
                        obj.setPaymentMode(PAYMENTMODE.attr("value"));
                        obj.setDateTime(TXNDATE.attr("value"));
                        obj.setStatus(STATUS.attr("value"));
                        obj.setReferenceNumber(TransactionReferenceNo.attr("value"));
                        obj.setTransactionAmount(TXNAMOUNT.attr("value"));
                        obj.setOrderId(ORDERID.attr("value"));
                        obj.setCPOLogo(CPOLogo.attr("value"));
                        obj.setPurpose(Purpose.attr("value"));
                        Intent intent = new Intent(client.billDeskActivity, BillDeskPaymentSuccessActivity.class);
                        intent.putExtra("bookingdetails", client.billDeskActivity.bookingModel);
                        intent.putExtra("billDeskResponse", obj);
                        // Only this branch sends isAddMoney as true; branch 1 sends false to the
                        // same success activity.
                        intent.putExtra("isAddMoney", true);
                        intent.addFlags(67108864);
                        client.billDeskActivity.finish();
                        client.billDeskActivity.startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                return;
            case 1:
                String value3 = (String) value;
                // Same steps as mode 0, but here the client must be a BillDeskWebViewClient3. Its
                // gateway activity supplies the booking model and is the one finished.
                BillDeskWebViewClient3 client2 = (BillDeskWebViewClient3) this.client;
                if (value3 != null && !value3.equals("null")) {
                    String replace3 = value3.replace("u003C", "<");
                    replace3.replaceAll("[\n\n]", "");
                    String replace4 = replace3.replaceAll("\\\\", "");
                    try {
                        Document html2 = Jsoup.parse(replace4);
                        Element RESPMSG2 = html2.getElementById("RESPMSG");
                        Element PAYMENTMODE2 = html2.getElementById("PAYMENTMODE");
                        Element TXNDATE2 = html2.getElementById("TXNDATE");
                        Element STATUS2 = html2.getElementById("STATUS");
                        Element TransactionReferenceNo2 = html2.getElementById("TransactionReferenceNo");
                        Element TXNAMOUNT2 = html2.getElementById("TXNAMOUNT");
                        Element ORDERID2 = html2.getElementById("ORDERID");
                        Element Purpose2 = html2.getElementById("Purpose");
                        Element CPOLogo2 = html2.getElementById("CPOLogo");
                        BillDeskResponseModel obj2 = new BillDeskResponseModel();
                        obj2.setResponseMessage(RESPMSG2.attr("value"));
                        obj2.setPaymentMode(PAYMENTMODE2.attr("value"));
                        obj2.setDateTime(TXNDATE2.attr("value"));
                        obj2.setStatus(STATUS2.attr("value"));
                        obj2.setReferenceNumber(TransactionReferenceNo2.attr("value"));
                        obj2.setTransactionAmount(TXNAMOUNT2.attr("value"));
                        obj2.setOrderId(ORDERID2.attr("value"));
                        obj2.setCPOLogo(CPOLogo2.attr("value"));
                        obj2.setPurpose(Purpose2.attr("value"));
                        Intent intent2 = new Intent(client2.gateway, BillDeskPaymentSuccessActivity.class);
                        intent2.putExtra("bookingdetails", client2.gateway.bookingModel);
                        intent2.putExtra("billDeskResponse", obj2);
                        intent2.putExtra("isAddMoney", false);
                        intent2.addFlags(67108864);
                        client2.gateway.finish();
                        client2.gateway.startActivity(intent2);
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    return;
                }
                return;
            default:
                // The default branch serves BillDeskWebViewClient2. Its cast happens inside the
                // try, so a mismatched client is printed rather than thrown.
                String value4 = (String) value;
                if (value4 != null && !value4.equals("null")) {
                    String replace5 = value4.replace("u003C", "<");
                    replace5.replaceAll("[\n\n]", "");
                    String replace6 = replace5.replaceAll("\\\\", "");
                    try {
                        Document html3 = Jsoup.parse(replace6);
                        Element RESPMSG3 = html3.getElementById("RESPMSG");
                        Element PAYMENTMODE3 = html3.getElementById("PAYMENTMODE");
                        Element TXNDATE3 = html3.getElementById("TXNDATE");
                        Element STATUS3 = html3.getElementById("STATUS");
                        Element TransactionReferenceNo3 = html3.getElementById("TransactionReferenceNo");
                        Element TXNAMOUNT3 = html3.getElementById("TXNAMOUNT");
                        Element ORDERID3 = html3.getElementById("ORDERID");
                        Element Purpose3 = html3.getElementById("Purpose");
                        Element CPOLogo3 = html3.getElementById("CPOLogo");
                        BillDeskResponseModel obj3 = new BillDeskResponseModel();
                        obj3.setResponseMessage(RESPMSG3.attr("value"));
                        obj3.setPaymentMode(PAYMENTMODE3.attr("value"));
                        obj3.setDateTime(TXNDATE3.attr("value"));
                        obj3.setStatus(STATUS3.attr("value"));
                        obj3.setReferenceNumber(TransactionReferenceNo3.attr("value"));
                        obj3.setTransactionAmount(TXNAMOUNT3.attr("value"));
                        obj3.setOrderId(ORDERID3.attr("value"));
                        obj3.setCPOLogo(CPOLogo3.attr("value"));
                        obj3.setPurpose(Purpose3.attr("value"));
                        // When the SDK theme string matches, the result goes to
                        // PayUTransactionDetailActivity without the isAddMoney extra and without
                        // the extra flag. Otherwise it goes to BookingSuccessActivity below.
                        if (UserDetails.SdkTheme.equals("Mahindra")) {
                            BillDeskWebViewClient2 client3 = (BillDeskWebViewClient2) this.client;
                            Intent intent3 = new Intent(client3.activity, PayUTransactionDetailActivity.class);
                            intent3.putExtra("bookingdetails", client3.activity.bookingModel);
                            intent3.putExtra("billDeskResponse", obj3);
                            client3.activity.finish();
                            client3.activity.startActivity(intent3);
                            return;
                        }
                        BillDeskWebViewClient2 client4 = (BillDeskWebViewClient2) this.client;
                        Intent intent4 = new Intent(client4.activity, BookingSuccessActivity.class);
                        intent4.putExtra("bookingdetails", client4.activity.bookingModel);
                        intent4.putExtra("billDeskResponse", obj3);
                        intent4.putExtra("isAddMoney", false);
                        intent4.addFlags(67108864);
                        client4.activity.finish();
                        client4.activity.startActivity(intent4);
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                }
                return;
        }
    }
}
