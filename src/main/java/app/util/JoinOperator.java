package app.util;

import java9.util.function.BinaryOperator;

/**
 * This class is a BinaryOperator that joins two Strings with a pipe separator.
 */
public final class JoinOperator implements BinaryOperator<String> {
    public static final JoinOperator INSTANCE = new JoinOperator();

    private JoinOperator() {}

    @Override
    public final String apply(String str1, String str2) {
         // Delegates so that stream reduction and direct calls use the same join rule.
         return GeneralUtilsKt.joinWithPipe(str1, str2);
    }
}
