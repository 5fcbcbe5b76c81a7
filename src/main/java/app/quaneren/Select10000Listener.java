/*
 * Click handler for the 10000 amount. It highlights its own text with border_mt2, resets the other
 * two to border_mt, and stores "10000" in selectedAmount for SubmitClickListener to parse.
 */
package app.quaneren;

import android.view.View;

import com.example.solrirex.R;

public final class Select10000Listener implements View.OnClickListener {
    public final ChargeBottomSheet sheet;

    public Select10000Listener(ChargeBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        sheet.amount10000Text.setBackgroundResource(R.drawable.border_mt2);
        sheet.amount5000Text.setBackgroundResource(R.drawable.border_mt);
        sheet.amount20000Text.setBackgroundResource(R.drawable.border_mt);
        sheet.selectedAmount = "10000";
    }
}
