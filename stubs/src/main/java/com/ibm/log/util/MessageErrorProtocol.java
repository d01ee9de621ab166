/*
 * Stand-in for MessageErrorProtocol of the logging library com.ibm.log (not on Maven Central),
 * written for this project from its callers: what a handler does when it cannot write.
 */
package com.ibm.log.util;

import com.ibm.log.Handler;
import com.ibm.log.LogEvent;

public class MessageErrorProtocol
{
    /**
     * Reports on the console that the handler could not write the event.
     */
    public void error(Handler handler, LogEvent event, Throwable t)
    {
        LogUtil.errorMsg(LogUtil.getLogMsg("ERR_WRITE_MSG", handler.getName()) + (t == null ? "" : "\n" + t));
    }
}
