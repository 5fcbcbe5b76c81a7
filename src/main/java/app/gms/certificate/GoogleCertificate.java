/*
 * Base for certificates identified by a 25-byte value: the constructor checks the length and
 * caches Arrays.hashCode of those bytes, which both hashCode and zzc return. Subclasses supply the
 * full bytes through getBytes, and zzd wraps them in an ObjectWrapper. equals accepts any zzz,
 * compares hashes first and then unwraps the other side's zzd bytes. getIso88591Bytes is a
 * standalone helper for turning a string into Latin-1 bytes.
 */
package app.gms.certificate;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzy;
import com.google.android.gms.common.internal.zzz;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class GoogleCertificate extends zzy {
    public final int certificateHash;

    public GoogleCertificate(byte[] certificateBytes) {
        // Preconditions.checkArgument throws IllegalArgumentException when the length is not
        // exactly 25, so no instance exists with another size.
        Preconditions.checkArgument(certificateBytes.length == 25);
        this.certificateHash = Arrays.hashCode(certificateBytes);
    }

    public static byte[] getIso88591Bytes(String endpoint) {
        try {
            return endpoint.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            // ISO-8859-1 is a charset every Java platform must support, so this branch is not
            // expected to run; it becomes an AssertionError instead of a declared exception.
            throw new AssertionError(e);
        }
    }

    public abstract byte[] getBytes();

    @Override
    public final int zzc() {
        return this.certificateHash;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof zzz)) {
            return false;
        }
        try {
            zzz other = (zzz) o;
            // The cheap hash check runs first, so the remote byte fetch below happens only when
            // the hashes match.
            if (other.zzc() != this.certificateHash) {
                return false;
            }
            IObjectWrapper wrapper = other.zzd();
            if (wrapper == null) {
                return false;
            }
            // Compares full byte contents, so two certificates with equal hashes but different
            // getBytes results are not equal.
            return Arrays.equals(getBytes(), (byte[]) ObjectWrapper.unwrap(wrapper));
        } catch (RemoteException e) {
            // A failed remote call counts as not equal instead of propagating.
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns the same cached hash as zzc, so objects that equals accepts share a hash code.
        return this.certificateHash;
    }

    @Override
    public final IObjectWrapper zzd() {
        byte[] bytes = getBytes();
        return ObjectWrapper.wrap(bytes);
    }
}
