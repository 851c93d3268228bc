// Stand-in for com.webobjects.foundation.NSNumberFormatter, written from this project's calls.
package com.webobjects.foundation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Stand-in for the com.webobjects.foundation number formatter. The pattern is "positive;negative",
 * e.g. "$#,##0.00;$-#,##0.00": 1234567.5 formats as "$1,234,567.50". Parsing reads the pattern's
 * form or a plain number and refuses any other text.
 */
public class NSNumberFormatter extends WholeTextFormat {
    private static final DecimalFormatSymbols SYMBOLS = DecimalFormatSymbols.getInstance(Locale.US);
    private final DecimalFormat plain = new DecimalFormat("#,##0.###", SYMBOLS);

    public NSNumberFormatter(String pattern) {
        super(decimalFormat(pattern));
        plain.setParseBigDecimal(true);
    }

    private static DecimalFormat decimalFormat(String pattern) {
        DecimalFormat format = new DecimalFormat(pattern, SYMBOLS);
        format.setParseBigDecimal(true);
        return format;
    }

    @Override
    public Object parseObject(String text, ParsePosition position) {
        int start = position.getIndex();
        Object number = super.parseObject(text, position);
        if (number == null) {
            position.setIndex(start);
            number = plain.parseObject(text, position);
        }
        return number;
    }
}
