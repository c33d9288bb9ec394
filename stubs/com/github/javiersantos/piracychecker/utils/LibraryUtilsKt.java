// Stand-in for the piracy checker's helper: the app's signing certificates, each as a Base64 SHA hash.
package com.github.javiersantos.piracychecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;
import android.util.Log;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

public class LibraryUtilsKt {
    public static List<String> b(Context context) {
        List<String> hashes = new ArrayList<>();
        try {
            // Always uses GET_SIGNATURES; the library reads signing certificates on Android 9 and
            // above.
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                hashes.add(Base64.encodeToString(digest.digest(), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            Log.w("LibraryUtils", "no signatures", e);
        }
        return hashes;
    }
}
