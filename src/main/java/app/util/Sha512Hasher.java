package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ge.a_2;
import ge.d_2;
import kotlin.jvm.internal.Intrinsics;

public final class Sha512Hasher {
   public static final Sha512Hasher instance = new Sha512Hasher();

   private Sha512Hasher() {
   }

   /**
    * Returns the SHA-512 digest of text as lowercase hex, always 128 characters for the 64 digest
    * bytes.
    */
   public static final String sha512Hex(String text) throws NoSuchAlgorithmException {
      Intrinsics.checkNotNullParameter(text, "text");
      MessageDigest messageDigest = MessageDigest.getInstance("SHA-512");
      byte[] bytes = text.getBytes(d_2.b);
      Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
      byte[] digest = messageDigest.digest(bytes);
      StringBuilder builder = new StringBuilder();
      Intrinsics.checkNotNullExpressionValue(digest, "digest");
      int length = digest.length;

      for(int index = 0; index < length; ++index) {
         // Adding 256 keeps a leading zero, which substring(1) then drops
         String hex = Integer.toString((digest[index] & 255) + 256, a_2.a(16));
         Intrinsics.checkNotNullExpressionValue(hex, "toString(this, checkRadix(radix))");
         hex = hex.substring(1);
         Intrinsics.checkNotNullExpressionValue(hex, "this as java.lang.String).substring(startIndex)");
         builder.append(hex);
      }

      text = builder.toString();
      Intrinsics.checkNotNullExpressionValue(text, "stringBuilder.toString()");
      return text;
   }
}
