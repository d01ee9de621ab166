/*
 * Reports a log handler's write failures through the logging library's error-message channel. The
 * message always starts with the ERR_WRITE_MSG text for the handler's name. With a throwable, it
 * is reported only the first time that throwable class is seen for that handler name, and it adds
 * the throwable and either the handler's fileDir setting or the handler itself. Without a
 * throwable, the message is reported every time.
 */
package com.ibm.ac.si.util;

import com.ibm.log.Handler;
import com.ibm.log.LogEvent;
import com.ibm.log.util.MessageErrorProtocol;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

/*
 * Special purpose error protocol class.
 *
 */
public class SIMessageErrorProtocol extends MessageErrorProtocol
{
    static final String COPYRIGHT_NOTICE = 
                                 "(C)Copyright IBM Corp. 2003, 2005";
                               
    /**
     * Static, so shared by all instances for the life of the class. Keys join class name and
     * handler name, e.g. "java.io.IOException" plus "h1" gives "java.io.IOExceptionh1".
     */
    private static Set throwablesSeen = new HashSet ();
    
    public void error(Handler handler, LogEvent event, Throwable t)
	{
        String hname = handler.getName();
        
	    StringBuffer msg = new StringBuffer (com.ibm.log.util.LogUtil.getLogMsg("ERR_WRITE_MSG", hname));

	    if (t != null)
        {
            // Report each throwable class only once per handler.
            if (throwablesSeen.add(new StringBuffer ()
            	.append(t.getClass().getName()).append(hname).toString()))
            {
		        msg.append(new StringBuffer().append("\n").append(t).toString());
                Properties props = handler.getConfig();
                String fdir;
                // Prefers the configured output directory because it shows where writing failed;
                // otherwise the handler's string form is used.
                if ((props != null) && ((fdir = props.getProperty("fileDir")) != null))
                    msg.append(new StringBuffer().append("\nOutput directory = ").append(fdir).toString());
                else
                    msg.append(new StringBuffer().append("\nHandler data = ").append(handler).toString());
                com.ibm.log.util.LogUtil.errorMsg (msg.toString());
            }
        }
        else
            com.ibm.log.util.LogUtil.errorMsg (msg.toString());
	}
}
