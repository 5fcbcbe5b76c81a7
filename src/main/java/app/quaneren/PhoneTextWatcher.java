/*
 * Watches the phone field and picks the mobile operator from the first four characters. It lights
 * that operator's logo and stores its code in the sheet's operatorName. SubmitClickListener checks
 * the code set here, and ChargeProcessor sends it as the operator, so a number whose prefix is in
 * no list is rejected at submit.
 */
package app.quaneren;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {
    public final ChargeBottomSheet bottomSheet;

    public PhoneTextWatcher(ChargeBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {//نیازی نداره
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {//نیازی ندره
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // phoneNumber is the value later sent as the charge's phone, so it is refreshed from the
        // field on every edit.
        bottomSheet.phoneNumber = bottomSheet.phoneInput.getText().toString();

        // Every change starts with all logos dimmed and no operator, so deleting back past a known
        // prefix, or typing an unknown one, clears the old choice.
        if (bottomSheet.phoneNumber.length() >= 4) {
            bottomSheet.hamrahavalLogo.setAlpha(0.1F);
            bottomSheet.irancellLogo.setAlpha(0.1F);
            bottomSheet.raytelLogo.setAlpha(0.1F);
            bottomSheet.operatorName = "";
            // Only the first four characters count. Example: "09351234567" gives "0935", which is
            // in the second list, so irancellLogo is lit.
            String prefix = bottomSheet.phoneNumber.substring(0, 4);
            // The three lists share no prefix, so at most one branch matches. A prefix in none of
            // them, such as "+989", leaves operatorName empty.
            if (prefix.trim().equals("0910") || prefix.trim().equals("0919") ||
                    prefix.trim().equals("0990") || prefix.trim().equals("0991") || prefix.trim().equals("0992") ||
                    prefix.trim().equals("0993") || prefix.trim().equals("0994") || prefix.trim().equals("0911") ||
                    prefix.trim().equals("0912") ||
                    prefix.trim().equals("0913") || prefix.trim().equals("0914") ||
                    prefix.trim().equals("0915") || prefix.trim().equals("0916") ||
                    prefix.trim().equals("0917") || prefix.trim().equals("0918")) {

                bottomSheet.hamrahavalLogo.setAlpha(1.0F);
                bottomSheet.operatorName = "MCI";
            } else if (prefix.trim().equals("0901") || prefix.trim().equals("0902") ||
                    prefix.trim().equals("0903") ||
                    prefix.trim().equals("0904") || prefix.trim().equals("0905") ||
                    prefix.trim().equals("0930") || prefix.trim().equals("0933") ||
                    prefix.trim().equals("0935") || prefix.trim().equals("0936") ||
                    prefix.trim().equals("0937") || prefix.trim().equals("0938") ||
                    prefix.trim().equals("0939") || prefix.trim().equals("0941")) {

                bottomSheet.irancellLogo.setAlpha(1.0F);
                bottomSheet.operatorName = "MTN";
            } else if (prefix.trim().equals("0920") || prefix.trim().equals("0921") ||
                    prefix.trim().equals("0922")) {

                bottomSheet.raytelLogo.setAlpha(1.0F);
                bottomSheet.operatorName = "RTL";
            }

        } else if (bottomSheet.phoneNumber.length() < 4) {

            // With fewer than four characters there is no prefix to test, so all logos stay dim
            // and the operator is cleared.
            bottomSheet.hamrahavalLogo.setAlpha(0.1F);
            bottomSheet.irancellLogo.setAlpha(0.1F);
            bottomSheet.raytelLogo.setAlpha(0.1F);
            bottomSheet.operatorName = "";

        }
    }
}
