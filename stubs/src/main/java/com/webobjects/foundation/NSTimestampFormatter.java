// Stand-in for com.webobjects.foundation.NSTimestampFormatter, written from this project's calls.
package com.webobjects.foundation;

import java.text.SimpleDateFormat;

/**
 * Stand-in for the com.webobjects.foundation date formatter. Takes a "%m/%d/%Y" pattern (month,
 * day, four-digit year) or a java.text one such as "MM'/'dd'/'yy"; text that does not match the
 * whole pattern is refused.
 */
public class NSTimestampFormatter extends WholeTextFormat {
    public NSTimestampFormatter(String pattern) {
        // Only %m, %d and %Y are translated; other conversions the library reads, such as %H or
        // %y, reach SimpleDateFormat unchanged.
        super(dateFormat(pattern.replace("%m", "MM").replace("%d", "dd").replace("%Y", "yyyy")));
    }

    private static SimpleDateFormat dateFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        return format;
    }
}
