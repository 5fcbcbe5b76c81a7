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
        bottomSheet.phoneNumber = bottomSheet.phoneInput.getText().toString();

        if (bottomSheet.phoneNumber.length() >= 4) {
            bottomSheet.hamrahavalLogo.setAlpha(0.1F);
            bottomSheet.irancellLogo.setAlpha(0.1F);
            bottomSheet.raytelLogo.setAlpha(0.1F);
            bottomSheet.operatorName = "";
            String substit = bottomSheet.phoneNumber.substring(0, 4);
            if (substit.trim().equals("0910") || substit.trim().equals("0919") ||
                    substit.trim().equals("0990") || substit.trim().equals("0991") || substit.trim().equals("0992") ||
                    substit.trim().equals("0993") || substit.trim().equals("0994") || substit.trim().equals("0911") ||
                    substit.trim().equals("0912") ||
                    substit.trim().equals("0913") || substit.trim().equals("0914") ||
                    substit.trim().equals("0915") || substit.trim().equals("0916") ||
                    substit.trim().equals("0917") || substit.trim().equals("0918")) {

                bottomSheet.hamrahavalLogo.setAlpha(1.0F);
                bottomSheet.operatorName = "MCI";
            } else if (substit.trim().equals("0901") || substit.trim().equals("0902") ||
                    substit.trim().equals("0903") ||
                    substit.trim().equals("0904") || substit.trim().equals("0905") ||
                    substit.trim().equals("0930") || substit.trim().equals("0933") ||
                    substit.trim().equals("0935") || substit.trim().equals("0936") ||
                    substit.trim().equals("0937") || substit.trim().equals("0938") ||
                    substit.trim().equals("0939") || substit.trim().equals("0941")) {

                bottomSheet.irancellLogo.setAlpha(1.0F);
                bottomSheet.operatorName = "MTN";
            } else if (substit.trim().equals("0920") || substit.trim().equals("0921") ||
                    substit.trim().equals("0922")) {

                bottomSheet.raytelLogo.setAlpha(1.0F);
                bottomSheet.operatorName = "RTL";
            }

        } else if (bottomSheet.phoneNumber.length() < 4) {

            bottomSheet.hamrahavalLogo.setAlpha(0.1F);
            bottomSheet.irancellLogo.setAlpha(0.1F);
            bottomSheet.raytelLogo.setAlpha(0.1F);
            bottomSheet.operatorName = "";

        }
    }
}
