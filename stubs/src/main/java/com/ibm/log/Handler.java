/*
 * Stand-in for Handler of the logging library com.ibm.log (not on Maven Central), written for this
 * project from its callers: appends the events of its loggers to the file fileDir/fileName of its
 * configuration, through a java.util.logging.StreamHandler.
 */
package com.ibm.log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.ErrorManager;
import java.util.logging.Formatter;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

import com.ibm.log.util.MessageErrorProtocol;

public class Handler extends LogNode
{
    public static final String FILE_DIR = "fileDir";
    public static final String FILE_NAME = "fileName";

    private static final String LINE_SEP = System.getProperty("line.separator");

    private LogEventFormatter formatter;
    private MessageErrorProtocol errorProtocol = new MessageErrorProtocol();
    private Output output;
    private LogEvent current;

    public void setFormatter(LogEventFormatter formatter)
    {
        this.formatter = formatter;
    }

    public void setErrorProtocol(MessageErrorProtocol errorProtocol)
    {
        this.errorProtocol = errorProtocol;
    }

    /**
     * The file this handler writes: fileDir/fileName of its configuration ("." and
     * &lt;name&gt;.log when they are not set).
     */
    public File getFile()
    {
        return new File(getConfig().getProperty(FILE_DIR, "."), getConfig().getProperty(FILE_NAME, getName() + ".log"));
    }

    /**
     * The java.util.logging handler that writes for this handler; the file is opened (and its
     * folder made) on the first call. A file that cannot be opened is reported to the error
     * protocol, and the handler then writes nothing.
     */
    synchronized java.util.logging.Handler getOutput()
    {
        if (output == null)
        {
            FileOutputStream stream = null;
            try
            {
                File file = getFile();
                if (file.getParentFile() != null)
                    file.getParentFile().mkdirs();
                stream = new FileOutputStream(file, true);
            }
            catch (IOException e)
            {
                errorProtocol.error(this, null, e);
            }
            output = new Output(stream);
        }
        return output;
    }

    /**
     * One line: time, level, source, method and text.
     */
    protected String format(LogEvent event)
    {
        if (formatter != null)
            return formatter.format(event);
        StringBuffer sb = new StringBuffer();
        sb.append(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS").format(new Date(event.getMillis())));
        sb.append(' ').append(event.getLevel().getName());
        sb.append(' ').append(event.getSourceClassName());
        sb.append(' ').append(event.getSourceMethodName());
        sb.append(' ').append(event.getMessage());
        return sb.toString();
    }

    public String toString()
    {
        return getName() + " " + getFile();
    }

    private class Output extends StreamHandler
    {
        Output(OutputStream stream)
        {
            setLevel(java.util.logging.Level.ALL);
            setFormatter(new Formatter()
            {
                public String format(LogRecord record)
                {
                    String text = Handler.this.format((LogEvent) record);
                    return text == null ? "" : text + LINE_SEP;
                }

                public String getHead(java.util.logging.Handler h)
                {
                    String header = formatter == null ? null : formatter.getHeader();
                    return header == null ? "" : header + LINE_SEP;
                }

                public String getTail(java.util.logging.Handler h)
                {
                    String trailer = formatter == null ? null : formatter.getTrailer();
                    return trailer == null ? "" : trailer + LINE_SEP;
                }
            });
            setErrorManager(new ErrorManager()
            {
                public void error(String msg, Exception ex, int code)
                {
                    errorProtocol.error(Handler.this, current, ex);
                }
            });
            if (stream != null)
            {
                try
                {
                    setEncoding("UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    // the platform's encoding stays
                }
                setOutputStream(stream);
            }
        }

        public synchronized void publish(LogRecord record)
        {
            current = (LogEvent) record;
            super.publish(record);
            flush();
        }
    }
}
