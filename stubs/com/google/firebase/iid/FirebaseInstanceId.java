// Stand-in for firebase-iid's FirebaseInstanceId (the class only). firebase-iid 19.0.0 is served, but its
// Registrar's instance-id class is package-private and takes an argument, so PushComponentRegistrar's
// `new Registrar.zza()` cannot use it, and a Registrar stand-in could not sit beside the served one.
package com.google.firebase.iid;

public class FirebaseInstanceId {
}
