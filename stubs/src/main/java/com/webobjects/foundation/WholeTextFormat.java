// Part of the stand-in for the com.webobjects.foundation formatters, written from this project's calls.
package com.webobjects.foundation;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParseException;
import java.text.ParsePosition;

/**
 * Part of the com.webobjects.foundation stand-in: formats and parses through a java.text format,
 * and refuses text that it cannot read whole.
 */
abstract class WholeTextFormat extends Format {
    private final Format format;

    WholeTextFormat(Format format) {
        this.format = format;
    }

    @Override
    public StringBuffer format(Object value, StringBuffer to, FieldPosition position) {
        return format.format(value, to, position);
    }

    @Override
    public Object parseObject(String text, ParsePosition position) {
        return format.parseObject(text, position);
    }

    @Override
    public Object parseObject(String text) throws ParseException {
        ParsePosition position = new ParsePosition(0);
        Object value = parseObject(text.trim(), position);
        if (value == null || position.getIndex() != text.trim().length()) {
            throw new ParseException("Cannot read \"" + text + "\"", Math.max(0, position.getErrorIndex()));
        }
        return value;
    }
}
