package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;

/**
 * @brief Class wrapping a date time object.
 */
public class  DateTime
{
    /**
     * @brief Year of the date.
     */
    @JsonProperty("year")
    private int m_year;
    /**
     * @brief Month of the date.
     * @details In range: 1..12.
     */
    @JsonProperty("month")
    private int m_month;
    /**
     * @brief Day of the date.
     */
    @JsonProperty("day")
    private int m_day;
    /**
     * @brief Hour of the time.
     */
    @JsonProperty("hour")
    private int m_hour;
    /**
     * @brief Minute of the time.
     */
    @JsonProperty("minute")
    private int m_minute;
    /**
     * @brief Second of the time.
     */
    @JsonProperty("second")
    private int m_second;
    /**
     * @brief Millisecond of the time.
     */
    @JsonProperty("milliSecond")
    private int m_milliSecond;

    /**
     * @brief Creates a new invalid date time object.
     */
    public DateTime() { clear(); }

    /**
     * @brief Creates a date time objets with initialization values for the time parts.
     * The date part is set to invalid. Use a other constructor to get a valid date.
     * @param hour Hour of the time.
     * @param minute Minute of the time.
     * @param second Second of the time.
     * @param milliSecond Millisecond of the time.
     */
    public DateTime(int hour, int minute, int second, int milliSecond)
    {
        // -1 marks a part as unset. isValidDate() treats any negative year, month or day as
        // invalid, so this object is time-only.
        m_year = -1;
        m_month = -1;
        m_day = -1;
        m_hour = hour;
        m_minute = minute;
        m_second = second;
        m_milliSecond = milliSecond;
    }

    /**
     * @brief Creates a date time objets with initialization values for the date and time parts.
     * @param year Year of the date.
     * @param month Month of the date.
     * @param day Day of the date.
     * @param hour Hour of the time.
     * @param minute Minute of the time.
     * @param second Second of the time.
     * @param milliSecond Millisecond of the time.
     */
    public DateTime(int year, int month, int day, int hour, int minute, int second, int milliSecond)
    {
        m_year = year;
        m_month = month;
        m_day = day;
        m_hour = hour;
        m_minute = minute;
        m_second = second;
        m_milliSecond = milliSecond;
    }

    /**
     * @brief Year of the date.
     */
    public int year() { return m_year; }
    public void setYear(int year) { this.m_year = year; }

    /**
     * @brief Month of the date.
     */
    public int month() { return m_month; }
    public void setMonth(int month) { this.m_month = month; }

    /**
     * @brief Day of the date.
     */
    public int day() { return m_day; }
    public void setDay(int day) { this.m_day = day; }

    /**
     * @brief Hour of the time.
     */
    public int hour() { return m_hour; }
    public void setHour(int hour) { this.m_hour = hour; }

    /**
     * @brief Minute of the time.
     */
    public int minute() { return m_minute; }
    public void setMinute(int minute) { this.m_minute = minute; }

    /**
     * @brief Second of the time.
     */
    public int second() { return m_second; }
    public void setSecond(int second) { this.m_second = second; }

    /**
     * @brief Millisecond of the time.
     */
    public int milliSecond() { return m_milliSecond; }
    public void setMilliSecond(int milliSecond) { this.m_milliSecond = milliSecond; }

    /**
     * @brief Sets all values to invalid.
     */
    public void clear()
    {
        // With every part at -1, both isValidDate() and isValidTime() are false. As a result
        // isValid() is false and toString() returns an empty string.
        m_year = -1;
        m_month = -1;
        m_day = -1;
        m_hour = -1;
        m_minute = -1;
        m_second = -1;
        m_milliSecond = -1;
    }

    /**
     * @brief Checks, if the date or the time is given valid.
     * @return True, if the date or the time is valid. False, if not.
     * @see isValidDate()
     * @see isValidTime()
     */
    public boolean isValid() { return isValidDate() || isValidTime(); }

    /**
     * @brief Checks, if the time part is valid.
     * @return True, if the time is given valid. False, if not.
     */
    public boolean isValidTime() { return m_hour >= 0 && m_minute >= 0 && m_second >= 0 && m_milliSecond >= 0; }

    /**
     * @brief Checks, if the date part is valid.
     * @return True, if the date is given valid. False, if not.
     */
    public boolean isValidDate() { return m_year >= 0 && m_month >= 0 && m_day >= 0; }

    /**
     * @brief Returns the date time as a string.
     * @return Date and/or time as string.
     */
    @Override
    public String toString()
    {
        // Validity only checks that parts are non-negative, not their ranges, so a month of 13
        // still counts as a valid date. Each flag decides its own segment of the output.
        boolean isDate = isValidDate();
        boolean isTime = isValidTime();
        StringBuilder sb = new StringBuilder();

        if(isDate)
        {
            // The year is padded to four digits, month and day to two. "T" joins the date and time
            // only when both parts are valid.
            sb.append(String.format("%04d-%02d-%02d", m_year, m_month, m_day));
            if(isTime)
                sb.append("T");
        }

        // Hour 7, minute 5, second 9 and millisecond 42 give "07:05:09.042".
        if(isTime)
            sb.append(String.format("%02d:%02d:%02d.%03d", m_hour, m_minute, m_second, m_milliSecond));

        return sb.toString();
    }

    /**
     * @brief Returns a hash code value for the object.
     * @return Hash code value.
     */
    @Override
    public int hashCode()
    {
        // This uses the same seven fields as equals(); a field added to one must be added to the
        // other. int overflow wraps silently, which is harmless for a hash.
        final int prime = 31;
        int result = 1;
        result = prime * result + m_day;
        result = prime * result + m_hour;
        result = prime * result + m_milliSecond;
        result = prime * result + m_minute;
        result = prime * result + m_month;
        result = prime * result + m_second;
        result = prime * result + m_year;
        return result;
    }

    /**
     * @brief Compares the content of two date time objects.
     * @param obj Object to compare.
     * @return True, if all parts are equal. False, if one or more parts are different.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // getClass() is used rather than instanceof, so an instance of a subclass never equals a
        // plain DateTime.
        if (getClass() != obj.getClass())
            return false;
        DateTime other = (DateTime)obj;
        if (m_day != other.m_day)
            return false;
        if (m_hour != other.m_hour)
            return false;
        if (m_milliSecond != other.m_milliSecond)
            return false;
        if (m_minute != other.m_minute)
            return false;
        if (m_month != other.m_month)
            return false;
        if (m_second != other.m_second)
            return false;
        if (m_year != other.m_year)
            return false;
        return true;
    }

    /**
     * @brief Converts a system date time to a date time object.
     */
    public static DateTime currentDateTime()
    {
        // Calendar.getInstance() reads the current moment in the JVM's default time zone and
        // locale.
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, with January as 0. Adding 1 brings it into the 1..12 range
        // that m_month uses.
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        int hour = now.get(Calendar.HOUR_OF_DAY);
        int minute = now.get(Calendar.MINUTE);
        int second = now.get(Calendar.SECOND);
        int milli = now.get(Calendar.MILLISECOND);
        return new DateTime(year, month, day, hour, minute, second, milli);
    }
}
