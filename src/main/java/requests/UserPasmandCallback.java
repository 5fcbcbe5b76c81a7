package requests;

/** Handed to UserPasmandListener by the order screen; it declares nothing. */
public interface UserPasmandCallback {
}
