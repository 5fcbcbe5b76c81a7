/*
 * Volley listener that hides the Addpasmand screen's address progress bar and puts the String
 * response body into its address input.
 */
package app.solrirex.address;

import android.view.View;

import com.example.solrirex.Menu.Addpasmand.addrespasman.Addpasmand;

import com.android.volley.Response;

public final class ResultTextCallback implements Response.Listener {

	public final Addpasmand addpasmand;

	public ResultTextCallback(Addpasmand addpasmand) {
		this.addpasmand = addpasmand;
	}

	@Override
	public void onResponse(Object response) {
		addpasmand.addressProgressBar.setVisibility(View.GONE);
		// The response is cast to String, so any other response type throws here after the bar is
		// already hidden.
		addpasmand.addressInput.setText((String) response);
	}
}
