package de.obdeto.fedm;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * @brief Custom header for the xml file export or import function.
 */
public class CustomXmlData
{
    /**
     * @brief Name of the program.
     */
    @JsonProperty("programName")
    private String m_programName;
    /**
     * @brief Version of the program.
     */
    @JsonProperty("programVersion")
    private String m_programVersion;
    /**
     * @brief Some comment.
     */
    @JsonProperty("comment")
    private String m_comment;

    /**
     * @brief Creates a empty object.
     */
    public CustomXmlData()
    {
    }

    /**
     * @brief Creates on object with given data.
     * @param programName Name of the program.
     * @param programVersion Version of the program.
     * @param comment Some comment.
     */
    public CustomXmlData(String programName, String programVersion, String comment)
    {
        // Each value is stored as given; null is accepted and kept. Jackson reads and writes the
        // three values through the annotated fields under the names programName, programVersion
        // and comment.
        m_programName = programName;
        m_programVersion = programVersion;
        m_comment = comment;
    }

    /**
     * @brief Name of the program.
     */
    public String programName() { return m_programName; }
    /**
     * Plain setter with no checks. The empty constructor leaves all three values null until set.
     */
    public void setProgramName(String programName) { m_programName = programName; }

    /**
     * @brief Version of the program.
     */
    public String programVersion() { return m_programVersion; }
    public void setProgramVersion(String programVersion) { m_programVersion = programVersion; }

    /**
     * @brief Some comment.
     */
    public String comment() { return m_comment; }
    public void setComment(String comment) { m_comment = comment; }
}
