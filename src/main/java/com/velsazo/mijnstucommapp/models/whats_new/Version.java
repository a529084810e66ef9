/*
 * Wraps a dotted version string and orders instances numerically, part by part. compareTo splits
 * both strings on ".", removes ASCII letters from each part and compares the parts as integers
 * from left to right. The first part that differs decides the result.
 */
package com.velsazo.mijnstucommapp.models.whats_new;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class Version implements Comparable<Version> {
    private final String version;

    public Version(String version) {
        Intrinsics.checkNotNullParameter(version, "version");
        this.version = version;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public int compareTo(Version other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Splitting "2.10.1" gives ["2", "10", "1"], so "2.10" sorts after "2.9" because 10 > 9,
        // which plain string comparison would get wrong.
        List<String> parts = StringsKt.split(this.version, new String[]{"."}, false, 0);
        List<String> otherParts = StringsKt.split(other.version, new String[]{"."}, false, 0);
        int max = Math.max(parts.size(), otherParts.size());
        int i = 0;
        while (true) {
            // Only parts present in both versions are compared
            if (i < max && i < parts.size() && i < otherParts.size()) {
                String str = parts.get(i);
                // Removing letters lets "3b" compare as 3, so "1.3b" equals "1.3".
                Regex regex = new Regex("[A-Za-z]");
                String replace = regex.replace(str, "");
                String replace2 = regex.replace(otherParts.get(i), "");
                try {
                    int parseInt = Integer.parseInt(replace);
                    int parseInt2 = Integer.parseInt(replace2);
                    if (parseInt < parseInt2) {
                        return -1;
                    }
                    if (parseInt > parseInt2) {
                        return 1;
                    }
                    i++;
                } catch (NumberFormatException e) {
                    // A part that is not a number after letters are removed, such as "beta", which
                    // becomes empty, makes the two versions count as equal.
                    return 0;
                }
            } else {
                // Reached when every shared part is equal, so "1.2" and "1.2.5" compare as 0 even
                // though their lengths differ.
                return 0;
            }
        }
    }
}
