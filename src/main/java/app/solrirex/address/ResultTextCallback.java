package app.solrirex.address;

import android.view.View;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import w0.r_2;

public final class ResultTextCallback implements r_2.b_2 {

	public final Addpasmand addpasmand;

	public ResultTextCallback(Addpasmand addpasmand) {
		this.addpasmand = addpasmand;
	}

	@Override
	public void a(Object response) {
		// Hides the address progress bar before filling the input. The response must be a String.
		addpasmand.addressProgressBar.setVisibility(View.GONE);
		addpasmand.addressInput.setText((String) response);
	}
}
