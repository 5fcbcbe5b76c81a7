/*
 * Validates a top-up when the sheet's submit button is pressed and, if balance, number, operator
 * and amount all pass, starts the charge through a new ChargeProcessor. The checks run in a fixed
 * order, and the first failing check shows its own message.
 */
package app.quaneren;

import android.view.View;
import android.widget.Toast;

import java.util.Random;

public final class SubmitClickListener implements View.OnClickListener {
    public final ChargeBottomSheet sheet;
    public final String balance;
    public final String userName;

    public SubmitClickListener(ChargeBottomSheet sheet, String balance, String userName) {
        this.sheet = sheet;
        this.balance = balance;
        this.userName = userName;
    }

    @Override
    public final void onClick(View v) {
        sheet.enteredPhone = sheet.phoneInput.getText().toString();

        //لیست شروط
        int balnce = Integer.parseInt(balance); //مانده کیف پول
        int amount = Integer.parseInt(sheet.selectedAmount); //مبلغ انتخابی

        //شرط مانده
        if ((balnce != 0) && balnce >= 1999 && balnce >= amount) {
            //شرط مانده

            //شرط اپراتور و شماره
            if (sheet.operatorName != "" && sheet.enteredPhone.matches("(\\+98|0)?9\\d{9}")) {
                //شرط انتخاب مبلغ

                if (amount != 0) {
                    //ارسال شارژ
                    String code = String.valueOf(new Random().nextInt(90000) + 10000);
                    // Hiding the button blocks a second tap while the charge is in flight.
                    // ChargeProcessor shows it again on failure.
                    sheet.submitButton.setVisibility(View.GONE);
                    sheet.progressBar.setVisibility(View.VISIBLE);
                    sheet.paymentManager = new ChargeProcessor(sheet.requireContext());

                    sheet.paymentManager.sendChargeRequest(
                            sheet.phoneNumber,
                            sheet.operatorName,
                            sheet.selectedAmount,
                            sheet.progressBar,
                            userName,
                            sheet.savedPhone,
                            balance,
                            code,
                            sheet.submitButton);

                } else {
                    //شرط مبلغ
                    Toast.makeText(sheet.requireContext(), "مبلغ انتخابی نادرست است.", Toast.LENGTH_SHORT).show();
                }

            } else {
                //شرط پاپراتر و شماره
                Toast.makeText(sheet.requireContext(), "شماره موبایل اشتباه است.", Toast.LENGTH_SHORT).show();
            }

        } else {
            //شرط مانده
            Toast.makeText(sheet.requireContext(), "موجودی شما کافی نیست.", Toast.LENGTH_SHORT).show();
        }
    }
}
