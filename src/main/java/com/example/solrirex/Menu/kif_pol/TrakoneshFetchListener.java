package com.example.solrirex.Menu.kif_pol;

import app.transactions.TransactionFetcher;

import sharzhuser.SharzhuserFetcher;

import trakonesh.TrakoneshFetcher;

/**
 * The listener of the top-up, bill and withdrawal lists: their handlers show the rows on
 * {@code this$1.this$0}, the Trakonesh screen.
 */
public class TrakoneshFetchListener implements TransactionFetcher.FetchListener,
        SharzhuserFetcher.FetchListener, TrakoneshFetcher.FetchListener {
    public final Trakonesh.TransactionsLoader this$1;

    public TrakoneshFetchListener(Trakonesh.TransactionsLoader loader) {
        this$1 = loader;
    }
}
