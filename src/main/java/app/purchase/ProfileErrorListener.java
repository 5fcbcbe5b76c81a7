package app.purchase;

import com.sdsmdg.tastytoast.TastyToast;

import network.ResponseCallbacks;

public final class ProfileErrorListener implements ResponseCallbacks.ErrorCallback {
    public final PurchaseBottomSheet sheet;

    public ProfileErrorListener(PurchaseBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onErrorResponse() {
        TastyToast.makeText(sheet.n(), "اتصال اینترنت را بررسی کنید .", 1, 6);
    }
}
