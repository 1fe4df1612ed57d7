/*
 * Holds three DateFormat instances in final fields, with equality, hashing and a string form over
 * all three; it has no getters.
 */
package dk.torberel.app.util;

import java.text.DateFormat;
import java.util.Objects;

/**
 * Holds the server, date and date-time formatters.
 */
public final class DateFormatters {

    private final DateFormat serverFormat;
    private final DateFormat dateFormat;
    private final DateFormat dateTimeFormat;

    /**
     * Argument order is server, date, dateTime. All three share the DateFormat type, so swapped
     * arguments still compile.
     */
    public DateFormatters(DateFormat server, DateFormat date, DateFormat dateTime) {
        serverFormat = server;
        dateFormat = date;
        dateTimeFormat = dateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateFormatters)) {
            return false;
        }
        DateFormatters other = (DateFormatters) o;
        // Delegates to DateFormat.equals for each pair, so separately built formatters can compare
        // equal when their settings match.
        return Objects.equals(serverFormat, other.serverFormat) && Objects.equals(dateFormat, other.dateFormat) && Objects.equals(dateTimeFormat, other.dateTimeFormat);
    }

    @Override
    public int hashCode() {
        // Null-tolerant, 31-based hash in field order, over the same three fields that equals
        // compares.
        int result = serverFormat != null ? serverFormat.hashCode() : 0;
        result = result * 31 + (dateFormat != null ? dateFormat.hashCode() : 0);
        result = result * 31 + (dateTimeFormat != null ? dateTimeFormat.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DateFormatters(server=" + serverFormat + ", date=" + dateFormat + ", dateTime=" + dateTimeFormat + ")";
    }
}
