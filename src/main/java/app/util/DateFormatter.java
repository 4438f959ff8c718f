/*
 * Converts a date string into the output pattern the caller gives. It returns null when the input
 * is null or when parsing or formatting throws.
 */
package app.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DateFormatter {

  public static final DateFormatter instance = new DateFormatter();

  @SuppressLint("SimpleDateFormat")
  public final String formatDate(String dateIn, String formatOut) {
    Intrinsics.checkNotNullParameter(formatOut, "formatOut");
    if (dateIn == null) {
      return null;
    }

    try {
      // Input containing "T" in either case is parsed as ISO 8601 and formatted in UTC. For
      // example, an input with a +02:00 offset comes out two hours earlier on the clock.
      if (StringsKt.contains(dateIn, "T", true)) {
        DateTime date = org.joda.time.format.ISODateTimeFormat.dateTimeParser().parseDateTime(dateIn);
        Intrinsics.checkNotNullExpressionValue(date, "dateTimeParser().parseDateTime(dateIn)");
        org.joda.time.base.BaseDateTime utcDate = date.withZone(DateTimeZone.UTC);
        Intrinsics.checkNotNullExpressionValue(utcDate, "date.withZone(DateTimeZone.UTC)");

        SimpleDateFormat formatter =
            new SimpleDateFormat(formatOut);
        formatter.setTimeZone(utcDate.getZone().toTimeZone());

        return formatter.format(utcDate.toDate());
      } else {
        // Any other input must match this exact pattern. No zone is set on the parser or the
        // formatter, so both use the device default and the wall-clock time stays the same.
        org.joda.time.format.DateTimeFormatter parser = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        Intrinsics.checkNotNullExpressionValue(parser, "forPattern(\"yyyy-MM-dd HH:mm:ss\")");
        org.joda.time.base.BaseDateTime date = parser.parseDateTime(dateIn);
        SimpleDateFormat formatter =
            new SimpleDateFormat(formatOut);
        return formatter.format(date.toDate());
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    }
  }
}
