// Stand-in for firebase-iid's component registrar and its instance-id holder (see FirebaseInstanceId.java).
package com.google.firebase.iid;

public class Registrar {
    public static class zza {
    }
}
