/*
 * Handles the confirm button of the price dialog and sends the order. Everything is read through
 * the chain runnable, then SubmitClickListener, then Finish_solrirex: the intent values kept by
 * the submit listener, the time taken at submit, and the activity's counter, passmandCode, cost,
 * selectedTarh and note text. Once the three checks pass, it builds a GET URL, queues an SMS
 * request, raises the counter and broadcasts finish_activity. The city value picks one of two
 * endpoint, request and listener families; the parameters are otherwise the same.
 */
package com.example.solrirex.Menu.Addpasmand.page_finish;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import util.RequestQueues;
import com.sdsmdg.tastytoast.TastyToast;

import requests.MashhadSmsErrorListener;
import requests.MashhadSmsListener;
import requests.MashhadSmsRequest;
import requests.MashhadSmsSender;
import requests.SmsErrorListener;
import requests.SmsListener;
import requests.SmsRequest;
import requests.SmsSender;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    public final SubmitDialogRunnable runnable;
    /**
     * The dialog's widgets are passed in so they can be hidden while the request runs and handed
     * on to the response listeners.
     */
    public final Button confirmButton;
    public final Button cancelButton;
    public final ProgressBar progressBar;

    public ConfirmDialogClickListener(SubmitDialogRunnable runnable, Button confirmButton, Button cancelButton, ProgressBar progressBar) {
        this.runnable = runnable;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View v) {

        // counter starts at 0 and is raised once a request is queued, so later taps on confirm do
        // nothing and the order is sent once per activity instance.
        if (this.runnable.submitListener.activity.counter == 0) {
            // passmandCode starts as a single space, length 1, so this toast shows until a code of
            // three or more characters is stored.
            if(this.runnable.submitListener.activity.passmandCode.length()<3){
                TastyToast.makeText(this.runnable.submitListener.activity, "لطفا پسماند مورد نظر برسی کنید.", 1, 3);
            }else  {
                // Minimum-charge check: a cost of 9500 falls through to the toast in the else
                // branch, while 10000 or more proceeds.
                if (this.runnable.submitListener.activity.cost>=10000)
                {
                    // Both dialog buttons are hidden and the dialog's spinner shown, so the user
                    // can't confirm or cancel during sending; the dialog itself stays open.
                    this.confirmButton.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.GONE);
                    this.progressBar.setVisibility(View.VISIBLE);


                    // btnFin, hidden by SubmitClickListener, is shown again, along with the
                    // activity's progress bar.
                    this.runnable.submitListener.activity.btnFin.setVisibility(View.VISIBLE);
                    this.runnable.submitListener.activity.progressBar.setVisibility(View.VISIBLE);


                    Intent i;

                    // The city value decides the branch; trim drops surrounding spaces before the
                    // exact match. The value must be non-null, since it is dereferenced here.
                    if (this.runnable.submitListener.shahrEmpty.trim().equals("مشهد")) {


                        MashhadSmsSender sender = new MashhadSmsSender(this.runnable.submitListener.activity);
                        String name = this.runnable.submitListener.activity.familyName;
                        // ostan and addres are joined with no separator, whereas the address field
                        // on screen puts a space between them.
                        String addres = runnable.submitListener.ostan + this.runnable.submitListener.addres;
                        String type = this.runnable.submitListener.type;
                        String phone = this.runnable.submitListener.phone;
                        // The note is read from editFin at confirm time, not at submit time.
                        String tovzih = this.runnable.submitListener.activity.editFin.getText().toString();
                        String passmand = this.runnable.submitListener.activity.passmandCode;
                        // This time stamp was taken when the submit button was pressed, formatted
                        // HH:mm:ss, not when confirm is tapped.
                        String zaman = this.runnable.time;


                        String phone_code = this.runnable.submitListener.phoneCode;
                        int hazine = this.runnable.submitListener.activity.cost;
                        String tarh = this.runnable.submitListener.activity.selectedTarh;
                        String lat = this.runnable.submitListener.lat;
                        String lon = this.runnable.submitListener.lon;
                        String ostanEmpty = this.runnable.submitListener.ostanEmpty;
                        String shahrEmpty = this.runnable.submitListener.shahrEmpty;
                        String mantaqe = this.runnable.submitListener.mantaqe;

                        // hazine is an int, so it is appended without encoding; every string value
                        // goes through Uri.encode.
                        String url = "https://backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/sabt_send_sms_mashhad.php?name=" + Uri.encode(name) + "&addrs=" + Uri.encode(addres) + "&type=" + Uri.encode(type) + "&phone=" + Uri.encode(phone) + "&tovzih=" + Uri.encode(tovzih) + "&passmand=" + Uri.encode(passmand) + "&zaman=" + Uri.encode(zaman) + "&phone_code=" + Uri.encode(phone_code) + "&hazine=" + hazine + "&tarh=" + Uri.encode(tarh) + "&lat=" + Uri.encode(lat) + "&lon=" + Uri.encode(lon) + "&ostan_empty=" + Uri.encode(ostanEmpty) + "&shahr_empty=" + Uri.encode(shahrEmpty) + "&mantaqe=" + Uri.encode(mantaqe);
                        // The error listener takes confirmButton before the dialog's progress bar,
                        // the reverse of the success listener's order. The fields are also passed
                        // to the request separately from the URL.
                        MashhadSmsRequest request = new MashhadSmsRequest(url, new MashhadSmsListener(sender, this.runnable.submitListener.activity.progressBar, this.progressBar, this.confirmButton, this.cancelButton), new MashhadSmsErrorListener(sender,  this.runnable.submitListener.activity.progressBar, this.confirmButton, this.progressBar, this.cancelButton), phone_code, name, addres, type, phone, tovzih, zaman, passmand, hazine);

                        RequestQueues.of(sender.context).add(request);
                        this.runnable.submitListener.activity.counter++;

                        i = new Intent("finish_activity");
                    } else {

                        SmsSender sender = new SmsSender(this.runnable.submitListener.activity);
                        String name = this.runnable.submitListener.activity.familyName;
                        String addres = runnable.submitListener.ostan + this.runnable.submitListener.addres;
                        String type = this.runnable.submitListener.type;
                        String phone = this.runnable.submitListener.phone;
                        String tovzih = this.runnable.submitListener.activity.editFin.getText().toString();
                        String passmand = this.runnable.submitListener.activity.passmandCode;
                        String zaman = this.runnable.time;


                        String phone_code = this.runnable.submitListener.phoneCode;
                        int hazine = this.runnable.submitListener.activity.cost;
                        String tarh = this.runnable.submitListener.activity.selectedTarh;
                        String lat = this.runnable.submitListener.lat;
                        String lon = this.runnable.submitListener.lon;
                        String ostanEmpty = this.runnable.submitListener.ostanEmpty;
                        String shahrEmpty = this.runnable.submitListener.shahrEmpty;
                        String mantaqe = this.runnable.submitListener.mantaqe;

                        // Only this branch adds codeapps, fixed at 1, as the final query
                        // parameter.
                        int codeapps = 1;
                        String url = "https://backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/sabt_send_sms_new.php?name=" + Uri.encode(name) + "&addrs=" + Uri.encode(addres) + "&type=" + Uri.encode(type) + "&phone=" + Uri.encode(phone) + "&tovzih=" + Uri.encode(tovzih) + "&passmand=" + Uri.encode(passmand) + "&zaman=" + Uri.encode(zaman) + "&phone_code=" + Uri.encode(phone_code) + "&hazine=" + hazine + "&tarh=" + Uri.encode(tarh) + "&lat=" + Uri.encode(lat) + "&lon=" + Uri.encode(lon) + "&ostan_empty=" + Uri.encode(ostanEmpty) + "&shahr_empty=" + Uri.encode(shahrEmpty) + "&mantaqe=" + Uri.encode(mantaqe) + "&codeapps=" + codeapps;
                        SmsRequest request = new SmsRequest(url, new SmsListener(sender,  this.runnable.submitListener.activity.progressBar,  this.progressBar, this.confirmButton, this.cancelButton), new SmsErrorListener(sender, this.runnable.submitListener.activity.progressBar, this.confirmButton, this.progressBar, this.cancelButton), phone_code, name, addres, type, phone, tovzih, zaman, passmand, hazine);

                        RequestQueues.of(sender.context).add(request);
                        this.runnable.submitListener.activity.counter++;
                        i = new Intent("finish_activity");
                    }
                    // The broadcast goes out right after queueing, without waiting for the
                    // server's answer.
                    runnable.submitListener.activity.sendBroadcast(i);

                }
                else  TastyToast.makeText(this.runnable.submitListener.activity, "حداقل هزینه پسماند جهت دریافت 10 هزارتومان می باشد.", 1, 5);


            }

        }
    }
}
