/*
 * Builds a one-button AlertDialog from fixed text each time the fragment creates its dialog; it
 * holds no state.
 */
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/** The app's rules ("قوانین"), shown from the sign-up screen. */
public class RulesDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null positive listener is enough: AlertDialog dismisses itself when any of its buttons
        // is tapped, so the button simply closes the rules.
        return new AlertDialog.Builder(requireContext())
                .setTitle("قوانین")
                .setMessage("با ثبت نام در این برنامه، قوانین و مقررات استفاده از خدمات آن را می پذیرید.")
                .setPositiveButton("تایید", null)
                .create();
    }
}
