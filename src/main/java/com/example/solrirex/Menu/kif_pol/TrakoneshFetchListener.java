package com.example.solrirex.Menu.kif_pol;

import app.transactions.TransactionFetcher;

import sharzhuser.SharzhuserFetcher;

import trakonesh.TrakoneshFetcher;

/**
 * The listener of the top-up, bill and withdrawal lists: their handlers show the rows on
 * {@code loader.screen}, the Trakonesh screen.
 */
public class TrakoneshFetchListener implements TransactionFetcher.FetchListener,
        SharzhuserFetcher.FetchListener, TrakoneshFetcher.FetchListener {
    public final Trakonesh.TransactionsLoader loader;

    public TrakoneshFetchListener(Trakonesh.TransactionsLoader loader) {
        this.loader = loader;
    }
}
