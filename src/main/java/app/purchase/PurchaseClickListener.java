/*
 * Click handler for the purchase sheet's submit button: it checks the balance, the referral code
 * length and the amount length, then sends a POST whose query string carries the name, amount,
 * code, phone and remaining balance. Each failed check shows a toast. On success the button is
 * hidden behind the progress bar until a Register listener restores it or leaves the screen.
 */
package app.purchase;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import util.RequestQueues;

import util.UrlParamAppender;

public final class PurchaseClickListener implements View.OnClickListener {
    public final PurchaseBottomSheet sheet;

    public PurchaseClickListener(PurchaseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        String amountInputText = sheet.amountEditText.getText().toString();
        String userCode = sheet.codeEditText.getText().toString();
        // Amounts shorter than four characters count as 0 instead of being parsed, so "500" gives
        // pol 0 while "20000" gives 20000.
        int pol = amountInputText.length() >= 4 ? Integer.parseInt(sheet.amountEditText.getText().toString()) : 0;
        Context context;
        String message;

        // This runs before the code and length tests, so a zero balance reports insufficient funds
        // whatever else was typed; a balance of 15000 with amount "20000" also stops here.
        if (sheet.balance == 0 || sheet.balance < pol) {
            Toast.makeText(sheet.requireContext(), "موجودی شما کافی نیست.", Toast.LENGTH_SHORT).show();
        } else {
            // The code must be exactly five characters; whether it exists is decided by the server
            // reply.
            if (userCode.length() == 5) {
                // Reaching this point means balance is at least pol, so the remainder is never
                // negative: a balance of 50000 with amount "20000" gives mande "30000".
                if (amountInputText.length() >= 4) {
                    // 1. Compute the remaining balance and show progress
                    String mande = String.valueOf(sheet.balance - pol);
                    sheet.submitButton.setVisibility(View.GONE);
                    sheet.loadingBar.setVisibility(View.VISIBLE);

                    // 2. Create a new helper with a fresh context
                    sheet.contextHolder = new ContextHolder(sheet.requireContext());
                    ContextHolder holder = sheet.contextHolder;

                    // 3. Build the request URL and queue the request
                    StringBuilder builder = new StringBuilder();
                    builder.append("https://backend.example/solrirex/kavenegar/kavenegar-examples-php-master/src/froshgah.php?name=");
                    builder.append(sheet.fullName);
                    builder.append("&hazine=");
                    builder.append(String.valueOf(pol));
                    UrlParamAppender.appendAll(builder, "&code=", userCode, "&phone=", sheet.phone);
                    // Only spaces are escaped, across the whole URL, so a full name "A B" becomes
                    // "A%20B"; no other characters are encoded.
                    String url = builder.append("&mande=").append(mande).toString().replaceAll(" ", "%20");
                    FormRequest request = new FormRequest(url,
                            new RegisterResponseListener(holder, sheet.loadingBar, sheet.submitButton),
                            new RegisterErrorListener(holder, sheet.submitButton, sheet.loadingBar));
                    // Returns straight after queuing, so the toast code below runs only for failed
                    // checks.
                    RequestQueues.of(holder.context).add(request);
                    return;
                } else {
                    message = "حداقل مبلغ 10,000 تومان می باشد.";
                }
            } else {
                message = "کد معرف وارد شده اشتباه است.";
            }
            context = sheet.requireContext();
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
