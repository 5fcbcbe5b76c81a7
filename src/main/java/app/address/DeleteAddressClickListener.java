/*
 * Handles a click on a row's delete button. It sends a POST for that address's id, putting the id
 * both in the query string and in the code parameter. Both listeners use one shared ContextHolder.
 */
package app.address;

import android.view.View;

import util.RequestQueues;

public final class DeleteAddressClickListener implements View.OnClickListener {
    public final AddressAdapter adapter;
    public final AddressModel address;

    public DeleteAddressClickListener(AddressAdapter adapter, AddressModel address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public final void onClick(View view) {
        String id = address.id;
        ContextHolder holder = new ContextHolder(adapter.context);
        String url = "https://backend.example/service/delet_adres.php?code=" + id;

        DeleteRequest request = new DeleteRequest(url, new DeleteSuccessListener(holder),
                new DeleteErrorListener(holder), id);

        // Gives a 10000 ms first timeout, up to 2 retries and a backoff multiplier of 2. Each
        // retry adds twice the current timeout: 10000, then 30000, then 90000 ms.
        com.android.volley.DefaultRetryPolicy policy = new com.android.volley.DefaultRetryPolicy(10000, 2, 2);
        request.setRetryPolicy(policy);

        RequestQueues.of(holder.context).add(request);
    }
}
