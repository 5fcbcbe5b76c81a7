/*
 * Holds one Code_vrify instance in a final public field and does nothing else.
 */
package app.registration;

import com.example.solrirex.Login.Code_vrify;

public final class CodeVerifyHolder {

    public final Code_vrify  codeVerifyActivity;

    public CodeVerifyHolder(Code_vrify codeVerifyActivity) {
        this.codeVerifyActivity = codeVerifyActivity;
    }
}
