package com.example.solrirex.Menu.Profile.addres.Add_adres;

/**
 * Made once by each Maps screen; nothing in the app reads it.
 */
public class kilid_map {

    public kilid_map() {
    }
}
