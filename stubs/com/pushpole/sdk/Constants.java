// Stand-in for the PushPole SDK's string decoder (not served): hands back what it is given and decodes nothing.
package com.pushpole.sdk;

public final class Constants {
    public static String a(String s) {
        return s;
    }
}
