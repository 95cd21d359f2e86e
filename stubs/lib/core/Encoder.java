// Small replacement of the receiver's SDK (core.Encoder), written from MessageReceiver's calls:
// Base64 text of the bytes (no line breaks).
package core;

import android.util.Base64;

public final class Encoder {
    private Encoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
