/*
 * Option object for the public sign-in API, with one shared DEFAULT instance. The constructor
 * keeps none of its arguments and the class has no fields, so every instance behaves identically:
 * equals treats any two SignInOptions as equal and hashCode always returns the same value.
 */
package signin;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class SignInOptions implements Api.ApiOptions {

    @RecentlyNonNull
    public static final SignInOptions DEFAULT;

    static {
        new Builder();
        // The instance SignInOptionsClientBuilder substitutes whenever it receives no options.
        DEFAULT = new SignInOptions(false, false, null, false, null, null, false, null, null);
    }

    private SignInOptions(boolean flag, boolean secondFlag, String text, boolean thirdFlag, String secondText,
            String thirdText, boolean fourthFlag, Long value, Long secondValue) {
    }

    @Override
    @RecentlyNonNull
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptions)) {
            return false;
        }
        // Each comparison is between two nulls and so is true, making any SignInOptions equal to
        // any other.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null)
                && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    @RecentlyNonNull
    public final int hashCode() {
        // Hashes a fixed array, so every instance gets the same value, which matches equals
        // treating all instances as equal.
        return Objects.hashCode(new Object[] {Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE,
                null, null, null, null});
    }

    public static final class Builder {
    }
}
