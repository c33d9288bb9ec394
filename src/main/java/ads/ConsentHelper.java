/*
 * Two static consent fields that start null and are set and read only by other code.
 */
package ads;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;

/** The consent request that MainActivity makes at start, and its answer. */
public class ConsentHelper {
    public static ConsentRequestParameters consentParameters;
    public static ConsentInformation consentInformation;
}
