/*
 * Stand-in for MessageQueue of the OS/400 host access library (not to be used here), written for this
 * project from its callers. There is no OS/400 host here: sending fails with an IOException.
 */
package com.ibm.as400.access;

import java.io.IOException;

/**
 * A message queue of the host.
 */
public class MessageQueue
{
    private final String path;

    public MessageQueue(AS400 system, String path)
    {
        this.path = path;
    }

    /**
     * Throws; the library sends the message.
     */
    public void sendInformational(String text) throws AS400SecurityException, ErrorCompletingRequestException, InterruptedException, IOException, ObjectDoesNotExistException
    {
        throw AS400.noHost("send to " + path);
    }
}
