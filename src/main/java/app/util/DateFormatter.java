package app.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import pd.k_2;

import xd.o_2;

public final class DateFormatter {

  public static final DateFormatter instance = new DateFormatter();

  /**
   * Input containing "T" goes through Joda's date-time parser and is converted to UTC. Other input
   * must match "yyyy-MM-dd HH:mm:ss". Null input or any parse or format error returns null.
   */
  @SuppressLint("SimpleDateFormat")
  public final String formatDate(String $this$toDate, String formatOut) {
    k_2.e(formatOut, "formatOut");
    if ($this$toDate == null) {
      return null;
    }

    try {
      if (o_2.D($this$toDate, "T", true)) {
        DateTime date = af.d_2.c().d($this$toDate);
        k_2.d(date, "dateTimeParser().parseDateTime(dateIn)");
        org.joda.time.base.b_2 date1 = date.m(DateTimeZone.n);
        k_2.d(date1, "date.withZone(DateTimeZone.UTC)");

        // A new SimpleDateFormat is built on every call because instances are not thread-safe.
        SimpleDateFormat formatOut11 =
            new SimpleDateFormat((String) formatOut);

        return formatOut11.format(date1.d());
      } else {
        org.joda.time.format.a_2 parser = af.a_2.b("yyyy-MM-dd HH:mm:ss");
        k_2.d(parser, "forPattern(\"yyyy-MM-dd HH:mm:ss\")");
        org.joda.time.base.b_2 date1 = parser.d($this$toDate);
        SimpleDateFormat formatOut12 =
            new SimpleDateFormat((String) formatOut);
        return formatOut12.format(date1.d());
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      return null;
    }
  }
}
