/*
 * Validates one comma-separated record and splits it into fields that typed getters convert by
 * index. isCleanString must succeed first: it strips double quotes, rejects the text if any
 * character matches textPattern, and otherwise stores the fields and their count. Until then the
 * count is zero, and every getter returns its default. Conversion errors are reported through
 * errorMessage rather than exceptions, and each in-range getter call overwrites it.
 */
package com.selnobex.util.text;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {
    /**
     * Character class of everything not allowed. It is compiled case-insensitively, so upper-case
     * letters pass as well, while spaces and double quotes are dealt with before matching.
     */
    private String textPattern = "[^a-z0-9:;,._-]";
    /**
     * Matches the whole string when it contains at least one whitespace character.
     */
    private String whiteSpacePattern = ".*\\s+.*";
    private String originalString;
    private String errorMessage = null;
    private String[] parseString;
    private int size = 0;

    public TextUtil(String aString) {
        originalString = aString;
    }

    public void setTextPattern(final String newPattern) {
        textPattern = newPattern;
    }

    public boolean isCleanString() {
        String modifiedString = originalString;
        modifiedString = modifiedString.replaceAll("\"", "");
        // Spaces become ';', which the pattern allows, and are turned back before the split; any
        // ';' already in the input also comes out as a space. Example: "a b",1 becomes a;b,1,
        // passes, and splits into [a b] and [1].
        modifiedString = modifiedString.replaceAll(" ", ";");

        Pattern pattern = Pattern.compile(textPattern, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(modifiedString);
        // A single disallowed character anywhere rejects the whole string. On rejection the fields
        // and size from the last accepted string stay in place.
        boolean b = matcher.find();

        if (!b) {
            modifiedString = modifiedString.replaceAll(";", " ");
            // String.split drops trailing empty fields, so 1,2,, yields two fields, while leading
            // or inner empty fields are kept as empty strings.
            parseString = modifiedString.split(",");
            size = parseString.length;
            errorMessage = null;
        } else
            errorMessage = "There is a special character in the string, "+"s="+originalString;

        return !b;
    }

    public boolean isContainWhiteSpace() {
        return originalString.matches(whiteSpacePattern);
    }

    public String[] getString() {
        return parseString;
    }

    public String getString(final int index) {
        String aString = null;

        if(index < size) {
            aString = parseString[index];

            // Empty fields, such as a quoted "" after quote stripping, are returned as null.
            if (aString.equals(""))
                aString = null;
        }

        return aString;
    }

    public double getDouble(final int index) {
        double aDouble = 0;

        if(index < size) {
            try {
                aDouble = (new Double(parseString[index])).doubleValue();
                errorMessage = null;
            } catch (Exception e) {
                errorMessage = "Wrong number format, "+parseString[index];
                // An unparseable field, including an empty one, yields -99999. An index at or past
                // size returns 0 and leaves errorMessage unchanged.
                aDouble = -99999;
            }
        }
        return aDouble;
    }

    public float getFloat(final int index) {
        float aFloat = 0;

        if(index < size) {
            try {
                aFloat = (new Float(parseString[index])).floatValue();
                errorMessage = null;
            } catch (Exception e) {
                errorMessage = "Wrong number format, "+parseString[index];
                aFloat = -99999;
            }
        }
        return aFloat;
    }

    public int getInt(final int index) {
        int aInt = 0;

        if (index < size) {
            try {
                aInt = (new Integer(parseString[index])).intValue();
                errorMessage = null;
            } catch (Exception e) {
                errorMessage = "Wrong number format, "+parseString[index];
                // The int sentinel is -9999, unlike the -99999 returned by getDouble and getFloat.
                aInt = -9999;
            }
        }

        return aInt;
    }

    public Date getDate(final int index) {
        // Expects text such as 22-Dec-2011 10:19:45, with the month abbreviation read in the
        // default locale. The method returns null when the index is out of range or parsing fails.
        DateFormat formatter  = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss");
        Date aDate = null;

        try {
            if (index < size) {
                aDate = formatter.parse(parseString[index]);
                errorMessage = null;
            }
        } catch (ParseException e) {
            errorMessage = "Wrong date format, "+parseString[index];
        }

        return aDate;
    }

    public int getSize() {
        return size;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public static void main(String[] args) {
        String s = "0,\"\",\"W22460KT7\",\"22-Dec-2011 16:19:45\",\"STTH-K\",\"P/8BEWS\",\"OH102\",\"1.0.0.34\",\"BDC7V0RXF1\",\"95.66\",\"1\",\"\",\"\",\"P\",\"8.73\"";

        TextUtil textUtil = new TextUtil(s);

        // The sample contains a '/' inside one field, which the default pattern rejects, so this
        // run takes the else branch and prints the error message.
        if (textUtil.isCleanString()) {
            System.out.println("Data ="+textUtil.getString());
            System.out.println("Data size="+textUtil.getSize());

            for (int i=0; i<textUtil.getSize(); i++) {
                System.out.println("Data["+i+"]="+textUtil.getString(i));
            }
            System.out.println("Data[9]="+textUtil.getDouble(2));

            if (textUtil.getErrorMessage() != null)
                System.out.println("Data[9]="+textUtil.getErrorMessage());

        } else {
            System.out.println(textUtil.getErrorMessage());
        }
    }
}
